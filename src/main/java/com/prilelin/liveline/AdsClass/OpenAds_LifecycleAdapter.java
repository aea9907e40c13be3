/*
 * Forwards lifecycle events from a LifecycleOwner to an OpenAds receiver, and only ON_START leads
 * to a call, to the receiver's onStart. When a logger is supplied, its per-method bitmask lets a
 * repeated delivery of the same event be dropped.
 */
package com.prilelin.liveline.AdsClass;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for functions calls on [OpenAds]
 */
public class OpenAds_LifecycleAdapter implements GeneratedAdapter {
    public final OpenAds mReceiver;
    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing is done on the any-event pass; only the specific event pass can reach the
        // receiver.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip the call if the logger already recorded onStart for this receiver
                Integer calls = logger.a.get("onStart");
                int mask = calls != null ? calls : 0;
                boolean wasCalled = (mask & 1) != 0;
                // Bit 1 is set before the call, so a later delivery of onStart sees the flag and
                // returns early.
                logger.a.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }

    public OpenAds_LifecycleAdapter(OpenAds receiver) {
        this.mReceiver = receiver;
    }
}
