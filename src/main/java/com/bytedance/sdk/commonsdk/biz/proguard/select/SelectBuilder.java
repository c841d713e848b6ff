/*
 * Java view of a builder that collects select clauses, each paired with a suspending handler.
 * onAwait takes clauses that yield one value to the handler. onSend and selectWith take clauses
 * that also carry a parameter of type P. onSelectClause0 takes clauses whose handler receives only
 * a Continuation. SelectBuilderHelpers offers static forms: selectChannel forwards to selectWith,
 * and onTimeout routes to SelectTimeoutKt, which registers a timeout through onSelectClause0.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.select;

import com.bytedance.sdk.commonsdk.biz.proguard.nk.e1;
import com.bytedance.sdk.commonsdk.biz.proguard.xl.l;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface SelectBuilder<R> {

    final class SelectBuilderHelpers {
        /**
         * Passing null as the P argument means the clause is registered without a parameter value.
         */
        public static <R, P, Q> void selectChannel(@l SelectBuilder<? super R> selectBuilder, @l SelectClause2<? super P, ? extends Q> selectClause2, @l Function2<? super Q, ? super Continuation<? super R>, ? extends Object> function2) {
            selectBuilder.selectWith(selectClause2, null, function2);
        }

        /**
         * This is deprecated at ERROR level, so Kotlin callers cannot compile against it. It
         * delegates to the SelectTimeoutKt extension, not to the interface's own onTimeout.
         */
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.ERROR, message = "Replaced with the same extension function", replaceWith = @kotlin.ReplaceWith(expression = "onTimeout", imports = {"kotlinx.coroutines.selects.onTimeout"}))
        @com.bytedance.sdk.commonsdk.biz.proguard.jj.h
        @e1
        public static <R> void onTimeout(@l SelectBuilder<? super R> selectBuilder, long timeMillis, @l Function1<? super Continuation<? super R>, ? extends Object> function1) {
            SelectTimeoutKt.onTimeout(selectBuilder, timeMillis, function1);
        }
    }

    <Q> void onAwait(@l SelectClause1<? extends Q> selectClause1, @l Function2<? super Q, ? super Continuation<? super R>, ? extends Object> function2);

    <P, Q> void onSend(@l SelectClause2<? super P, ? extends Q> selectClause2, @l Function2<? super Q, ? super Continuation<? super R>, ? extends Object> function2);

    /**
     * The member form is deprecated at ERROR level. The replacement extension in SelectTimeoutKt
     * registers the timeout through onSelectClause0 instead.
     */
    @kotlin.Deprecated(level = kotlin.DeprecationLevel.ERROR, message = "Replaced with the same extension function", replaceWith = @kotlin.ReplaceWith(expression = "onTimeout", imports = {"kotlinx.coroutines.selects.onTimeout"}))
    @com.bytedance.sdk.commonsdk.biz.proguard.jj.h
    @e1
    void onTimeout(long timeMillis, @l Function1<? super Continuation<? super R>, ? extends Object> function1);

    void onSelectClause0(@l SelectClause0 selectClause0, @l Function1<? super Continuation<? super R>, ? extends Object> function1);

    <P, Q> void selectWith(@l SelectClause2<? super P, ? extends Q> selectClause2, P p, @l Function2<? super Q, ? super Continuation<? super R>, ? extends Object> function2);
}
