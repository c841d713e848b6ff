/*
 * Wraps an optional drama listener so that each callback is passed on to it (or skipped when it is
 * null) and written to the log. Playback callbacks also maintain a pair of elapsed-realtime timers
 * and start or stop a DrawTracker. Play and continue stamp startTime and start the tracker. Seek
 * and pause rewrite playedDuration, and pause and video-over stop the tracker. A pause therefore
 * measures from whichever play, continue, seek or earlier pause came last.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.DrawTracker
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener

/**
 * Forwards every drama callback to [delegate], logs it and keeps track of play timing.
 */
class DefaultDramaListener(val delegate: IDJXDramaListener?) : IDJXDramaListener() {

    companion object {
        /**
         * Serves both as the log tag and as the name given to the tracker.
         */
        const val TAG = "CsjDefaultDramaListener"
    }

    /**
     * Built lazily, so no DrawTracker exists until the first play, continue, pause or over
     * callback reaches it.
     */
    val tracker by lazy {
        DrawTracker(TAG)
    }

    // Elapsed-realtime timestamp of the last play, continue, seek or pause.
    var startTime: Long = 0
    /**
     * Milliseconds: 0 after play, the seek position after a seek, or the time since startTime
     * after a pause; each pause replaces the value rather than adding to it.
     */
    var playedDuration: Long = 0

    /**
     * Logs before delegating and yields null when there is no delegate.
     */
    override fun createCustomView(group: ViewGroup?, data: Map<String, Any>?): View? {
        Logger.log(TAG, "createCustomView: ")
        return delegate?.createCustomView(group, data)
    }

    override fun onDJXClose() {
        delegate?.onDJXClose()
        Logger.log(TAG, "onDJXClose: ")
    }

    override fun onDJXPageChange(number: Int, drama: Map<String, Any>?) {
        delegate?.onDJXPageChange(number, drama)
        Logger.log(TAG, "onDJXPageChange: $number $drama")
    }

    override fun onDJXRequestFail(errCode: Int, msg: String?, extraInfo: Map<String, Any>?) {
        delegate?.onDJXRequestFail(errCode, msg, extraInfo)
        Logger.log(TAG, "onDJXRequestFail: $errCode $msg $extraInfo")
    }

    override fun onDJXRequestStart(extraInfo: Map<String, Any>?) {
        delegate?.onDJXRequestStart(extraInfo)
        Logger.log(TAG, "onDJXRequestStart: $extraInfo")
    }

    override fun onDJXRequestSuccess(dramas: List<Map<String, Any>>?) {
        delegate?.onDJXRequestSuccess(dramas)
        Logger.log(TAG, "onDJXRequestSuccess: $dramas")
    }

    override fun onDJXSeekTo(number: Int, positionMs: Long) {
        delegate?.onDJXSeekTo(number, positionMs)
        Logger.log(TAG, "onDJXSeekTo: $number $positionMs")
        // Takes the player's reported position, not a wall-clock difference, and restamps
        // startTime so a following pause measures from the seek.
        this.playedDuration = positionMs
        this.startTime = SystemClock.elapsedRealtime()
    }

    override fun onDJXVideoCompletion(data: Map<String, Any>?) {
        delegate?.onDJXVideoCompletion(data)
        Logger.log(TAG, "onDJXVideoCompletion: $data")
    }

    override fun onDJXVideoContinue(data: Map<String, Any>?) {
        delegate?.onDJXVideoContinue(data)
        Logger.log(TAG, "onDJXVideoContinue: $data")
        this.startTime = SystemClock.elapsedRealtime()
        tracker.start()
    }

    override fun onDJXVideoOver(data: Map<String, Any>) {
        delegate?.onDJXVideoOver(data)
        Logger.log(TAG, "onDJXVideoOver: $data")
        tracker.stop()
    }

    override fun onDJXVideoPause(data: Map<String, Any>?) {
        delegate?.onDJXVideoPause(data)
        Logger.log(TAG, "onDJXVideoPause: $data")
        // Example: play stamped at 10000 and pause at 13500 gives 3500, whatever playedDuration
        // held before.
        this.playedDuration = SystemClock.elapsedRealtime() - startTime
        // Restamped so a second pause without a continue measures only the time since this pause.
        this.startTime = SystemClock.elapsedRealtime()
        tracker.stop()
    }

    override fun onDJXVideoPlay(dramas: Map<String, Any>?) {
        delegate?.onDJXVideoPlay(dramas)
        this.startTime = SystemClock.elapsedRealtime()
        // A fresh play discards any earlier seek or pause figure.
        this.playedDuration = 0
        tracker.start()
        Logger.log(TAG, "onDJXVideoPlay: $dramas")
    }

    override fun onDramaGalleryClick(data: Map<String, Any>?) {
        delegate?.onDramaGalleryClick(data)
        Logger.log(TAG, "onDramaGalleryClick: $data")
    }

    override fun onDramaGalleryShow(data: Map<String, Any>?) {
        delegate?.onDramaGalleryShow(data)
        Logger.log(TAG, "onDramaGalleryShow: $data")
    }

    override fun onDramaSwitch(data: Map<String, Any>?) {
        delegate?.onDramaSwitch(data)
        Logger.log(TAG, "onDramaSwitch: $data")
    }

    /**
     * The only callback here that forwards without logging.
     */
    override fun onDurationChange(duration: Long) {
        delegate?.onDurationChange(duration)
    }

    override fun onRewardDialogShow(data: Map<String, Any>?) {
        delegate?.onRewardDialogShow(data)
        Logger.log(TAG, "onRewardDialogShow: $data")
    }

    override fun onUnlockDialogAction(action: String?, data: Map<String, Any>?) {
        delegate?.onUnlockDialogAction(action, data)
        Logger.log(TAG, "onUnlockDialogAction: $action $data")
    }
}
