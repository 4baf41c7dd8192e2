/*
 * Represents a classroom only by its typed identifier, with no other fields.
 */
package com.m360.mobile.classroom.core.entity

import com.m360.mobile.util.Id

data class Classroom(
    val id: Id<Classroom>
)
