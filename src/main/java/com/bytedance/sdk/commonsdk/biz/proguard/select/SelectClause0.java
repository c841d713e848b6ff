/*
 * Adds no members and marks clauses whose handler receives no value.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.select;

public interface SelectClause0 extends SelectClause {
}
