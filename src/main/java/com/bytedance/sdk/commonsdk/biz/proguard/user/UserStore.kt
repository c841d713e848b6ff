/*
 * Keeps the user's flags and times in the user preferences file; youth mode and invitation also
 * live in LiveData, loaded from the file at creation, so screens can observe them.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.user

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import vallelio.app.cone.App

/** The signed-in user's store. The login that fills it is outside this app's code. */
class UserStore private constructor() {
    private val prefs = App.instance.getSharedPreferences("user", Context.MODE_PRIVATE)
    private val youthModeData = MutableLiveData(prefs.getBoolean("youthMode", false))
    private val beInvitedData = MutableLiveData(prefs.getBoolean("beInvited", false))

    val youthModeLiveData: LiveData<Boolean> = youthModeData
    val beInvitedLiveData: LiveData<Boolean> = beInvitedData

    /**
     * Each setter writes the file, then the LiveData; as a MutableLiveData value set, it has to
     * run on the main thread. The getter never sees null, since the LiveData starts with a value.
     */
    var youthMode: Boolean
        get() = youthModeData.value!!
        set(value) {
            prefs.edit().putBoolean("youthMode", value).apply()
            youthModeData.value = value
        }

    var beInvited: Boolean
        get() = beInvitedData.value!!
        set(value) {
            prefs.edit().putBoolean("beInvited", value).apply()
            beInvitedData.value = value
        }

    /** When the account was created, in milliseconds. */
    var createTime: Long
        get() = prefs.getLong("createTime", 0)
        set(value) = prefs.edit().putLong("createTime", value).apply()

    /** How long after creation an invitation code may be set, in milliseconds. */
    var invitationCodeTimeout: Long
        get() = prefs.getLong("invitationCodeTimeout", 0)
        set(value) = prefs.edit().putLong("invitationCodeTimeout", value).apply()

    var login: Boolean
        get() = prefs.getBoolean("login", false)
        set(value) = prefs.edit().putBoolean("login", value).apply()

    /**
     * Empties the whole file, including login and the times, and sets both LiveData values back to
     * false to match the file's defaults.
     */
    fun clearAll() {
        prefs.edit().clear().apply()
        youthModeData.value = false
        beInvitedData.value = false
    }

    companion object {
        val instance by lazy { UserStore() }
    }
}
