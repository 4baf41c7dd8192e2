/*
 * Builds one sample user progress row with progress 42, score 75, selected for reminder, and a
 * selection callback that does nothing.
 */
package com.m360.android.dashboard.ui.userbreakdown.view

import androidx.compose.runtime.Composable
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.user.ui.image.UserPortrait
import com.m360.mobile.util.Id

@Composable
private fun UserProgressViewPreview() {
    UserProgressView(
        UserPortrait(
            MediaContent(Id<Any>("user1"), null, null)
        ),
        "Jamie Sample",
        42,
        75,
        true,
        { }
    )
}
