/*
 * An empty type with no state; only its class carries meaning.
 */
package com.talvinex.hcosui.aoyy.event;

public class TimeEvent {
}
