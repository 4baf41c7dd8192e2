/*
 * Every state the program page can show, so the view renders from a single value. Content is not
 * edited in place: the presenter replaces it with copies whenever the header, the members, the
 * download state or the feed change.
 */
package com.m360.android.navigation.program.main.model

import com.m360.android.offline.ui.DownloadView
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.util.ui.Image

/**
 * The program page: a header, the agenda of modules, and the program's feed below.
 */
sealed class ProgramUiModel {
    /**
     * Set at start and on retry, before the session has loaded.
     */
    object Loading : ProgramUiModel()
    /**
     * Set only when the session fails to load and no Content has been shown yet.
     */
    object Error : ProgramUiModel()

    /**
     * agenda mixes TrainingUiModel (courses), ClassroomUiModel (live sessions), CourseResult and
     * CourseSpacer rows, in display order.
     */
    data class Content(
        val header: Header,
        val isRefreshing: Boolean,
        val agenda: List<Any>,
        val feed: FeedUiModel,
    ) : ProgramUiModel()

    /**
     * subtitle is the member count and userPortraits the first members' pictures; both start
     * empty and are filled once the members are loaded.
     */
    data class Header(
        val programId: String,
        val thumbnail: Image,
        val title: String?,
        val authorName: String,
        val subtitle: String,
        val userPortraits: List<Image>,
        val actions: ProgramActions?,
        val downloadState: DownloadView.UiModel,
        val about: AboutProgram?,
    )
}
