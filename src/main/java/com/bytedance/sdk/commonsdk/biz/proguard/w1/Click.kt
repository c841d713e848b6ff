package com.bytedance.sdk.commonsdk.biz.proguard.w1

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.click.onClick

fun View.b(action: (View) -> Unit) = onClick(action)
