/*
 * A subclass may override only the callbacks it needs, since each has a body here;
 * createCustomView returns null unless it is overridden.
 */
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import java.util.Map;

/** Stand-in for the short-drama SDK's drama listener (the SDK is not served): every callback is a no-op. */
public abstract class IDJXDramaListener {
    public View createCustomView(ViewGroup group, Map<String, Object> data) { return null; }
    public void onDJXClose() {}
    public void onDJXPageChange(int number, Map<String, Object> drama) {}
    public void onDJXRequestFail(int errCode, String msg, Map<String, Object> extraInfo) {}
    public void onDJXRequestStart(Map<String, Object> extraInfo) {}
    public void onDJXRequestSuccess(List<Map<String, Object>> dramas) {}
    public void onDJXSeekTo(int number, long positionMs) {}
    public void onDJXVideoCompletion(Map<String, Object> data) {}
    public void onDJXVideoContinue(Map<String, Object> data) {}
    public void onDJXVideoOver(Map<String, Object> data) {}
    public void onDJXVideoPause(Map<String, Object> data) {}
    public void onDJXVideoPlay(Map<String, Object> data) {}
    public void onDramaGalleryClick(Map<String, Object> data) {}
    public void onDramaGalleryShow(Map<String, Object> data) {}
    public void onDramaSwitch(Map<String, Object> data) {}
    public void onDurationChange(long duration) {}
    public void onRewardDialogShow(Map<String, Object> data) {}
    public void onUnlockDialogAction(String action, Map<String, Object> data) {}
}
