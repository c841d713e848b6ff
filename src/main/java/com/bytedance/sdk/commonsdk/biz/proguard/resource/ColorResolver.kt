/*
 * Turns a colour resource id into a colour int via resolveColor.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.resource

import com.bytedance.sdk.commonsdk.biz.proguard.utils.resolveColor

object ColorResolver {
    fun getColor(id: Int) = resolveColor(id)
}
