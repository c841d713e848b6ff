package com.bytedance.sdk.commonsdk.biz.proguard.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Starts the activity [activity]. */
fun Context.startActivity(activity: Class<out Activity>) = startActivity(Intent(this, activity))
