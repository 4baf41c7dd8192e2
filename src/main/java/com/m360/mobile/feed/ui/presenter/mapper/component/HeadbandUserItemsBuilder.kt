package com.m360.mobile.feed.ui.presenter.mapper.component

import com.m360.mobile.feed.ui.model.component.HeadbandUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.ui.Strings

class HeadbandUserItemsBuilder(
    private val stringsProvider: (String) -> String = Strings::from,
) {
    fun build(
        userCount: Int,
        firstUser: User?,
        secondUser: User?,
    ): HeadbandUiModel.UserItems? {
        // The order of these checks matters. Zero users gives null. An unknown first user gives a
        // count-only text. Otherwise the first user is named.
        return when {
            userCount == 0 -> null
            firstUser == null -> buildSomeUsers(userCount)
            userCount == 1 -> buildFirstUserOnly(firstUser)
            // A count of two with a missing second user falls through to "first user and some
            // other people".
            userCount == 2 && secondUser != null -> buildTwoUsers(firstUser, secondUser)
            else -> buildFirstUserAndSomeOtherPeople(firstUser)
        }
    }

    private fun buildSomeUsers(
        userCount: Int,
    ): HeadbandUiModel.UserItems {
        // With no first user nobody is named. Only the singular or plural wording is chosen, based
        // on the count.
        val text = stringsProvider(
            if (userCount == 1) {
                "one_person"
            } else {
                "some_people"
            }
        )
        // The text goes in secondUser with a null id, so it shows as plain text after an empty firstUser
        // slot.
        return HeadbandUiModel.UserItems(
            firstUser = null,
            and = null,
            secondUser = HeadbandUiModel.UserItem(
                text = text,
                userId = null,
            ),
        )
    }

    private fun buildFirstUserOnly(
        firstUser: User,
    ): HeadbandUiModel.UserItems {
        return HeadbandUiModel.UserItems(
            firstUser = firstUser.toUserItem(),
            and = null,
            secondUser = null,
        )
    }

    private fun buildTwoUsers(
        firstUser: User,
        secondUser: User,
    ): HeadbandUiModel.UserItems {
        return HeadbandUiModel.UserItems(
            firstUser = firstUser.toUserItem(),
            and = stringsProvider("_and_"),
            secondUser = secondUser.toUserItem(),
        )
    }

    private fun buildFirstUserAndSomeOtherPeople(
        firstUser: User,
    ): HeadbandUiModel.UserItems {
        // For three or more users, only the first is named, followed by a generic "other people"
        // text with no id.
        return HeadbandUiModel.UserItems(
            firstUser = firstUser.toUserItem(),
            and = stringsProvider("_and_"),
            secondUser = HeadbandUiModel.UserItem(
                text = stringsProvider("some_other_people"),
                userId = null,
            ),
        )
    }

    private fun User.toUserItem(): HeadbandUiModel.UserItem {
        return HeadbandUiModel.UserItem(text = name, userId = id)
    }
}
