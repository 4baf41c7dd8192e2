/*
 * Turns a detailed program session and its feed into the model for the program's main screen, and
 * supplies the localized strings that screen shows for download, access and registration problems.
 * map is the entry point: it builds a header (identity, images, registration actions, download
 * state, about section) and an agenda, and update later fills in the member subtitle and portraits
 * once user ids are known. The agenda is a mixed list of course cards, result or spacer rows and
 * classroom cards, so whoever renders it must dispatch on each element's type. All text is
 * resolved through the resources repository, and the class keeps no state beyond its injected
 * collaborators.
 */
package com.m360.android.navigation.program.main.presenter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.annotation.DrawableRes

import com.m360.android.R
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.DetailedModule
import com.m360.android.core.program.core.entity.DetailedSession
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramRegistrationState
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.navigation.program.main.model.AboutProgram
import com.m360.android.navigation.program.main.model.CourseResult
import com.m360.android.navigation.program.main.model.CourseSpacer
import com.m360.android.navigation.program.main.model.ProgramActions
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.android.offline.download.core.ProgramDownloadInteractor
import com.m360.android.offline.ui.DownloadView
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.ui.Image

import java.text.NumberFormat

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ProgramMainUiMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val programImageFactory: ProgramImageFactory,
    private val userImageFactory: UserImageFactory,
    private val mediaThumbnailFactory: MediaThumbnailFactory,
    private val trainingUiModelMapper: TrainingUiModelMapperHelper,
    private val urlConfig: UrlConfig
) {

    /**
     * The media thumbnail is computed once and used only by the about section; the header's own
     * thumbnail comes from the program image factory, keyed on the session id. isRefreshing is
     * reset to false on every full map.
     */
    fun map(detailedSession: DetailedSession, feedUiModel: FeedUiModel): ProgramUiModel.Content {
        val thumbnail = detailedSession.media?.let(mediaThumbnailFactory::getThumbnail)
        return ProgramUiModel.Content(
            header = mapProgram(detailedSession, detailedSession.offlineState, thumbnail),
            isRefreshing = false,
            agenda = mapAgenda(detailedSession, detailedSession.modules),
            feed = feedUiModel
        )
    }

    /**
     * Subtitle and userPortraits start blank here because the user list arrives separately; update
     * replaces them on a copy of this header.
     */
    private fun mapProgram(detailedSession: DetailedSession, offlineState: DownloadState, mediaImage: Image?): ProgramUiModel.Header {
        return ProgramUiModel.Header(
            programId = detailedSession.session.id,
            thumbnail = programImageFactory.getImage(detailedSession.session.id),
            title = detailedSession.session.name,
            authorName = detailedSession.authorName.orEmpty(),
            subtitle = "",
            userPortraits = emptyList(),
            actions = mapActions(detailedSession),
            downloadState = mapDownloadState(offlineState),
            about = getAboutProgram(detailedSession, mediaImage)
        )
    }

    private fun getAboutProgram(detailedSession: DetailedSession, mediaImage: Image?): AboutProgram? =
            detailedSession.run {
                // The about section is null only when both the description and the media image are
                // missing; either one alone is enough to show it.
                if (session.description != null || mediaImage != null) {
                    AboutProgram(
                        description = session.description,
                        urlWrapper = urlConfig.richTextBaseUrl,
                        descriptionImage = mediaImage
                    )
                } else null
            }

    /**
     * flatMap keeps module order. A module with a courseId always becomes a course entry, even if
     * its type is in the displayed list. Other modules become a classroom entry only for
     * classroom, webinar or synchronous event types, and are dropped otherwise. Example: [course
     * with success condition, webinar, unknown type] gives [TrainingUiModel, CourseResult,
     * ClassroomUiModel, CourseSpacer].
     */
    private fun mapAgenda(detailedSession: DetailedSession, modules: List<DetailedModule>): List<Any> {
        return modules.flatMap { module ->
            when {
                module.courseId != null -> mapCourseToAgenda(module)
                DISPLAYED_NON_COURSE_MODULE_TYPES.contains(module.type) -> mapClassroomModuleToAgenda(detailedSession, module)
                else -> emptyList()
            }
        }
    }

    /**
     * Every course contributes exactly two rows: its card, then either the success-condition row
     * or a spacer.
     */
    private fun mapCourseToAgenda(module: DetailedModule): List<Any> {
        return listOf(
            mapCourseToTrainingUiModel(module),
            if (module.hasSuccessCondition) mapCourseResult(module) else CourseSpacer
        )
    }

    private fun mapCourseToTrainingUiModel(module: DetailedModule): TrainingUiModel {
        // The non-null assertion holds because mapAgenda routes only modules with a courseId to
        // this path.
        val courseId = module.courseId!!
        return TrainingUiModel(
            trainingId = TrainingId(courseId, TrainingType.COURSE),
            trainingImage = trainingUiModelMapper.getTrainingImage(TrainingId(courseId, TrainingType.COURSE), null),
            trainingColor = trainingUiModelMapper.getTrainingColor(TrainingType.COURSE).toLong(),
            authorImage = module.authorId?.let { trainingUiModelMapper.getAuthorImage(it) },
            authorName = module.authorName.orEmpty(),
            title = module.courseName,
            duration = trainingUiModelMapper.getTrainingDuration(module.courseDuration),
            progress = trainingUiModelMapper.getTrainingProgress(module.progress as Progress),
            isFavorite = null,
            isEnabled = module.isEnabled,
            externalContentLabel = module.course?.externalContent?.let { trainingUiModelMapper.getExternalContentLabel(it.externalPlatform) }
        )
    }

    private fun mapCourseResult(module: DetailedModule): CourseResult {
        // minScoreForSuccess is read as a 0–100 score and scaled to a fraction for the percent
        // formatter. For example, 75 becomes 0.75, which prints as "75%" in an English locale; the
        // exact output follows the device locale.
        val formattedNumber = NumberFormat.getPercentInstance().format(module.minScoreForSuccess / 100f)
        val successCondition = resourcesRepository.getString(R.string.programs_course_success_condition_formatted, formattedNumber)
        return CourseResult(
            text = successCondition,
            isSucceeded = module.isSucceeded
        )
    }

    /**
     * listOfNotNull drops a null card but always keeps the spacer. Through mapAgenda the card is
     * never null, because only displayed types reach this call.
     */
    private fun mapClassroomModuleToAgenda(detailedSession: DetailedSession, module: DetailedModule): List<Any> =
            listOfNotNull(mapClassroomModuleToUIModel(detailedSession, module), CourseSpacer)

    /**
     * This repeats the displayed-type check and returns null for any other type. A missing slot id
     * becomes an empty string, and a missing name falls back to the default classroom title.
     * Synchronous events are built with isEnabled false. The slot list always holds exactly one
     * slot, derived from the module itself.
     */
    private fun mapClassroomModuleToUIModel(detailedSession: DetailedSession, module: DetailedModule): ClassroomUiModel? =
            if (module.type !in DISPLAYED_NON_COURSE_MODULE_TYPES) null
            else
                ClassroomUiModel(
                    classroomId = module.module.classroomSlotId ?: "",
                    classroomImage = getClassroomModuleDrawableRes(module.type),
                    backgroundImage = programImageFactory.getImage(detailedSession.session.id),
                    title = module.module.name
                            ?: resourcesRepository.getString(R.string.classroom_default_title),
                    description = module.module.message,
                    actionText = getActionText(module.type),
                    isEnabled = (module.type != ApiModuleType.SYNCHRONOUS_EVENT),
                    isOptional = false,
                    slots = listOf(mapSlot(module)),
                    null,
                )

    /**
     * The slot mirrors the module's slot id, name and address, and carries no action: empty action
     * text and a neutral None action type.
     */
    private fun mapSlot(module: DetailedModule) = ClassroomUiModel.Slot(
        classroomSlotId = module.module.classroomSlotId ?: "",
        attendanceSheetId = null,
        title = module.module.name.orEmpty(),
        type = mapType(module),
        location = module.module.address,
        dateText = mapDateText(module),
        actionText = "",
        actionType = ClassroomUiModel.Slot.ActionType.None(ClassroomUiModel.Slot.ActionType.None.Type.Neutral))

    /**
     * Only CLASSROOM counts as in person; webinars, synchronous events and any other type are
     * treated as virtual.
     */
    private fun mapType(module: DetailedModule) =
            when (module.type) {
                ApiModuleType.CLASSROOM -> ClassroomUiModel.Slot.Type.InPerson
                else -> ClassroomUiModel.Slot.Type.Virtual
            }

    /**
     * A date range is produced only when both start and end dates are present; each date is
     * printed in Joda's locale-dependent short date style. Otherwise the slot has no date text.
     */
    private fun mapDateText(module: DetailedModule) =
            if (module.module.startDate != null && module.module.endDate != null) {
                resourcesRepository.getString(R.string.course_dates, DateTimeFormat.shortDate().print(module.module.startDate!!), DateTimeFormat.shortDate().print(module.module.endDate!!))
            } else null

    /**
     * Synchronous events reuse the classroom artwork. Any other type yields 0, meaning no
     * drawable.
     */
    @DrawableRes
    private fun getClassroomModuleDrawableRes(type: ApiModuleType?): Int =
            when (type) {
                ApiModuleType.CLASSROOM, ApiModuleType.SYNCHRONOUS_EVENT -> R.drawable.img_classroom
                ApiModuleType.WEBINAR -> R.drawable.img_webinar
                else -> 0
            }

    /**
     * The subtitle counts every user, using the plural resource, but only the first three ids get
     * portraits. For example, 5 ids produce a five-user subtitle and 3 portraits. The header and
     * content are replaced by copies, so the passed model is left unchanged.
     */
    fun update(uiModel: ProgramUiModel.Content, users: List<String>): ProgramUiModel =
        uiModel.copy(
            header = uiModel.header.copy(
                subtitle = resourcesRepository.getQuantityString(R.plurals.user_count, users.size, users.size),
                userPortraits = users.take(3).map { userImageFactory.getPortrait(Id(it)) }
            )
        )

    /**
     * The when has no else branch, so it must cover every ProgramRegistrationState value to
     * compile. A null result means the header shows no action buttons.
     */
    fun mapActions(detailedSession: DetailedSession): ProgramActions? = when (detailedSession.registrationState) {
        // This is the only state with canJoin true. The secondary label is the registration
        // request text, extended with a seat count when one is known.
        ProgramRegistrationState.PROGRAM_NEED_REQUEST -> ProgramActions(
            primaryActionLabel = null,
            secondaryActionLabel = detailedSession.session.remainingSeats.run(::getRegistrationText),
            canJoin = true,
            showRestartProgramButton = false,
        )
        ProgramRegistrationState.USER_WAITING_REQUEST_VALIDATION -> ProgramActions(
            primaryActionLabel = resourcesRepository.getString(R.string.cancel),
            secondaryActionLabel = resourcesRepository.getString(R.string.registration_request_sent),
            canJoin = false,
            showRestartProgramButton = false,
        )
        ProgramRegistrationState.USER_ON_WAIT_LIST -> ProgramActions(
            primaryActionLabel = resourcesRepository.getString(R.string.action_free_my_seat),
            secondaryActionLabel = resourcesRepository.getString(R.string.registration_on_waiting_list),
            canJoin = false,
            showRestartProgramButton = false,
        )
        // A user who joined a limited-seat program can free their seat, and the restart button is
        // shown.
        ProgramRegistrationState.OPEN_USER_JOINED_WITH_LIMITED_SEATS -> ProgramActions(
            primaryActionLabel = resourcesRepository.getString(R.string.action_free_my_seat),
            secondaryActionLabel = null,
            canJoin = false,
            showRestartProgramButton = true
        )
        // These states carry no registration-specific actions, so the default rule below decides
        // between a restart-only action set and none.
        ProgramRegistrationState.PROGRAM_NOT_STARTED,
        ProgramRegistrationState.PROGRAM_NOT_OPEN,
        ProgramRegistrationState.PROGRAM_ENDED,
        ProgramRegistrationState.USER_CAN_JOIN,
        ProgramRegistrationState.USER_JOINED -> detailedSession.getDefaultProgramActions()
    }

    private fun getRegistrationText(remainingSeats: Int?): CharSequence {
        val actionInfo = resourcesRepository.getString(R.string.action_request_registration)
        // With no seat count, the plain request label is returned unstyled.
        remainingSeats ?: return actionInfo
        val seatsInfo = resourcesRepository.getQuantityString(R.plurals.registration_remaining_seats, remainingSeats, remainingSeats)
        // The text is the label, a space, then the pluralized seat count. Bold covers only the
        // indices 0 to the label's length, so the seat count stays regular.
        return SpannableStringBuilder("$actionInfo $seatsInfo").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, actionInfo.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Restart is offered only when the status is not completed, the program is running, and
     * currentModule is below the module count. For example, with 4 modules, currentModule 3 gives
     * the restart action, while 4 gives null.
     */
    private fun DetailedSession.getDefaultProgramActions() = if (!status.isCompleted && session.runningState == Program.RunningState.RUNNING && status.currentModule < modules.count())
            ProgramActions(
                primaryActionLabel = null,
                secondaryActionLabel = null,
                canJoin = false,
                showRestartProgramButton = true
            )
        else null

    /**
     * Any download state other than the four listed falls back to NOT_DOWNLOADABLE.
     */
    fun mapDownloadState(downloadState: DownloadState) = when (downloadState) {
        DownloadState.DOWNLOADABLE -> DownloadView.UiModel.DOWNLOADABLE
        DownloadState.DOWNLOADING -> DownloadView.UiModel.DOWNLOADING
        DownloadState.DOWNLOADED -> DownloadView.UiModel.DOWNLOADED
        DownloadState.ERROR_WHILE_DOWNLOADING -> DownloadView.UiModel.ERROR_WHILE_DOWNLOADING
        else -> DownloadView.UiModel.NOT_DOWNLOADABLE
    }

    /**
     * Only these three errors have a message. Any other value throws IllegalArgumentException, so
     * callers must pass one of the three.
     */
    fun getErrorMessage(error: ProgramDownloadInteractor.Error) = when (error) {
        ProgramDownloadInteractor.Error.NOT_ENOUGH_SPACE -> resourcesRepository.getString(R.string.error_storage_insufficient_message_program)
        ProgramDownloadInteractor.Error.CANCEL_FORBIDDEN -> resourcesRepository.getString(R.string.cancel_download_forbidden_if_shared)
        ProgramDownloadInteractor.Error.DELETE_FORBIDDEN -> resourcesRepository.getString(R.string.delete_forbidden_if_shared)
        else -> throw IllegalArgumentException("$error doesn't have any error message")
    }

    fun getWaitingAssessmentError(): String = resourcesRepository.getString(R.string.alert_waiting_assessment)

    fun getWaitingEmailError() = resourcesRepository.getString(R.string.alert_not_accessible_yet)

    fun getClassroomNotRegisteredError() = resourcesRepository.getString(R.string.classroom_not_registered_error)

    /**
     * The date is printed with LocalDate.toString, which gives ISO yyyy-MM-dd rather than a
     * localized format, and it is appended after the label with a single space.
     */
    fun getModuleNotStartedError(startDate: DateTime): String {
        val availabilityLabel = resourcesRepository.getString(R.string.content_next_module_availability)
        val date = startDate.toLocalDate().toString()
        return "$availabilityLabel $date"
    }

    fun getUnavailableError() = resourcesRepository.getString(R.string.dialog_module_cant_be_accessed_yet)

    fun getModuleBeingCorrectedError() = resourcesRepository.getString(R.string.dialog_module_is_being_corrected)

    fun getPreviousModuleBeingCorrectedAlert() = resourcesRepository.getString(R.string.content_waiting_end_module)

    fun getOfflineExaminationForbiddenError() = resourcesRepository.getString(R.string.offline_exam_forbidden)

    fun getNotPlayableOfflineError() = resourcesRepository.getString(R.string.alert_course_not_playable_offline)

    fun getOnWaitListError() = resourcesRepository.getString(R.string.join_program_waiting_list)

    fun getRequestAlreadySentError() = resourcesRepository.getString(R.string.registration_waiting_validation)

    fun getProgramNotAvailableError() = resourcesRepository.getString(R.string.error_session_not_running_program)

    fun getRefreshFailedError() = resourcesRepository.getString(R.string.error_failed_refresh)

    /**
     * Synchronous events and all other types get empty action text.
     */
    private fun getActionText(type: ApiModuleType?) = when (type) {
        ApiModuleType.CLASSROOM -> resourcesRepository.getString(R.string.itinerary)
        ApiModuleType.WEBINAR -> resourcesRepository.getString(R.string.access_webinar)
        else -> ""
    }

    companion object {
        /**
         * This list is used only for membership checks, so the order of its entries has no effect.
         */
        private val DISPLAYED_NON_COURSE_MODULE_TYPES = listOf(
            ApiModuleType.CLASSROOM,
            ApiModuleType.WEBINAR,
            ApiModuleType.SYNCHRONOUS_EVENT
        )
    }

}
