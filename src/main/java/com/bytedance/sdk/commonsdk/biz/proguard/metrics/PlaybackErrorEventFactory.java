/*
 * Hands out a fresh, unconfigured android.media.metrics PlaybackErrorEvent builder on each call,
 * nothing shared.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorEventFactory {
    public static PlaybackErrorEvent.Builder newBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
