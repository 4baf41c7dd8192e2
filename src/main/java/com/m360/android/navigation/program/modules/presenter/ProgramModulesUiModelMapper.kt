/*
 * Builds the content model for a session's modules pager from a DetailedSession, along with the
 * text shown when a module has not started yet. map sends each module down one path: modules with
 * a course go through CourseUiModelMapper, classroom and webinar modules become a single-slot
 * classroom model, and everything else is dropped. It then picks the page to show first from the
 * mapped list.
 */
package com.m360.android.navigation.program.modules.presenter

import com.m360.android.R
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.DetailedModule
import com.m360.android.core.program.core.entity.DetailedSession
import com.m360.android.core.program.core.entity.ModuleStatus
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.navigation.course.presenter.CourseUiModelMapper
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import com.m360.android.navigation.program.modules.model.ProgramModulesUiModel
import com.m360.android.util.FromDateToDateTextMapper
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.util.Either
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.extensions.indexOfOrNull
import javax.inject.Inject
import org.joda.time.DateTime

class ProgramModulesUiModelMapper @Inject constructor(
    private val programImageFactory: ProgramImageFactory,
    private val courseUiModelMapper: CourseUiModelMapper,
    private val fromDateToDateTextMapper: FromDateToDateTextMapper,
    private val resourcesRepository: ResourcesRepository,
) {
    fun map(
        session: DetailedSession,
        courseIdOrModulePosition: Either<String, Int>,
        currentItem: Int?,
    ): ProgramModulesUiModel.Content {
        // Any offline state other than DOWNLOADED counts as online.
        val isSessionOnline = session.offlineState != DownloadState.DOWNLOADED

        // mapNotNull drops unsupported modules and classroom modules lacking a slot id or type, so
        // indices in the result can differ from positions in session.modules.
        val modules = session.modules.mapNotNull {
            mapModule(
                session.session.id,
                isSessionOnline,
                it,
            )
        }

        return ProgramModulesUiModel.Content(
            modules = modules,
            currentItem = computeCurrentItem(modules, courseIdOrModulePosition, currentItem),
        )
    }

    private fun mapModule(
        programId: String,
        isSessionOnline: Boolean,
        module: DetailedModule,
    ): ModuleUiModel? {
        // A course takes precedence, so a module with a course is mapped as a course whatever its
        // type.
        return if (module.course != null) {
            mapCourse(module, module.course!!, programId, isSessionOnline)
        } else if (listOf(
                ApiModuleType.CLASSROOM,
                ApiModuleType.WEBINAR,
            ).contains(module.module.type)
        ) {
            mapClassroom(programId, module)
        } else {
            null
        }
    }

    private fun mapCourse(
        module: DetailedModule,
        course: Course,
        sessionId: String,
        isSessionOnline: Boolean,
    ): ModuleUiModel.Course {
        // The attempt context pairs the course id with the session id. The two status flags work
        // like this: PLAYABLE gives false then true, REPLAYABLE gives false then false, and any
        // other status gives true then false.
        return courseUiModelMapper.getCourseUiModel(
            course,
            module.author,
            module.attempt,
            AttemptContext.Program(course.id, sessionId.toId()),
            null,
            isSessionOnline,
            !listOf(
                ModuleStatus.PLAYABLE,
                ModuleStatus.REPLAYABLE,
            ).contains(module.status),
            module.status == ModuleStatus.PLAYABLE,
            module.canBePlayedOffline,
        )
    }

    /**
     * An explicit currentItem wins; otherwise a course id is looked up or a position is used as
     * given, and 0 is the fallback. Example: currentItem is null, the value is First("c2") and c2
     * is mapped at index 1, so the result is 1; if c2 is not found, the result is 0.
     */
    private fun computeCurrentItem(
        modules: List<ModuleUiModel>,
        courseIdOrModulePosition: Either<String, Int>,
        currentItem: Int?,
    ): Int = currentItem
        ?: when (courseIdOrModulePosition) {
            is Either.First -> getIndexOfCourse(modules, courseIdOrModulePosition.value)
            is Either.Second -> courseIdOrModulePosition.value
        }
        ?: 0

    /**
     * Only course entries can match, by the raw course id in their attempt context; classroom
     * entries never match.
     */
    private fun getIndexOfCourse(modules: List<ModuleUiModel>, courseId: String) =
        modules.indexOfOrNull {
            (it as? ModuleUiModel.Course)?.attemptContext?.courseId?.raw == courseId
        }

    private fun mapClassroom(
        programId: String,
        module: DetailedModule,
    ): ModuleUiModel.Classroom? {
        // Both the slot id and module.module.type must be present; returning null for either lets
        // map drop the module.
        return module.module.classroomSlotId?.let {
            val type = module.module.type ?: return null

            ModuleUiModel.Classroom(
                classroomUiModel = ClassroomUiModel(
                    it,
                    getClassroomImage(module.type),
                    programImageFactory.getImage(programId),
                    module.module.name.orEmpty(),
                    module.module.message,
                    getActionText(type),
                    true,
                    false,
                    listOf(mapSlot(module, fromDateToDateTextMapper)),
                    null,
                ),
            )
        }
    }

    /**
     * Every type other than CLASSROOM, including null, gets the webinar image.
     */
    private fun getClassroomImage(type: ApiModuleType?) = when (type) {
        ApiModuleType.CLASSROOM -> Drawables.getRes("img_classroom")
        else -> Drawables.getRes("img_webinar")
    }

    private fun mapSlot(
        module: DetailedModule,
        fromDateToDateTextMapper: FromDateToDateTextMapper,
    ) = ClassroomUiModel.Slot(
        classroomSlotId = module.module.classroomSlotId.orEmpty(),
        attendanceSheetId = null,
        title = module.module.name.orEmpty(),
        type = mapType(module),
        location = module.module.address,
        dateText = mapDateText(module, fromDateToDateTextMapper),
        actionText = "",
        actionType = ClassroomUiModel.Slot.ActionType.None(ClassroomUiModel.Slot.ActionType.None.Type.Neutral),
    )

    /**
     * A null or unknown type falls back to Virtual, the same as WEBINAR.
     */
    private fun mapType(module: DetailedModule): ClassroomUiModel.Slot.Type = when (module.type) {
        ApiModuleType.CLASSROOM -> ClassroomUiModel.Slot.Type.InPerson
        ApiModuleType.WEBINAR -> ClassroomUiModel.Slot.Type.Virtual
        else -> ClassroomUiModel.Slot.Type.Virtual
    }

    /**
     * Both dates are required; if either is missing, the slot shows no date text.
     */
    private fun mapDateText(
        module: DetailedModule,
        fromDateToDateTextMapper: FromDateToDateTextMapper,
    ): String? = if (module.module.startDate != null && module.module.endDate != null) {
        fromDateToDateTextMapper.map(module.module.startDate!!, module.module.endDate!!)
    } else {
        null
    }

    /**
     * mapModule lets only CLASSROOM and WEBINAR reach mapClassroom, so the empty text is only a
     * fallback for other types.
     */
    private fun getActionText(type: ApiModuleType): String = when (type) {
        ApiModuleType.CLASSROOM -> resourcesRepository.getString(R.string.itinerary)
        ApiModuleType.WEBINAR -> resourcesRepository.getString(R.string.access_webinar)
        else -> ""
    }

    /**
     * Appends the start date as a Joda LocalDate in ISO year-month-day form, after a space.
     */
    fun getModuleNotStartedError(startDate: DateTime) =
        resourcesRepository.getString(R.string.content_next_module_availability) +
            " ${startDate.toLocalDate()}"
}
