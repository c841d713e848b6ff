// Stand-in for the short-drama SDK's reward result (the SDK is not served).
package com.bytedance.sdk.djx

data class DJXRewardAdResult(val result: Boolean)
