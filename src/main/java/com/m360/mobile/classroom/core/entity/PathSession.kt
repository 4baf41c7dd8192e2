/*
 * Immutable titled session whose endDate may be null, while startDate is always required.
 */
package com.m360.mobile.classroom.core.entity

import com.m360.mobile.util.Timestamp

data class PathSession(val title: String, val startDate: Timestamp, val endDate: Timestamp?)
