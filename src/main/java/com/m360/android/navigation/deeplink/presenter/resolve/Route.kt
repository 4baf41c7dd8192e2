/*
 * Lists the destinations a deep link can resolve to, each subclass holding just the ids or tokens
 * needed to open it.
 */
package com.m360.android.navigation.deeplink.presenter.resolve

import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.mobile.util.Id

/**
 * isHandled defaults to true, so only Redirect and NoAccess, which pass false, report themselves
 * as unhandled.
 */
sealed class Route(val isHandled: Boolean = true) {
    data class Session(val sessionId: String) : Route()
    data class Path(val pathId: String) : Route()
    /**
     * Unlike the other ids here, the challenge id is typed by the challenge model instead of being
     * a plain String.
     */
    data class Challenge(val challengeId: Id<com.m360.mobile.challenge.core.model.Challenge>) : Route()
    data class Course(val courseId: String) : Route()
    data class Group(val groupId: String) : Route()
    data class Forum(
        val forumId: String,
        val forumType: ApiPostCollectionType,
        val postId: String
    ) : Route()

    object Profile : Route()
    object Workspace : Route()
    object Home : Route()
    object Catalog : Route()

    data class SessionModule(
        val sessionId: String,
        val moduleIndex: String,
    ) : Route()

    data class CreateAccount(
        val signToken: String,
        val lang: String,
        val mail: String,
        val company: String,
        val toDesactivateAt: String?,
    ) : Route()

    data class ChangeForgottenPassword(val resetToken: String) : Route()
    data class Browser(val url: String) : Route()
    /**
     * Redirect holds a url just as Browser does, differing only in isHandled.
     */
    data class Redirect(val url: String) : Route(isHandled = false)
    object Auth : Route()
    object NoAccess : Route(isHandled = false)
}
