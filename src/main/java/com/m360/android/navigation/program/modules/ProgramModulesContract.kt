/*
 * Defines the exchange between the program modules screen and its presenter. The presenter pushes
 * a UI model and asks for confirmation before sending the user out to a webinar or an itinerary.
 * The view reports taps, language choices and confirmations back. Each ask method on the View is
 * answered by the matching confirmed method on the Presenter.
 */
package com.m360.android.navigation.program.modules

import com.m360.android.core.program.core.entity.Geocode
import com.m360.android.navigation.program.modules.model.ProgramModulesUiModel
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.util.Either

/**
 * The modules of a program, one page each: courses and live sessions (classrooms, webinars).
 */
interface ProgramModulesContract {

    interface View {
        fun setUiModel(uiModel: ProgramModulesUiModel)

        fun showError(message: String)

        /**
         * Answered with onRedirectionToWebinarConfirmed, carrying the same url, when the user
         * accepts.
         */
        fun askForRedirectionToWebinar(url: String)

        /**
         * Either argument may be null; the view passes both back unchanged on confirmation.
         */
        fun askForRedirectionToClassroom(geocode: Geocode?, address: String?)
    }

    interface Presenter {
        /**
         * Opens on the module of the given course, or at the given module position; currentItem is
         * the page to keep when the screen is rebuilt.
         */
        fun start(programId: String, courseIdOrModulePosition: Either<String, Int>, currentItem: Int?)

        fun onStartModule(uiModel: ClassroomUiModel)

        fun onRedirectionToWebinarConfirmed(url: String)

        fun onRedirectionToClassroomConfirmed(geocode: Geocode?, address: String?)

        fun onLanguageSelected(language: String)

        fun onAddToCalendar(uiModel: ClassroomUiModel)
    }
}
