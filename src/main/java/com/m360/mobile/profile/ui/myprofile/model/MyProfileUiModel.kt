/*
 * Holds the profile screen's state. The user header and the achievements list are each Loading,
 * Content or Error on their own, so one section can fail while the other still shows. The menu
 * entries sit beside them.
 */
package com.m360.mobile.profile.ui.myprofile.model

import com.m360.mobile.achievements.ui.summary.model.AchievementSummaryUiModel
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.profile.ui.UserHeaderUiModel

data class MyProfileUiModel(
    val user: UserUiModel,
    val achievements: AchievementsUiModel,
    val menu: List<MenuItem>
) {
    sealed class UserUiModel {
        object Loading : UserUiModel()
        data class Content(val header: UserHeaderUiModel) : UserUiModel()
        data class Error(val error: ErrorUiModel) : UserUiModel()
    }

    sealed class AchievementsUiModel {
        object Loading : AchievementsUiModel()
        data class Content(val achievements: List<AchievementSummaryUiModel>) : AchievementsUiModel()
        data class Error(val error: ErrorUiModel) : AchievementsUiModel()
    }

    /**
     * No item built by MyProfileUiModelMapper sets badgeCount, so every item it builds carries
     * null.
     */
    data class MenuItem(val id: Id, val title: String, val icon: Int, val badgeCount: Int? = null) {
        enum class Id { ExternalLinks, MyGroups, Validations, MySessions, Certificates, TrainingHistory, Feed, Settings }
    }
}
