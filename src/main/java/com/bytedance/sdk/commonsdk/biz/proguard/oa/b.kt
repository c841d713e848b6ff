package com.bytedance.sdk.commonsdk.biz.proguard.oa

import android.content.Context
import vallelio.app.cone.App
import com.bytedance.sdk.commonsdk.biz.proguard.w1.e

/** The app's settings. Youth mode is one value, kept in the user store that the settings screen reads. */
class b private constructor() {
    private val prefs = App.instance.getSharedPreferences("settings", Context.MODE_PRIVATE)

    var aboutPageUrl: String
        get() = prefs.getString("aboutPageUrl", "about:blank")!!
        set(value) = prefs.edit().putString("aboutPageUrl", value).apply()

    var youthModePassword: String?
        get() = prefs.getString("youthModePassword", null)
        set(value) = prefs.edit().putString("youthModePassword", value).apply()

    var youthModeEnabled: Boolean
        get() = e.a().youthMode
        set(value) {
            e.a().youthMode = value
        }

    companion object {
        private val instance by lazy { b() }

        fun a() = instance
    }
}
