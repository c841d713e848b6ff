/*
 * Adds no members, and Q is the value type handed to onAwait handlers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.select;

public interface SelectClause1<Q> extends SelectClause {
}
