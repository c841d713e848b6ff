// Stand-ins for the short-drama SDK's drama and unlock models (the SDK is not served).
package com.bytedance.sdk.djx.model

data class DJXDrama(val id: Long, val index: Int, val title: String)

enum class DJXDramaUnlockMethod { METHOD_AD }

data class DJXDramaUnlockInfo(
    val episodeId: Long,
    val sequence: Int,
    val unlockMethod: DJXDramaUnlockMethod,
    val cancel: Boolean
)
