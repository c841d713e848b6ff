/*
 * Holds app settings in the settings preferences file, except youth mode, which reads and writes
 * the user store so both see one value and its LiveData follows changes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.config

import android.content.Context
import vallelio.app.cone.App
import com.bytedance.sdk.commonsdk.biz.proguard.user.UserStore

/** The app's settings. Youth mode is one value, kept in the user store that the settings screen reads. */
class AppSettings private constructor() {
    private val prefs = App.instance.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * Falls back to about:blank when never set.
     */
    var aboutPageUrl: String
        get() = prefs.getString("aboutPageUrl", "about:blank")!!
        set(value) = prefs.edit().putString("aboutPageUrl", value).apply()

    var youthModePassword: String?
        get() = prefs.getString("youthModePassword", null)
        set(value) = prefs.edit().putString("youthModePassword", value).apply()

    /**
     * Writing here goes through UserStore, which updates its saved flag and its LiveData.
     */
    var youthModeEnabled: Boolean
        get() = UserStore.instance.youthMode
        set(value) {
            UserStore.instance.youthMode = value
        }

    companion object {
        val instance by lazy { AppSettings() }
    }
}
