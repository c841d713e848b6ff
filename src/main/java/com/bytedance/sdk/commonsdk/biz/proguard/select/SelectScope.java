/*
 * Combines SelectInstance with y2 and declares no members of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.select;

import com.bytedance.sdk.commonsdk.biz.proguard.nk.y2;

public interface SelectScope<R> extends SelectInstance<R>, y2 {
}
