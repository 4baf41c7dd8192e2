/*
 * Declares the deep-link contract as three cooperating interfaces: a presenter that is handed the
 * incoming URI, a view that can display a DeepLinkError and finish, and a flow controller with one
 * routing method per destination. The error enum is nested here so that both sides share it.
 */
package com.m360.android.navigation.deeplink

import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.util.Id
import java.net.URI

interface DeepLinkContract {
    interface View {
        fun displayError(error: DeepLinkError)
        fun finish()
    }

    interface Presenter {
        /**
         * The URI is nullable, so an implementation has to handle a link that arrived with no
         * data.
         */
        fun onDeepLinkReceived(uri: URI?)
        fun onErrorDismissed()
    }

    interface FlowController {
        fun routeToLanding()
        fun routeToWorkspace()
        fun routeToHome()
        fun routeToCatalog()
        fun routeToPath(pathId: String)
        fun routeToSession(sessionId: String)
        fun routeToSessionModule(sessionId: String, moduleIndex: String)
        fun routeToUserProfile()
        fun routeToForum(forumId: String, forumType: ApiPostCollectionType, postId: String)
        fun routeToGroup(groupId: String)
        fun routeToChallenge(challengeId: Id<Challenge>)
        fun routeToBrowser(url: String)
        /**
         * toDeactivateAt is the only nullable argument; every other value is a required string.
         */
        fun routeToAccountCreation(signToken: String, lang: String, mail: String, company: String, toDeactivateAt: String?)
        fun routeToChangeForgottenPassword(resetToken: String)
    }

    /**
     * The view receives one of these two values through displayError.
     */
    enum class DeepLinkError {
        BROKEN_URL,
        NO_ACCESS
    }
}
