package com.bytedance.sdk.commonsdk.biz.proguard.jj;

/** Stand-in for a library's opt-in marker annotation, kept under its obfuscated name; it carries no behaviour. */
public @interface h {
}
