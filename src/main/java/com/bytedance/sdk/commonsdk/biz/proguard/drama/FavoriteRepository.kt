/*
 * Checks on the IO dispatcher whether a drama id is in the favorites preference set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vallelio.app.cone.App

/** The dramas the user has collected, stored by id. */
object FavoriteRepository {
    suspend fun isFavorite(id: Long): Boolean = withContext(Dispatchers.IO) {
        // Ids are kept as strings, so 42 is looked up as "42".
        App.instance.getSharedPreferences("favorites", Context.MODE_PRIVATE)
            .getStringSet("ids", emptySet())!!.contains(id.toString())
    }
}
