/*
 * Turns each routing request from the deep-link presenter into one or more intents launched
 * through ActivityStarter. Most destinations pass an already-built route from a matching helper
 * function such as sessionRoute or homeRoute. Destinations that need the starter's argument to
 * build their intent pass a lambda instead: the browser, the password reset and the challenge
 * stack. The class holds no state of its own beyond its two injected collaborators.
 */
package com.m360.android.navigation.deeplink.flow

import com.m360.android.R
import com.m360.android.challenge.ui.player.ChallengePlayerActivity
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.login.changeforgottenpassword.ChangeForgottenPasswordActivity
import com.m360.android.navigation.deeplink.DeepLinkContract
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooser
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarter
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.util.Id
import javax.inject.Inject

class DeepLinkFlowController @Inject constructor(
    private val activityStarter: ActivityStarter,
    private val browserIntentChooser: BrowserIntentChooser
) : DeepLinkContract.FlowController {
    override fun routeToSession(sessionId: String) {
        activityStarter.startActivity(sessionRoute(sessionId))
    }

    override fun routeToPath(pathId: String) {
        activityStarter.startActivity(pathRoute(pathId))
    }

    /**
     * Two intents are listed in order: first HomeActivity built with createClearTaskIntent and the
     * R.id.challenge id, then the challenge player. This sets up a stack with the player after
     * home rather than a single screen.
     */
    override fun routeToChallenge(challengeId: Id<Challenge>) {
        activityStarter.startActivities {
            listOf(
                HomeActivity.createClearTaskIntent(it, R.id.challenge),
                ChallengePlayerActivity.createIntent(it, challengeId),
            )
        }
    }

    override fun routeToGroup(groupId: String) {
        activityStarter.startActivity(groupRoute(groupId))
    }

    override fun routeToForum(forumId: String, forumType: ApiPostCollectionType, postId: String) {
        activityStarter.startActivity(forumRoute(forumId, forumType, postId))
    }

    override fun routeToUserProfile() {
        activityStarter.startActivity(userProfileRoute())
    }

    override fun routeToWorkspace() {
        activityStarter.startActivity(workspaceRoute())
    }

    override fun routeToHome() {
        activityStarter.startActivity(homeRoute())
    }

    override fun routeToCatalog() {
        activityStarter.startActivity(catalogRoute())
    }

    override fun routeToSessionModule(sessionId: String, moduleIndex: String) {
        //TODO : find how to deep link with a module
        activityStarter.startActivity(sessionModuleRoute(sessionId))
    }

    /**
     * The intent is built lazily inside the lambda. The target app is left to
     * BrowserIntentChooser, which this module configures with an excluded-package list.
     */
    override fun routeToBrowser(url: String) {
        activityStarter.startActivity { browserIntentChooser.getIntent(url) }
    }

    override fun routeToLanding() {
        activityStarter.startActivity(landingRoute())
    }

    /**
     * The five arguments are copied by name into AccountCreationParams, with toDeactivateAt kept
     * null when absent, before the route is built.
     */
    override fun routeToAccountCreation(signToken: String, lang: String, mail: String, company: String, toDeactivateAt: String?) {
        activityStarter.startActivity(
            accountCreationRoute(
                AccountCreationParams(
                    signToken = signToken,
                    lang = lang,
                    mail = mail,
                    company = company,
                    toDeactivateAt = toDeactivateAt
                )
            )
        )
    }

    override fun routeToChangeForgottenPassword(resetToken: String) {
        // The lambda's argument is passed as the first parameter of createIntent, along with the
        // reset token unchanged.
        activityStarter.startActivity { ChangeForgottenPasswordActivity.createIntent(it, resetToken) }
    }
}
