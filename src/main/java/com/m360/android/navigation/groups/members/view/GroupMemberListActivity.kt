/*
 * Points the shared member list at one group, whose id arrives in the intent extra set by
 * Factory.createIntent.
 */
package com.m360.android.navigation.groups.members.view

import android.content.Context
import android.content.Intent
import com.m360.android.R
import com.m360.android.navigation.user.members.view.MemberListActivity

/**
 * The members of a group, by role.
 */
class GroupMemberListActivity : MemberListActivity() {

    override val containerId: String
        get() = checkNotNull(intent.getStringExtra(EXTRA_GROUP_ID)) { "Extra $EXTRA_GROUP_ID is required" }

    override val titleRes: Int = R.string.group_members

    object Factory {
        fun createIntent(context: Context, groupId: String): Intent =
            Intent(context, GroupMemberListActivity::class.java).putExtra(EXTRA_GROUP_ID, groupId)
    }

    private companion object {
        const val EXTRA_GROUP_ID = "groupId"
    }
}
