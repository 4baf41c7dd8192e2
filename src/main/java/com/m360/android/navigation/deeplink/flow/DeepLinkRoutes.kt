/*
 * Maps each deep-link destination to a function from Context to Intent. The target is fixed when
 * the link is resolved, but the intent is built only later with the caller's context. Session and
 * session-module links open ProgramActivity, paths open PathDescriptionActivity, groups open
 * GroupActivity and posts open the forum screen. Profile, workspace, home and catalog reuse
 * HomeActivity with a tab id, while landing and account creation open their own screens.
 */
package com.m360.android.navigation.deeplink.flow

import android.content.Context
import android.content.Intent
import com.m360.android.R
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.accountcreation.view.AccountCreationActivity
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity

/*
 * The screens a resolved deep link opens, each as an intent builder that the activity starter
 * calls with its context. Home routes clear the task: they are the app's root.
 */

internal fun sessionRoute(sessionId: String): (Context) -> Intent = { ProgramActivity.createIntent(it, sessionId) }

/**
 * The module index is not used yet (see DeepLinkFlowController.routeToSessionModule): the session
 * page opens.
 */
internal fun sessionModuleRoute(sessionId: String): (Context) -> Intent = sessionRoute(sessionId)

internal fun pathRoute(pathId: String): (Context) -> Intent = { PathDescriptionActivity.createIntent(it, pathId) }

internal fun groupRoute(groupId: String): (Context) -> Intent = { GroupActivity.createIntent(it, groupId) }

/**
 * The forum of the post's collection, with the post highlighted.
 */
internal fun forumRoute(forumId: String, forumType: ApiPostCollectionType, postId: String): (Context) -> Intent = {
    NewsFeedForumActivity.Factory.newIntent(it, forumId, forumType, postId, false)
}

/**
 * The user's own activity and workspace are both on the profile tab of home.
 */
internal fun userProfileRoute(): (Context) -> Intent = { HomeActivity.createClearTaskIntent(it, R.id.profile) }

/**
 * Identical to userProfileRoute: both land on R.id.profile, so the resulting screens are the same.
 */
internal fun workspaceRoute(): (Context) -> Intent = { HomeActivity.createClearTaskIntent(it, R.id.profile) }

/**
 * Called without a tab id, unlike the profile, workspace and catalog routes.
 */
internal fun homeRoute(): (Context) -> Intent = { HomeActivity.createClearTaskIntent(it) }

internal fun catalogRoute(): (Context) -> Intent = { HomeActivity.createClearTaskIntent(it, R.id.catalog) }

internal fun landingRoute(): (Context) -> Intent = { LandingActivity.newIntent(it) }

/**
 * The lambda captures the params and passes them to the screen only when the intent is built.
 */
internal fun accountCreationRoute(params: AccountCreationParams): (Context) -> Intent = {
    AccountCreationActivity.newIntent(it, params)
}
