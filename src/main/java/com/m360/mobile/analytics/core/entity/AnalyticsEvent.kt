/*
 * Base for named analytics events whose stored properties never hold null values.
 */
package com.m360.mobile.analytics.core.entity

open class AnalyticsEvent(
    val name: String,
    properties: Map<String, Any?> = emptyMap(),
) {
    /**
     * A null value drops its key, so {a=1, b=null} becomes {a=1}.
     */
    val properties: Map<String, Any> = properties.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
