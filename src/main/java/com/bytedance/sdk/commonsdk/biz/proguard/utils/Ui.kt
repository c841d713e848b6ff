/*
 * Shows toasts and resolves colours with App.instance, so both need App.onCreate to have run.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.utils

import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import vallelio.app.cone.App

fun showToast(message: String) = Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show()

fun resolveColor(@ColorRes id: Int): Int = ContextCompat.getColor(App.instance, id)
