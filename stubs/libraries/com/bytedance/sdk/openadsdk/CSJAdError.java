/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt here:
 * a load or render error.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
}
