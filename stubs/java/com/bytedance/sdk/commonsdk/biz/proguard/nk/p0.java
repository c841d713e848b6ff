package com.bytedance.sdk.commonsdk.biz.proguard.nk;

/**
 * Stand-in for the coroutine library's Duration-to-delay conversion. Java sees a kotlin Duration as
 * its raw long: the value shifted left by one, the low bit set for milliseconds, clear for nanoseconds.
 */
public final class p0 {
    /** Whole delay milliseconds, rounding a partial millisecond up; zero for a non-positive duration. */
    public static long e(long rawDuration) {
        long value = rawDuration >> 1;
        if (value <= 0) return 0;
        return (rawDuration & 1) == 1 ? value : (value + 999_999) / 1_000_000;
    }
}
