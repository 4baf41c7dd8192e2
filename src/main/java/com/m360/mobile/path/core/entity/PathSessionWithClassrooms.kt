/*
 * Pairs one path session with a list of classroom slots.
 */
package com.m360.mobile.path.core.entity

import com.m360.mobile.classroom.core.entity.ClassroomSlots

data class PathSessionWithClassrooms(
    val session: PathSession,
    val classrooms: List<ClassroomSlots>
)
