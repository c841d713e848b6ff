// Stand-in for the chart library's axis value formatter (not served), under its obfuscated name.
package com.bytedance.sdk.commonsdk.biz.proguard.ab

abstract class l {
    /** The label shown for the axis value [f]. */
    open fun h(f: Float): String = f.toString()
}
