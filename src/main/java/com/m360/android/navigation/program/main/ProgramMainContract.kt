/*
 * Defines the two sides of the program page: the presenter takes user actions and pushes whole
 * ProgramUiModel states to the view, and the view renders them and asks the user for
 * confirmations. Each confirmation comes back through a presenter method:
 * askForFreeMySeatConfirmation is answered by onFreeMySeatConfirmed, askForRegistrationRequest by
 * onRegistrationRequested, and askJoinProgramConfirmation by onJoinProgramConfirmed with the same
 * callback. start must run first, as it stores the program id the other methods use.
 */
package com.m360.android.navigation.program.main

import com.m360.android.core.program.core.entity.DetailedModule
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.feed.ui.FeedPresenter
import com.m360.mobile.media.core.entity.Media

/**
 * The program (session) page: header with registration actions and download, the agenda of
 * modules, and the program's feed.
 */
interface ProgramMainContract {

    interface View {
        fun setUiModel(uiModel: ProgramUiModel)

        fun showErrorPopup(error: String)

        fun showErrorSnackBar(error: String)

        fun showError(error: String)

        fun showCancelDownloadMenu(onValidationHandler: () -> Unit)

        fun showDeleteDownloadMenu(onValidationHandler: () -> Unit)

        fun showMedia(media: Media)

        fun askForFreeMySeatConfirmation()

        fun askForRegistrationRequest()

        /** callback runs once the user has joined. */
        fun askJoinProgramConfirmation(callback: () -> Unit)

        /**
         * Called only after the presenter has checked both the registration state and the module's
         * own status.
         */
        fun showModule(programId: String, module: DetailedModule)
    }

    /**
     * The feed part of the page is a [FeedPresenter].
     */
    interface Presenter : FeedPresenter {
        fun start(programId: String)

        fun onRefresh()

        fun onRetry()

        fun onMediaClick()

        fun onTapDownloadButton()

        /** The header's backward action: cancel the registration request, or free my seat. */
        fun onBack()

        /** The header's forward action: request a registration, or open the current module. */
        fun onContinue()

        fun onFreeMySeatConfirmed()

        /**
         * A blank message is sent as no message at all.
         */
        fun onRegistrationRequested(message: String)

        fun onJoinProgramConfirmed(callback: () -> Unit)

        fun onCourseModuleClick(trainingUiModel: TrainingUiModel)

        fun onClassroomModuleClick(classroomUiModel: ClassroomUiModel)
    }
}
