/*
 * Holds one share record read from JSON by Gson, with each property bound to the key of the same
 * name and creator and updater audit fields.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.share

import com.google.gson.annotations.SerializedName

/**
 * All twelve properties are non-nullable and have no defaults, so Kotlin callers must pass every
 * value.
 */
data class ShareDetailBean(
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("createUserId")
    val createUserId: Int,
    @SerializedName("createUserName")
    val createUserName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("index")
    val index: Int,
    @SerializedName("shortPlayId")
    val shortPlayId: Int,
    @SerializedName("source")
    val source: Int,
    @SerializedName("target")
    val target: Int,
    @SerializedName("templateId")
    val templateId: Int,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("updateUserId")
    val updateUserId: Int,
    @SerializedName("updateUserName")
    val updateUserName: String
)
