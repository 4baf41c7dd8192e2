/*
 * Holds a path as immutable data: its steps in list order, a name and description per language, an
 * optional duration and certificate outline, and the time it was synced. Each step points at other
 * content through a type and a plain string id, with optional settings and a due date given as an
 * offset rather than a calendar date. No behavior is defined; equality and copy come from the data
 * classes.
 */
package com.m360.mobile.path.core.entity

import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.Translations

data class Path(
    val id: Id<Path>,
    val companyId: Id<Company>,
    val authorId: Id<User>,
    val libraryImage: String?,
    val steps: List<Step>,
    val duration: TrainingDuration?,
    val certificateOutlineId: Id<CertificateOutline>?,
    val translations: Translations<Localized>,
    val syncedAt: Timestamp
) {

    data class Localized(
        val name: String,
        val description: String?,
    )

    /**
     * id is a plain String, not a typed Id, so one field can refer to content of any Type kind.
     */
    data class Step(
        val type: Type,
        val id: String,
        val name: String,
        val description: String?,
        val authorId: Id<User>?,
        val isOptional: Boolean,
        val options: Options?,
        val dueDate: RelativeDate?
    ) {

        enum class Type {
            Course,
            Path,
            ProgramTemplate,
            Classroom,
            Assessment,
        }

        data class Options(
            val availability: Availability?,
            val minScore: Double?,
            val isAutoRegistrationEnabled: Boolean,
            val selfRegistrationOptions: SelfRegistrationOptions?
        ) {

            data class Availability(
                val mode: Mode,
                val relativeDate: RelativeDate
            ) {

                enum class Mode {
                    AfterEnrollmentDate,
                    AfterSessionStartDate
                }
            }

            /**
             * delay may be null even when enabled is true.
             */
            data class SelfRegistrationOptions(
                val enabled: Boolean,
                val delay: RelativeDate?
            )
        }

        /**
         * An offset such as value 2 with unit Week, meaning two weeks; the point it counts from is
         * set by its holder, for example Availability.mode.
         */
        data class RelativeDate(
            val value: Int,
            val unit: Unit
        ) {

            enum class Unit {
                Day,
                Week,
                Month
            }
        }
    }
}
