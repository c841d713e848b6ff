package com.bytedance.sdk.commonsdk.biz.proguard.click

import android.view.View

/** Runs [action] on each tap of this view. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

object ClickBinder {
    fun bind(view: View, action: (View) -> Unit) = view.onClick(action)
}
