/*
 * Identity handed to AnalyticsManager.identify; only salesType may be null.
 */
package com.m360.mobile.analytics.core.entity

data class AnalyticsIdentification(
    val userId: String,
    val companyId: String,
    val companyName: String,
    val salesType: String?,
)
