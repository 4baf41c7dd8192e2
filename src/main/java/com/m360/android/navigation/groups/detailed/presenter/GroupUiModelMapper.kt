/*
 * Builds the group page's content state from a group entity, the local hide flag and the current
 * feed model. The image, member-count text and avatar list come from the shared
 * GroupUiModelMapperHelper.
 */
package com.m360.android.navigation.groups.detailed.presenter

import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper
import com.m360.android.navigation.groups.detailed.model.GroupUiModel
import com.m360.mobile.feed.ui.model.FeedUiModel
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.network.UrlConfig
import javax.inject.Inject

class GroupUiModelMapper @Inject constructor(
    private val helper: GroupUiModelMapperHelper,
    private val urlConfig: UrlConfig,
) {

    fun map(group: Group, isWelcomeMessageHidden: Boolean, feed: FeedUiModel): GroupUiModel.Content {
        // Every member id, unwrapped to its raw string; the count text and the avatars both come
        // from this one list.
        val userIds = group.allUserIds.map { it.raw }
        // The feed model passes through unchanged; only the header is built here.
        return GroupUiModel.Content(
            group = GroupUiModel.Group(
                name = group.name,
                image = helper.getGroupImage(group.id.raw, group.companyId.raw),
                usersCountText = helper.getGroupUsersCountText(userIds.size),
                someUsersImages = helper.getSomeUsersImages(userIds, USERS_TO_SHOW),
                welcomeMessage = group.message
                    ?.takeIf { it.isNotBlank() && !isWelcomeMessageHidden }
                    ?.let { GroupUiModel.WelcomeMessage(it, urlConfig.richTextBaseUrl) },
            ),
            feedUiModel = feed,
        )
    }

    private companion object {
        const val USERS_TO_SHOW = 3
    }
}
