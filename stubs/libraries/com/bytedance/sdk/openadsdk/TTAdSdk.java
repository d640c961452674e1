/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt here:
 * init and start always succeed, and the SDK is ready once started. No network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private static TTAdManager manager;
    private static boolean ready;

    public static boolean init(Context context, TTAdConfig config) {
        manager = new TTAdManager();
        return true;
    }

    public static void start(Callback callback) {
        ready = manager != null;
        if (ready) callback.success();
        else callback.fail(4000, "init first");
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    public static void updateAdConfig(TTAdConfig config) {
    }
}
