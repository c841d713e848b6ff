/*
 * Hands out a fresh, unconfigured android.media.metrics NetworkEvent builder on each call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics;

import android.media.metrics.NetworkEvent;

public final class NetworkEventFactory {
    public static NetworkEvent.Builder newBuilder() {
        return new NetworkEvent.Builder();
    }
}
