/*
 * Hands out a new TrackChangeEvent builder, passing the caller's track type straight through
 * unchecked.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventFactory {
    public static TrackChangeEvent.Builder newBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }
}
