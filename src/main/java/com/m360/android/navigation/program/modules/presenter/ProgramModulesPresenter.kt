/*
 * Shows the modules of one program session and handles the user's actions on them. start saves the
 * request, shows a loading state and loads the detailed session in the injected UI scope. A
 * successful load is mapped into a UI model for the view. If a forced refresh fails, the load is
 * tried once more without forcing, and a second failure shows the error state. The cached session
 * backs the later actions: starting a webinar or classroom module, adding a slot to the calendar,
 * and reloading after a language change.
 */
package com.m360.android.navigation.program.modules.presenter

import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.DetailedModule
import com.m360.android.core.program.core.entity.DetailedSession
import com.m360.android.core.program.core.entity.Geocode
import com.m360.android.core.program.core.entity.ModuleStatus
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor
import com.m360.android.navigation.program.modules.ProgramModulesContract
import com.m360.android.navigation.program.modules.model.ProgramModulesUiModel
import com.m360.android.player.analytics.PlayerAnalyticsImpl
import com.m360.android.player.courseplayer.core.interactor.UpdateLanguageInteractor
import com.m360.mobile.classroom.navigation.ClassroomNavigation
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.util.Either
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The class acts as a CoroutineScope by handing that role to uiScope, so every launch below runs
 * in that scope and shares its lifetime.
 */
