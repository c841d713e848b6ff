package com.bytedance.sdk.commonsdk.biz.proguard.tracker

import android.os.SystemClock
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger

/** Adds up play time between a start (or resume) and the next stop (or pause). */
class DrawTracker(private val tag: String) {
    /** Milliseconds played in all finished spans. */
    var playedTime = 0L
        private set
    private var startedAt = -1L

    fun start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt < 0) return
        playedTime += SystemClock.elapsedRealtime() - startedAt
        startedAt = -1
        Logger.log(tag, "played $playedTime ms")
    }

    fun resume() = start()

    fun pause() = stop()
}
