/*
 * Builds an optional headband model from user ids and up to two resolved users, letting
 * HeadbandUserItemsBuilder choose the layout from the id count.
 */
package com.m360.mobile.feed.ui.presenter.mapper.component

import com.m360.mobile.feed.ui.model.component.HeadbandUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

class HeadbandUiModelMapper {
    fun map(
        userIds: List<Id<User>>,
        firstUser: User?,
        secondUser: User?,
        buildTexts: () -> HeadbandUiModel.Texts,
    ): HeadbandUiModel? {
        val userItems = HeadbandUserItemsBuilder()
            .build(userIds.size, firstUser, secondUser)

        // Texts are built only when a layout exists, so an empty id list returns null without
        // calling buildTexts.
        return userItems?.let {
            HeadbandUiModel(
                userIds = userIds,
                userItems = userItems,
                texts = buildTexts(),
            )
        }
    }

    fun map(
        userIds: List<Id<User>>,
        firstUser: User?,
        secondUser: User?,
        texts: HeadbandUiModel.Texts,
    ): HeadbandUiModel? {
        return map(userIds, firstUser, secondUser, buildTexts = { texts })
    }
}
