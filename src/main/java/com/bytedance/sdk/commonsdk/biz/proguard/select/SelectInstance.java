/*
 * The callback surface for a select. trySelect takes a clause object and a nullable result and
 * returns a boolean. attachHandle takes a DisposableHandle, and getContext exposes the coroutine
 * context.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.select;

import com.bytedance.sdk.commonsdk.biz.proguard.nk.k1;
import kotlinx.coroutines.DisposableHandle;
import com.bytedance.sdk.commonsdk.biz.proguard.xl.l;
import com.bytedance.sdk.commonsdk.biz.proguard.xl.m;

import kotlin.coroutines.CoroutineContext;

@k1
public interface SelectInstance<R> {
    void attachHandle(@l DisposableHandle handle);

    @l
    CoroutineContext getContext();

    void resumeSelect(@m Object result);

    boolean trySelect(@l Object clauseObject, @m Object result);
}
