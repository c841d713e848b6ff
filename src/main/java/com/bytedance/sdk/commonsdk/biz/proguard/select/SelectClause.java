/*
 * Exposes a clause's register, process and optional cancellation functions, plus its result
 * object. register receives a SelectInstance among its arguments, and the cancellation factory,
 * which may be null, yields a Throwable handler.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.select;

import com.bytedance.sdk.commonsdk.biz.proguard.nk.k1;
import com.bytedance.sdk.commonsdk.biz.proguard.xl.l;
import com.bytedance.sdk.commonsdk.biz.proguard.xl.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@k1
public interface SelectClause {
    @m
    kotlin.jvm.functions.Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> getCancellationFunction();

    @l
    kotlin.jvm.functions.Function3<Object, Object, Object, Object> getProcessFunction();

    @l
    kotlin.jvm.functions.Function3<Object, SelectInstance<?>, Object, Unit> getRegisterFunction();

    @l
    Object getResult();
}
