// Stand-in for the short-drama SDK's unlock listener and its callbacks (the SDK is not served).
package com.bytedance.sdk.djx.interfaces.listener

import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo

/**
 * All three methods are abstract, so an implementer must define each of them.
 */
interface IDJXDramaUnlockListener {
    fun showCustomAd(drama: DJXDrama, callback: CustomAdCallback)
    fun unlockFlowEnd(drama: DJXDrama, status: UnlockErrorStatus?, map: Map<String, Any?>?)
    fun unlockFlowStart(drama: DJXDrama, callback: UnlockCallback, map: Map<String, Any?>?)

    interface CustomAdCallback {
        fun onShow(ecpm: String)
        fun onRewardVerify(result: DJXRewardAdResult)
    }

    interface UnlockCallback {
        fun onConfirm(info: DJXDramaUnlockInfo)
    }

    enum class UnlockErrorStatus { AD_FAILED, CANCELLED }
}
