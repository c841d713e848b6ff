/*
 * Hands out a fresh, unconfigured android.media.metrics PlaybackMetrics builder on each call,
 * nothing shared.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsFactory {
    public static PlaybackMetrics.Builder newBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
