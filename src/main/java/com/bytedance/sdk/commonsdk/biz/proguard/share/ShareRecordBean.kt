/*
 * Carries a share event for Gson: required source and target values, an optional short play id and
 * index that default to null, and a templateId that defaults to 0.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.share

import com.google.gson.annotations.SerializedName

data class ShareRecordBean(
    @SerializedName("source")
    val source: ShareSource,
    @SerializedName("target")
    val target: ShareTarget,
    @SerializedName("shortPlayId")
    val shortPlayId: Int? = null,
    // Serialized under the key "index"
    @SerializedName("index")
    val shortPlayIndex: Int? = null,
    @SerializedName("templateId")
    val templateId: Int = 0
)
