/*
 * Holds a share result from JSON: a numeric target code plus the text and url to share.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.share

import com.google.gson.annotations.SerializedName

data class ShareResult(
    @SerializedName("target")
    val target: Int,
    @SerializedName("textContent")
    val textContent: String,
    @SerializedName("url")
    val url: String
)
