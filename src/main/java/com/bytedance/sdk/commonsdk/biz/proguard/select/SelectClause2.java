/*
 * Adds no members. P is selectWith's parameter type and Q the handler's input type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.select;

public interface SelectClause2<P, Q> extends SelectClause {
}
