/*
 * Wraps an optional delegate draw listener and also drives a DrawTracker from playback events.
 * Play and continue resume the tracker, and pause and over pause it, so the tracker follows
 * whether a video is playing. In each of these four callbacks the tracker is updated after the
 * delegate or the default handler has run. Every other event is only logged and forwarded.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.DrawTracker
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener

/**
 * Logs every draw event and forwards it to [delegate], falling back to the
 * default implementation when no delegate is set.
 */
class DefaultDrawListener(
    private val delegate: IDJXDrawListener?,
) : IDJXDrawListener() {
    /**
     * Created on the first playback event rather than together with the listener. It is labelled
     * with TAG so its output lines up with this class's logs.
     */
    val tracker by lazy { DrawTracker(TAG) }

    override fun createCustomView(group: ViewGroup?, map: MutableMap<String, Any?>?): View {
        Logger.log(TAG, "createCustomView: $group $map")
        // Falls back to the default view when there is no delegate or when the delegate's call
        // yields null.
        return delegate?.createCustomView(group, map) ?: super.createCustomView(group, map)
    }

    override fun onChannelTabChange(channel: Int) {
        Logger.log(TAG, "onChannelTabChange: $channel")
        // For these Unit-returning callbacks, a non-null delegate's call yields Unit, never null.
        // So super runs only when delegate is null, and a delegate fully replaces the default
        // handling rather than adding to it.
        delegate?.onChannelTabChange(channel) ?: super.onChannelTabChange(channel)
    }

    override fun onDJXClose() {
        Logger.log(TAG, "onDJXClose: ")
        delegate?.onDJXClose() ?: super.onDJXClose()
    }

    override fun onDJXPageChange(position: Int, map: MutableMap<String, Any?>?) {
        Logger.log(TAG, "onDJXPageChange: $position $map")
        delegate?.onDJXPageChange(position, map) ?: super.onDJXPageChange(position, map)

    }

    override fun onDJXRefreshFinish() {
        Logger.log(TAG, "onDJXRefreshFinish: ")
        delegate?.onDJXRefreshFinish() ?: super.onDJXRefreshFinish()

    }

    override fun onDJXReportResult(success: Boolean, map: MutableMap<String, Any?>?) {
        Logger.log(TAG, "onDJXReportResult: $success $map")
        delegate?.onDJXReportResult(success, map) ?: super.onDJXReportResult(success, map)

    }

    override fun onDJXRequestFail(code: Int, msg: String?, map: MutableMap<String, Any?>?) {
        Logger.log(TAG, "onDJXRequestFail: $code $msg $map")
        delegate?.onDJXRequestFail(code, msg, map) ?: super.onDJXRequestFail(code, msg, map)
    }

    override fun onDJXRequestStart(map: MutableMap<String, Any?>?) {
        Logger.log(TAG, "onDJXRequestStart: $map")
        delegate?.onDJXRequestStart(map) ?: super.onDJXRequestStart(map)
    }

    override fun onDJXRequestSuccess(list: MutableList<MutableMap<String, Any?>>?) {
        Logger.log(TAG, "onDJXRequestSuccess: $list")
        delegate?.onDJXRequestSuccess(list) ?: super.onDJXRequestSuccess(list)
    }

    override fun onDJXSeekTo(position: Int, time: Long) {
        Logger.log(TAG, "onDJXSeekTo: $position $time")
        delegate?.onDJXSeekTo(position, time) ?: super.onDJXSeekTo(position, time)
    }

    override fun onDJXVideoCompletion(map: MutableMap<String, Any?>?) {
        Logger.log(TAG, "onDJXVideoCompletion: $map")
        delegate?.onDJXVideoCompletion(map) ?: super.onDJXVideoCompletion(map)
    }

    override fun onDJXVideoContinue(map: MutableMap<String, Any?>?) {
        Logger.log(TAG, "onDJXVideoContinue: $map")
        delegate?.onDJXVideoContinue(map) ?: super.onDJXVideoContinue(map)
        // Continue is treated like play: the tracker resumes after the event has been forwarded.
        tracker.resume()
    }

    override fun onDJXVideoOver(map: MutableMap<String, Any?>?) {
        Logger.log(TAG, "onDJXVideoOver: $map")
        delegate?.onDJXVideoOver(map) ?: super.onDJXVideoOver(map)
        // Over is treated like a pause, so the tracker stops at the end of a video even without a
        // separate pause event.
        tracker.pause()
    }

    override fun onDJXVideoPause(map: MutableMap<String, Any?>?) {
        Logger.log(TAG, "onDJXVideoPause: $map")
        delegate?.onDJXVideoPause(map) ?: super.onDJXVideoPause(map)
        tracker.pause()
    }

    override fun onDJXVideoPlay(map: MutableMap<String, Any?>?) {
        Logger.log(TAG, "onDJXVideoPlay: $map")
        delegate?.onDJXVideoPlay(map) ?: super.onDJXVideoPlay(map)
        tracker.resume()
    }

    companion object {
        /**
         * Shared by the log calls and the tracker.
         */
        const val TAG = "CsjDefaultDrawListener"
    }

}
