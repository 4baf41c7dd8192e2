/*
 * Hosts the modules of a program in a pager and forwards everything to its presenter. onCreate
 * builds the views and calls start, which turns the intent's course id or position into a target
 * and asks the presenter to load. The presenter answers through setUiModel, which switches between
 * loading, error and the pages. The same start is reused for retry, for the return from a course
 * player, and with the page saved across a rebuild. The webinar and classroom dialogs call back
 * into the presenter only on their positive button.
 */
package com.m360.android.navigation.program.modules.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.m360.android.R
import com.m360.android.classroom.ui.ClassroomFragment
import com.m360.android.core.program.core.entity.Geocode
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.navigation.course.view.CourseFragment
import com.m360.android.navigation.program.modules.ProgramModulesContract
import com.m360.android.navigation.program.modules.model.ProgramModulesUiModel
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.util.Either
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The modules of a program as pages: a course page for each course module, a classroom page for
 * each live session. Opens on the module of a given course, or at a given module position.
 */
class ProgramModulesActivity :
    DaggerAppCompatActivity(),
    ProgramModulesContract.View,
    CourseFragment.LanguageDelegate,
    ClassroomFragment.Listener {

    /**
     * Set by the injector during super.onCreate, so it is usable from the line after that call.
     */
    @Inject
    lateinit var presenter: ProgramModulesContract.Presenter

    private lateinit var viewPager: ViewPager
    private lateinit var loadingView: View
    private lateinit var errorView: PlaceholderView
    private lateinit var adapter: CoursesAdapter

    /**
     * Resolved on first use, which is the first start call. NONE skips locking because only the
     * main thread reads it. A missing extra throws IllegalStateException.
     */
    private val programId: String by lazy(LazyThreadSafetyMode.NONE) {
        checkNotNull(intent.getStringExtra(EXTRA_PROGRAM_ID)) { "Extra $EXTRA_PROGRAM_ID is required" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_program_modules)
        viewPager = findViewById(R.id.viewPager)
        loadingView = findViewById(R.id.loadingView)
        errorView = findViewById(R.id.errorView)
        // Created before start, because the presenter may answer with a Content model that writes
        // into the adapter.
        adapter = CoursesAdapter(supportFragmentManager, this)
        viewPager.adapter = adapter
        // Retry reloads with the page the pager currently shows, so the user lands back on the
        // same module.
        errorView.setContent(
            PlaceholderViewUiModel(
                icon = R.drawable.ic_placeholder_no_connection,
                title = R.string.placeholder_no_connection_title,
                description = R.string.placeholder_no_connection_description,
                actionButtonText = R.string.try_again,
                onActionButtonClick = { start(viewPager.currentItem) },
            ),
        )
        val closeView: View = findViewById(R.id.closeView)
        closeView.setOnClickListener { finish() }
        // A fresh launch passes null. After a rebuild the saved page is passed, so the screen does
        // not jump back to the intent's target.
        start(savedInstanceState?.getInt(STATE_CURRENT_ITEM))
    }

    private fun start(currentItem: Int?) {
        val courseId = intent.getStringExtra(EXTRA_COURSE_ID)
        // A course id wins over a position; with neither, position 0 (the first module) is used.
        // For example, a null courseId and no position extra give Either.Second(0).
        val target: Either<String, Int> = if (courseId != null) {
            Either.First(courseId)
        } else {
            Either.Second(intent.getIntExtra(EXTRA_POSITION, 0))
        }
        presenter.start(programId, target, currentItem)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved for the rebuild that onCreate reads back.
        outState.putInt(STATE_CURRENT_ITEM, viewPager.currentItem)
    }

    /**
     * Back from a course player: the modules are loaded again (progress, next module), on the
     * same page.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored. The result code is not checked, so any return from the
        // player reloads, cancelled or not.
        if (requestCode == REQUEST_CODE_PLAYER) start(viewPager.currentItem)
    }

    override fun setUiModel(uiModel: ProgramModulesUiModel) {
        // The three checks are exclusive, so at most one of loading, error and pager is visible
        // for a given model.
        loadingView.isVisible = uiModel == ProgramModulesUiModel.Loading
        errorView.isVisible = uiModel == ProgramModulesUiModel.Error
        viewPager.isVisible = uiModel is ProgramModulesUiModel.Content
        if (uiModel is ProgramModulesUiModel.Content) {
            // Modules are set before the page index, so the pager already holds that page when it
            // moves to it.
            adapter.modules = uiModel.modules
            viewPager.currentItem = uiModel.currentItem
        }
    }

    override fun showError(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun askForRedirectionToWebinar(url: String) {
        AlertDialog.Builder(this)
            .setTitle(R.string.redirection_alert_title)
            .setMessage(R.string.redirection_alert_webinar_message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.access_webinar) { _, _ -> presenter.onRedirectionToWebinarConfirmed(url) }
            .show()
    }

    override fun askForRedirectionToClassroom(geocode: Geocode?, address: String?) {
        AlertDialog.Builder(this)
            .setTitle(R.string.redirection_alert_title)
            .setMessage(address ?: getString(R.string.redirection_alert_classroom_message))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.itinerary) { _, _ -> presenter.onRedirectionToClassroomConfirmed(geocode, address) }
            .show()
    }

    override fun onLanguageSelected(language: String) {
        presenter.onLanguageSelected(language)
    }

    /**
     * Fragment callbacks are forwarded as they are; the presenter decides what to open or record.
     */
    override fun onStartClick(uiModel: ClassroomUiModel) {
        presenter.onStartModule(uiModel)
    }

    override fun onAddToCalendarClick(uiModel: ClassroomUiModel) {
        presenter.onAddToCalendar(uiModel)
    }

    companion object {
        /**
         * The extras are private, so createIntent is their only writer. A null courseId is stored
         * as null, so start falls back to the position.
         */
        private const val EXTRA_PROGRAM_ID = "programId"
        private const val EXTRA_COURSE_ID = "courseId"
        private const val EXTRA_POSITION = "position"
        private const val STATE_CURRENT_ITEM = "currentItem"

        /** The request code CourseFragment starts the players with. */
        private const val REQUEST_CODE_PLAYER = 7827

        /**
         * Opens on the module of courseId when given, else on the module at position (the first
         * one when neither is given).
         */
        fun createIntent(context: Context, programId: String, courseId: String?, position: Int? = null): Intent =
            Intent(context, ProgramModulesActivity::class.java)
                .putExtra(EXTRA_PROGRAM_ID, programId)
                .putExtra(EXTRA_COURSE_ID, courseId)
                .apply { if (position != null) putExtra(EXTRA_POSITION, position) }
    }
}
