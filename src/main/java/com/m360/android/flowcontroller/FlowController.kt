/*
 * Routes between the app's screens for several features at once. It implements the catalog,
 * search, achievements, login and forum navigators, so each feature can be handed this one object.
 * Every route builds the target screen's intent through that activity's createIntent or
 * createClearTaskIntent and starts it from the caller's own activity or context. Ids are passed on
 * unchanged, as strings.
 */
package com.m360.android.flowcontroller

import android.app.Activity
import android.content.Context
import com.m360.android.R
import com.m360.android.achievements.ui.list.AchievementsNavigator
import com.m360.android.catalog.ui.CatalogFlowController
import com.m360.android.forum.ui.forum.ForumFlowController
import com.m360.android.login.ui.LoginFlowController
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.user.list.view.UserListActivity
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.android.search.ui.SearchFlowController
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import javax.inject.Inject

/**
 * The app-wide router: each route starts the screen of what was chosen from the screen that asked
 * for it. It holds no state, so every screen may have its own.
 */
class FlowController @Inject constructor() :
    CatalogFlowController,
    SearchFlowController,
    AchievementsNavigator,
    LoginFlowController,
    ForumFlowController {

    /**
     * The path, program, group and user routes share one shape: the id goes into the target
     * screen's intent, and the calling activity starts that screen on top of itself.
     */
    override fun routeToPath(activity: Activity, pathId: String) {
        activity.startActivity(PathDescriptionActivity.createIntent(activity, pathId))
    }

    override fun routeToProgram(activity: Activity, programId: String) {
        activity.startActivity(ProgramActivity.createIntent(activity, programId))
    }

    override fun routeToGroup(activity: Activity, groupId: String) {
        activity.startActivity(GroupActivity.createIntent(activity, groupId))
    }

    override fun routeToUser(activity: Activity, userId: String) {
        activity.startActivity(UserProfileActivity.createIntent(activity, userId))
    }

    /**
     * The forum's list of users (e.g. who liked a post) has a title and no subtitle.
     */
    override fun routeToUserList(activity: Activity, title: String, userIds: List<String>) {
        activity.startActivity(UserListActivity.createIntent(activity, title, "", userIds))
    }

    override fun routeToCourseElement(
        activity: Activity,
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        courseId: String,
    ) {
        // ElementViewerActivity takes the course id before the element id, and the element's typed
        // Id is unwrapped to its raw value here.
        activity.startActivity(ElementViewerActivity.createIntent(activity, courseId, elementId.raw, elementType))
    }

    /**
     * Once signed in, home is the only screen of the task.
     */
    override fun routeToMain(activity: Activity) {
        activity.startActivity(HomeActivity.createClearTaskIntent(activity))
    }

    /**
     * Home is restarted as the only screen, on its catalog tab.
     */
    override fun routeToCatalog(context: Context) {
        // Unlike the other routes, this one takes a Context, so it can be called from outside an
        // activity. The intent comes from the same builder as routeToMain, with the tab's id
        // added.
        context.startActivity(HomeActivity.createClearTaskIntent(context, R.id.catalog))
    }
}
