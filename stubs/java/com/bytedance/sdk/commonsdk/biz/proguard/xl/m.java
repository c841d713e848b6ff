package com.bytedance.sdk.commonsdk.biz.proguard.xl;

/** Stand-in for a library's Nullable marker annotation, kept under its obfuscated name; it carries no behaviour. */
public @interface m {
}
