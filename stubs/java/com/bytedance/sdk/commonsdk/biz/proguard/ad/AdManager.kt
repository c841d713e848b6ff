// Stand-in for the reward-ad service (an ad service is not rebuilt): it shows no ad, reports onShow
// and then the reward result that a test's own call has set; by default the reward fails.
package com.bytedance.sdk.commonsdk.biz.proguard.ad

import android.app.Activity

object AdManager {
    var rewardSuccess = false
    var rewardEcpm: Double? = null
    var lastExtraJson: String? = null

    fun showRewardAd(activity: Activity, extraJson: String, callback: AdShowCallback) {
        lastExtraJson = extraJson
        callback.onShow(rewardEcpm?.toString() ?: "0")
        callback.onRewardResult(rewardSuccess, rewardEcpm)
    }

    interface AdShowCallback {
        fun onRewardResult(success: Boolean, ecpm: Double?)
        fun onShow(ecpm: String)
    }
}
