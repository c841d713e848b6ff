package com.bytedance.sdk.commonsdk.biz.proguard.share

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/** Where a share starts; the server knows each by its [value]. */
@JsonAdapter(ShareCodeSerializer::class)
enum class ShareSource(override val value: Int) : ShareCode {
    SHORT_PLAY(1),
    INVITATION(2)
}

/** Where a share goes; the server knows each by its [value]. */
@JsonAdapter(ShareCodeSerializer::class)
enum class ShareTarget(override val value: Int) : ShareCode {
    WECHAT(1),
    MOMENTS(2)
}

interface ShareCode {
    val value: Int
}

/** Writes a share source or target as the int the server uses. */
class ShareCodeSerializer : JsonSerializer<ShareCode> {
    override fun serialize(src: ShareCode, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.value)
}