class ProgramModulesPresenter @Inject constructor(
    private val view: ProgramModulesContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: ProgramModulesUiModelMapper,
    private val sessionLoader: LoadDetailedSessionInteractor,
    private val navigator: ClassroomNavigator,
    private val playerAnalytics: PlayerAnalyticsImpl,
    private val updateLanguageInteractor: UpdateLanguageInteractor,
) : CoroutineScope by uiScope, ProgramModulesContract.Presenter {

    /**
     * start sets these fields so that selectLanguage can repeat the same load; reading the
     * lateinit fields before start throws UninitializedPropertyAccessException.
     */
    private lateinit var programId: String
    private lateinit var courseIdOrModulePosition: Either<String, Int>
    private var currentItem: Int? = null

    /**
     * Holds the last session that loaded successfully; a failed load leaves it unchanged, and
     * while it is null onStartModule and onAddToCalendar do nothing.
     */
    private var detailedSession: DetailedSession? = null

    override fun start(
        programId: String,
        courseIdOrModulePosition: Either<String, Int>,
        currentItem: Int?
    ) {
        this.programId = programId
        this.courseIdOrModulePosition = courseIdOrModulePosition
        this.currentItem = currentItem

        // The loading state is set at once, before the coroutine is scheduled.
        view.setUiModel(ProgramModulesUiModel.Loading)

        launch { load(programId, courseIdOrModulePosition, currentItem, forceRefresh = true) }
    }

    private suspend fun load(
        programId: String,
        courseIdOrModulePosition: Either<String, Int>,
        currentItem: Int?,
        forceRefresh: Boolean
    ) {
        // Called with forceRefresh true and failing twice, this runs Request(id, true), then
        // Request(id, false), then shows Error, so it recurses at most once.
        when (val res = sessionLoader.load(LoadDetailedSessionInteractor.Request(programId, forceRefresh))) {
            is LoadDetailedSessionInteractor.Response.Success -> {
                detailedSession = res.detailedSession
                logAmplitudeEvent(res.detailedSession, courseIdOrModulePosition)

                val content = uiModelMapper.map(res.detailedSession, courseIdOrModulePosition, currentItem)
                view.setUiModel(content)
            }

            LoadDetailedSessionInteractor.Response.Failure -> handleFailure(forceRefresh, programId, courseIdOrModulePosition, currentItem)
        }
    }

    private suspend fun handleFailure(
        forceRefresh: Boolean,
        programId: String,
        courseIdOrModulePosition: Either<String, Int>,
        currentItem: Int?
    ) {
        when (forceRefresh) {
            true -> load(programId, courseIdOrModulePosition, currentItem, forceRefresh = false) // Retry without forcing a refresh
            false -> view.setUiModel(ProgramModulesUiModel.Error)
        }
    }

    private fun logAmplitudeEvent(
        detailedSession: DetailedSession,
        courseIdOrModulePosition: Either<String, Int>
    ) {
        // First is a course id looked up among the modules; Second is a position used directly as
        // a list index, so it must lie inside modules.
        val moduleToPlay: DetailedModule? = when (courseIdOrModulePosition) {
            is Either.First -> detailedSession.modules.firstOrNull { it.courseId == courseIdOrModulePosition.value }
            is Either.Second -> detailedSession.modules[courseIdOrModulePosition.value]
        }

        // Only PLAYABLE or REPLAYABLE modules with a course id are logged, which is why the
        // requireNotNull on the next line cannot throw.
        if (moduleToPlay?.status in listOf(ModuleStatus.PLAYABLE, ModuleStatus.REPLAYABLE) && moduleToPlay?.courseId != null) {
            val courseId = requireNotNull(moduleToPlay?.courseId)
            playerAnalytics.onPlayTraining(courseId, detailedSession.session.id)
        }
    }

    override fun onStartModule(uiModel: ClassroomUiModel) {
        // The first module whose classroomSlotId equals the UI model's classroomId is used; if
        // none match, the tap is ignored.
        val module = detailedSession?.modules
            ?.firstOrNull { it.module?.classroomSlotId == uiModel.classroomId } ?: return

        // Types other than WEBINAR and CLASSROOM are ignored.
        when (module.module?.type) {
            ApiModuleType.WEBINAR -> onStartWebinar(module)
            ApiModuleType.CLASSROOM -> onStartClassroom(module)
            else -> {}
        }
    }

    private fun onStartWebinar(detailedModule: DetailedModule) {
        val startDate = detailedModule.module?.startDate

        when {
            // A start date in the future shows a not-started error; a past or missing start date
            // asks to redirect, and requireNotNull throws IllegalArgumentException if the url is
            // null.
            startDate?.isAfterNow() == true -> view.showError(uiModelMapper.getModuleNotStartedError(startDate))
            else -> view.askForRedirectionToWebinar(requireNotNull(detailedModule.module?.url))
        }
    }

    private fun onStartClassroom(detailedModule: DetailedModule) {
        view.askForRedirectionToClassroom(
            detailedModule.module?.geocode,
            detailedModule.module?.address
        )
    }

    override fun onRedirectionToWebinarConfirmed(url: String) {
        navigator.navigate(ClassroomNavigation.NavigateToWebinar(url))
    }

    override fun onRedirectionToClassroomConfirmed(geocode: Geocode?, address: String?) {
        // Navigates only when a geocode or an address exists; with no geocode, latitude and
        // longitude are passed as null.
        if (geocode != null || address != null) {
            val request = ClassroomNavigation.NavigateToClassroom(
                latitude = geocode?.lat,
                longitude = geocode?.lng,
                address = address,
            )
            navigator.navigate(request)
        }
    }

    override fun onLanguageSelected(language: String) = selectLanguage(language)

    private fun selectLanguage(language: String) {
        // The language update finishes before the forced reload, and no loading state is shown
        // while the reload runs.
        launch {
            val request = UpdateLanguageInteractor.Request(language)
            updateLanguageInteractor.execute(request)

            load(programId, courseIdOrModulePosition, currentItem, forceRefresh = true)
        }
    }

    override fun onAddToCalendar(uiModel: ClassroomUiModel) {
        // A local copy lets the let block work on one snapshot of the session.
        val detailedSession = detailedSession
        val navigateToAddCalendarEvent = detailedSession?.let { buildNavigateToAddCalendarEvent(it, uiModel) }

        navigateToAddCalendarEvent?.let { navigator.navigate(it) }
    }

    private fun buildNavigateToAddCalendarEvent(
        detailedSession: DetailedSession,
        moduleUiModel: ClassroomUiModel
    ): ClassroomNavigation.NavigateToAddCalendarEvent? {
        // Returns null, and so no navigation happens, when no slot matches or when the start or
        // end date is missing.
        val module = detailedSession.modules.firstOrNull { it.module?.classroomSlotId == moduleUiModel.classroomId }?.module
            ?: return null

        val startDate = module.startDate ?: return null
        val endDate = module.endDate ?: return null

        return ClassroomNavigation.NavigateToAddCalendarEvent(
            title = module.name.orEmpty(),
            startDate = startDate.millis,
            endDate = endDate.millis,
            location = module.address,
            description = listOfNotNull(module.message, module.url).joinToString(separator = "\n")
        )
    }
}
