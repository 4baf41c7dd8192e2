package com.m360.mobile.dashboard.ui

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.analytics.core.entity.AnalyticsIdentification
import com.m360.mobile.dashboard.di.dashboardCommonModules
import com.m360.mobile.dashboard.ui.mysessions.model.MySessionsUiModel
import com.m360.mobile.dashboard.ui.mysessions.presenter.MySessionsPresenter
import com.m360.mobile.dashboard.ui.sendreminder.SendReminderUiModel
import com.m360.mobile.dashboard.ui.sendreminder.presenter.SendReminderPresenter
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.ui.Strings
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A manager's sessions (J25), through the dashboard's Koin modules as the app loads them: sending a
 * reminder from a session reaches exactly the learners the backend names to revive.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SendReminderToLearnersToReviveTest {

    private val context = RuntimeEnvironment.getApplication().also { Strings.context = it }
    private val analytics = object : AnalyticsManager {
        override fun identify(identification: AnalyticsIdentification, optOutLogging: Boolean) = Unit
        override fun clearIdentification() = Unit
        override fun updateGroup(id: String?) = Unit
        override fun logEvent(event: AnalyticsEvent) = Unit
        override fun logEvent(name: String, properties: Map<String, Any>) = Unit
    }
    private val koin = koinApplication {
        modules(
            dashboardCommonModules + module {
                single { apiClient(context) }
                factory { ErrorUiModelMapper() }
                factory<AnalyticsManager> { analytics }
            },
        )
    }.koin

    @Test
    fun `a reminder sent from a session goes to its learners to revive`() = runBlocking {
        val backend = Backend.start(
            context,
            """{"GET /api/dashboard/sessions/mine": {"body": [
                 {"_id": "s1", "name": "Onboarding", "endDate": 1893456000000, "learnersToRevive": ["u1", "u3"], "learnerCount": 8}]}}""",
        )

        coroutineScope {
            val mySessions = koin.get<MySessionsPresenter> { parametersOf(this) }
            val navigation = async { mySessions.sendReminderNavigation.first() }
            mySessions.start()
            val session = (mySessions.uiModel.first { it is MySessionsUiModel.Content } as MySessionsUiModel.Content).sessions.single()
            mySessions.onSendReminder(session.id)

            val reminder = navigation.await()
            val sendReminder = koin.get<SendReminderPresenter> { parametersOf(this) }
            sendReminder.start(reminder.sessionId, reminder.userIds)
            sendReminder.trigger()
            sendReminder.uiModel.first { it == SendReminderUiModel.Content(isSending = false, isSent = true) }
        }

        assertEquals("""{"users":["u1","u3"]}""", backend.written("/api/dashboard/sessions/s1/reminders"))
    }
}
