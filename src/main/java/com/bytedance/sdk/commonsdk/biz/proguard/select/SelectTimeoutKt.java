/*
 * Static helpers that add a timeout branch to a SelectBuilder. onTimeout wraps timeMillis in a new
 * TimeoutClause and registers its clause through onSelectClause0, so the handler receives no
 * value. onTimeoutDuration first passes timeout through p0.e and then hands the result to
 * onTimeout as timeMillis.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.select;

import com.bytedance.sdk.commonsdk.biz.proguard.nk.e1;
import com.bytedance.sdk.commonsdk.biz.proguard.nk.p0;
import com.bytedance.sdk.commonsdk.biz.proguard.xl.l;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SelectTimeoutKt {
    @e1
    public static final <R> void onTimeout(@l SelectBuilder<? super R> selectBuilder, long timeMillis, @l Function1<? super Continuation<? super R>, ? extends Object> function1) {
        // A fresh TimeoutClause is built on every call, so no clause instance is shared between
        // registrations.
        selectBuilder.onSelectClause0(new TimeoutClause(timeMillis).getSelectClause(), function1);
    }

    @e1
    public static final <R> void onTimeoutDuration(@l SelectBuilder<? super R> selectBuilder, long timeout, @l Function1<? super Continuation<? super R>, ? extends Object> function1) {
        onTimeout(selectBuilder, p0.e(timeout), function1);
    }
}
