package com.bytedance.sdk.commonsdk.biz.proguard.nk;

/** Stand-in for a coroutine library's marker interface that SelectScope extends; nothing calls it. */
public interface y2 {
}
