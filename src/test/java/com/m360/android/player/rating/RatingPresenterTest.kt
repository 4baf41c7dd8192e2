/*
 * Builds a RatingPresenter for each course end screen over a rating repository backed by the app's
 * real SharedPreferences, so counts and answers stored by one presenter are read by the next one
 * within a test. Each screen gets its own SupervisorJob, and trigger calls onRatingTrigger, then
 * joins that job's children so any work the presenter launched is done before the assertions.
 * Analytics events are recorded by name, and popups counts showRatingPopup calls.
 */
package com.m360.android.player.rating

import com.m360.android.player.analytics.RatingAnalytics
import com.m360.android.player.config.PlayerConfig
import com.m360.android.player.di.RatingModule
import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.analytics.core.entity.AnalyticsIdentification
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rating prompt at the end of a course: it is shown once, when the end screen has been
 * reached as many times as the config asks, and never again once the learner answered it; what it
 * counts is kept in the app's preferences from one screen to the next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RatingPresenterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    /**
     * Counts showRatingPopup calls across all screens of a test.
     */
    private var popups = 0

    private val analyticsManager = object : AnalyticsManager {
        override fun identify(identification: AnalyticsIdentification, optOutLogging: Boolean) = Unit
        override fun clearIdentification() = Unit
        override fun updateGroup(id: String?) = Unit
        override fun logEvent(event: AnalyticsEvent) = Unit
        override fun logEvent(name: String, properties: Map<String, Any>) {
            events += name
        }
    }

    private fun config(isEnabled: Boolean) = object : ConfigRepository {
        @Suppress("UNCHECKED_CAST")
        override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>): Value =
            if (configParameter == PlayerConfig.isRatingPromptEnabled) isEnabled as Value else configParameter.defaultValue
    }

    /** A course end screen's rating presenter, as the graph builds it, over the app's preferences. */
    private fun endScreen(isEnabled: Boolean = true): Pair<RatingPresenter, Job> {
        val job = SupervisorJob()
        val repository = SharedPreferencesRatingRepository(RatingModule.provideSharedPreferences(context))
        val view = object : RatingContract.View {
            override fun showRatingPopup() {
                popups++
            }
        }
        val presenter = RatingPresenter(
            view,
            RatingAnalytics(analyticsManager),
            RatingPromptInteractor(repository, config(isEnabled)),
            CoroutineScope(job + Dispatchers.Unconfined),
        )
        return presenter to job
    }

    private fun Pair<RatingPresenter, Job>.trigger() {
        first.onRatingTrigger()
        // Unconfined may already have run the work to its end; joining waits for any coroutine
        // still suspended.
        runBlocking { second.children.forEach { it.join() } }
    }

    @Test
    fun `the prompt shows once, at the configured count of course ends, across screens`() {
        // With the default config, the first course end shows nothing and the second shows the
        // prompt.
        endScreen().trigger()
        assertEquals(0, popups)
        endScreen().trigger()
        assertEquals(1, popups)
        // A third course end shows nothing more, and exactly one show event is logged for all
        // three.
        endScreen().trigger()
        assertEquals(1, popups)
        assertEquals(listOf("Rating Popup - Did show popup"), events)
    }

    @Test
    fun `once the learner answered with feedback, the prompt never shows`() {
        val screen = endScreen()
        // Sends feedback, then waits for the presenter's work, so the stored answer is in place
        // before the next screens are built.
        screen.first.onSendFeedback("Too long")
        runBlocking { screen.second.children.forEach { it.join() } }
        endScreen().trigger()
        endScreen().trigger()
        assertEquals(0, popups)
        assertEquals(listOf("Rating Popup - Did submit feedback"), events)
    }

    @Test
    fun `a prompt switched off in the config never shows`() {
        // Three course ends with the prompt switched off, one more than the two that show it when
        // it is on.
        repeat(3) { endScreen(isEnabled = false).trigger() }
        assertEquals(0, popups)
    }
}
