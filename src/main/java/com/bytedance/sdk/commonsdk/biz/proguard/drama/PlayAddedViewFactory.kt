/*
 * Inflates a favourite-button view for a drama whose id comes from the extra map, then tints its
 * icon by favourite state in a coroutine on the main dispatcher. Each click looks the state up
 * again before passing the binding, id and state to the caller's callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import vallelio.app.cone.databinding.LayoutPlayAddedCustomBinding

import com.bytedance.sdk.commonsdk.biz.proguard.scope.GlobalScopeHolder
import com.bytedance.sdk.commonsdk.biz.proguard.click.ClickBinder
import com.bytedance.sdk.commonsdk.biz.proguard.function.TriFunction
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun createPlayAddedView(
    onClick: TriFunction<LayoutPlayAddedCustomBinding, Long, Boolean, Unit>,
    parentView: ViewGroup?,
    extra: Map<String, Any?>?
): View? {
    // Returns null without inflating anything when either the parent or the extra map is absent.
    if (parentView == null || extra == null) {
        return null
    }
    // attachToParent is false, so the caller decides where the returned root gets added.
    val binding =
        LayoutPlayAddedCustomBinding.inflate(
            LayoutInflater.from(
                parentView.getContext()
            ), parentView, false
        )

    // The cast throws if drama_id is missing or is not a Long.
    val dramaId = extra["drama_id"] as Long

    GlobalScopeHolder.globalScope.launch(Dispatchers.Main) {
        val isFavorite = FavoriteRepository.isFavorite(dramaId)
        Logger.log("csjCreateCustomView", "创建收藏 view ${dramaId} ${isFavorite}")
        // Tint the icon when the drama is already a favourite
        binding.favIcon.setColorFilter(if (isFavorite) 0xffd5cb03.toInt() else Color.WHITE)
    }
    ClickBinder.bind(binding.favContainer) {
        GlobalScopeHolder.globalScope.launch(Dispatchers.Main) {
            // The state is fetched again on each click rather than reused from the tint step, so
            // the callback sees the current value.
            val isFavorite = FavoriteRepository.isFavorite(dramaId)
            onClick.invoke(binding, dramaId, isFavorite)
        }
    }
    return binding.root
}
