/*
 * Lists three analytics source values used by the dashboard.
 */
package com.m360.mobile.dashboard.analytics

enum class Source {
    MySessions, SessionStats, UserBreakdown
}
