/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics;

public final class MetricsMarkerDelta {

}
