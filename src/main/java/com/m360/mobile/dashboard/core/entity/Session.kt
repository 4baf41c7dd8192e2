/*
 * A dashboard session with a typed id, a name and an end Timestamp.
 */
package com.m360.mobile.dashboard.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class Session(
    val id: Id<Session>,
    val name: String,
    val endDate: Timestamp,
)
