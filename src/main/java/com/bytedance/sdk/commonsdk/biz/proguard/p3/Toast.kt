package com.bytedance.sdk.commonsdk.biz.proguard.p3

import com.bytedance.sdk.commonsdk.biz.proguard.utils.showToast

fun String.b() = showToast(this)
