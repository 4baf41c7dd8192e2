/*
 * Specialises the shared member-list screen for a program. It supplies the program id from its
 * launch intent as the container to list, and a program-specific title.
 */
package com.m360.android.navigation.program.members.view

import android.content.Context
import android.content.Intent
import com.m360.android.R
import com.m360.android.navigation.user.members.view.MemberListActivity

/**
 * The members of a program session: its author, tutors and learners.
 */
class ProgramMemberListActivity : MemberListActivity() {

    /**
     * Read from the intent on every access. An intent built without Factory.createIntent has no
     * id, so this throws IllegalStateException.
     */
    override val containerId: String
        get() = checkNotNull(intent.getStringExtra(EXTRA_PROGRAM_ID)) { "Extra $EXTRA_PROGRAM_ID is required" }

    override val titleRes: Int = R.string.program_members

    object Factory {
        fun createIntent(context: Context, programId: String): Intent =
            Intent(context, ProgramMemberListActivity::class.java).putExtra(EXTRA_PROGRAM_ID, programId)
    }

    /**
     * Private so that Factory is the only place that writes this extra.
     */
    private companion object {
        const val EXTRA_PROGRAM_ID = "programId"
    }
}
