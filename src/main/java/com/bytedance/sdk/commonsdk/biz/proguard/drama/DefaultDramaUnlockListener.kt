/*
 * Unlocks drama episodes by having the user watch a rewarded ad. unlockFlowStart confirms the
 * unlock at once, choosing the ad method and using the fixed unlockCount. When showCustomAd is
 * called, it builds a JSON payload from the drama and the extras and shows the ad through
 * AdManager. It then reports the reward result back through the SDK callback. A successful reward
 * with an ecpm is verified only after the user confirms a dialog, while any other outcome is
 * reported as a failure straight away. unlockFlowEnd only logs.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import androidx.fragment.app.FragmentActivity
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger
import com.bytedance.sdk.commonsdk.biz.proguard.ad.AdManager
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.fb.mvvm.ui.viewModel.MyLiveData
import org.json.JSONObject

class DefaultDramaUnlockListener(
    private val extras: Map<String, String>?,
    private val unlockCount: Int,
    private val activity: FragmentActivity
) :
    IDJXDramaUnlockListener {


    override fun showCustomAd(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        Logger.log(TAG, "showCustomAd: ")
        AdManager.showRewardAd(
            activity,
            JSONObject().apply {
                put("id", drama.id)
                put("index", drama.index)
                put("title", drama.title)
                // Extras are written after id, index and title, so JSONObject.put replaces a drama
                // field when an extras key matches: extras {"id":"x"} sends id "x". A null extras
                // map adds nothing.
                extras?.forEach {
                    put(it.key, it.value)
                }
            }.toString(),
            object : AdManager.AdShowCallback {
                override fun onRewardResult(success: Boolean, ecpm: Double?) {
                    // A reward counts only when ecpm is present. A success with a null ecpm is
                    // reported to the SDK as a failed verification, the same as success=false.
                    if (success && ecpm != null) {
                        // Routed through LiveData so the dialog is shown bound to the activity's lifecycle
                        MyLiveData<Boolean>().apply {
                            observe(activity) { confirm ->
                                if (confirm) {
                                    // A positive verification is sent only from the dialog's
                                    // confirm action. The amount shown truncates ecpm, so 12.9
                                    // displays as 12.
                                    DoubleConfirmationDialog(
                                        title = "恭喜",
                                        confirmText = "确认",
                                        onConfirm = {
                                            callback.onRewardVerify(DJXRewardAdResult(result = true))
                                        },
                                        message = DoubleConfirmationDialog.Message("获得${ecpm.toInt()}松果")
                                    ).show(activity.supportFragmentManager)

                                }
                            }
                        }.setValue(true)

                    } else {
                        callback.onRewardVerify(DJXRewardAdResult(result = false))
                    }
                }

                override fun onShow(ecpm: String) {
                    callback.onShow(ecpm)
                }

            })
    }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        status: IDJXDramaUnlockListener.UnlockErrorStatus?,
        map: Map<String, Any?>?
    ) {
        Logger.log(TAG, "unlockFlowEnd: $drama $status $map")
    }

    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        map: Map<String, Any?>?
    ) {
        // Confirms immediately without asking the user. The episode is the drama id, the sequence
        // is the constructor's unlockCount and the method is always ad-based. The log line below
        // runs only after this callback returns.
        callback.onConfirm(
            DJXDramaUnlockInfo(
                episodeId = drama.id,
                sequence = unlockCount,
                unlockMethod = DJXDramaUnlockMethod.METHOD_AD,
                cancel = false
            )
        )
        Logger.log(TAG, "unlockFlowStart: $drama $callback $map")
    }

    companion object {
        const val TAG = "CsjDefaultDramaUnlockListener"
    }

}
