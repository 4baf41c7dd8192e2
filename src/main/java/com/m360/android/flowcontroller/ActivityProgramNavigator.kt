/*
 * Maps a ProgramNavigation session request to a ProgramActivity launch for that session id,
 * started from the held context.
 */
package com.m360.android.flowcontroller

import android.content.Context
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.mobile.program.navigation.ProgramNavigation
import com.m360.mobile.program.navigation.ProgramNavigator

class ActivityProgramNavigator(private val context: Context) : ProgramNavigator {

    override fun navigate(programNavigation: ProgramNavigation) {
        when (programNavigation) {
            is ProgramNavigation.NavigateToSession -> navigateToSession(programNavigation.sessionId)
        }
    }

    private fun navigateToSession(sessionId: String) {
        // No intent flags are added, so the launch behaves according to the kind of context
        // supplied.
        context.startActivity(ProgramActivity.createIntent(context, sessionId))
    }

}
