/*
 * Gathers one path with the courses, sessions, sub-paths, classroom slots, users and certificate
 * data it refers to, and offers lookups over those maps.
 */
package com.m360.mobile.path.core.entity

import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

data class DetailedPath(
    val companyId: Id<Company>,
    val path: Path,
    val courses: Map<String, Course>,
    val programTemplates: Map<String, ProgramTemplate>,
    val programSessions: Map<String, ProgramSession>,
    val subPaths: Map<Id<Path>, Path>,
    val classroomSlots: Map<String, List<ClassroomSlot>>,
    val users: Map<Id<User>, User>,
    val certificate: CertificateOutline?,
    val certification: Certification?,
) {
    /**
     * Scans the sessions in map order and returns the id of the first one whose templateId
     * matches, or null.
     */
    fun getProgramSessionId(programTemplateId: Id<ProgramTemplate>): Id<ProgramSession>? =
        programSessions.values.find { programSession -> programSession.templateId == programTemplateId }?.id

    /**
     * getValue throws for an unknown classroomId. For slots [NotRegistered, X] this returns X; if
     * every slot is NotRegistered it returns the first, and an empty list gives null.
     */
    fun getActiveClassroomSlot(classroomId: String): ClassroomSlot? =
        classroomSlots.getValue(classroomId).let { slots ->
            slots.find { slot -> slot.status != ClassroomSlot.Status.NotRegistered } ?: slots.firstOrNull()
        }
}
