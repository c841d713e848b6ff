/*
 * Four plain constants with no fields, compared by identity or by declaration order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.select;

public enum SelectResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
