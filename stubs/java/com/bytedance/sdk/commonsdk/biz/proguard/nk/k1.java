package com.bytedance.sdk.commonsdk.biz.proguard.nk;

/** Stand-in for a library's opt-in marker annotation, kept under its obfuscated name; it carries no behaviour. */
public @interface k1 {
}
