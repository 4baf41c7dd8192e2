/*
 * Turns interactor results and access flags into the parts of MyProfileUiModel: a user header, an
 * achievements list, an error model and the menu. mapUser, mapAchievements and mapError delegate
 * to the injected mappers and wrap their output. The class keeps no state of its own, so these
 * methods can be called in any order. The menu is built by walking every MenuItem.Id in
 * declaration order, dropping the ids the flags exclude, then turning each remaining id into an
 * item with a localized title and a drawable resource.
 */
package com.m360.mobile.profile.ui.myprofile.presenter

import com.m360.mobile.achievements.core.interactor.GetAchievementsSummaryInteractor
import com.m360.mobile.achievements.ui.summary.mapper.AchievementsSummaryUiModelMapper
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.profile.core.interactor.GetLoggedUserInteractor
import com.m360.mobile.profile.ui.UserHeaderUiModelMapper
import com.m360.mobile.profile.ui.myprofile.model.MyProfileUiModel
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings

class MyProfileUiModelMapper(
    private val userHeaderUiModelMapper: UserHeaderUiModelMapper,
    private val achievementsUiModelMapper: AchievementsSummaryUiModelMapper,
    private val errorUiModelMapper: ErrorUiModelMapper
) {

    /**
     * Accepts only a Success response and passes fresh unchanged to UserHeaderUiModelMapper.map,
     * wrapping the header in Content.
     */
    fun mapUser(response: GetLoggedUserInteractor.Response.Success, fresh: Boolean): MyProfileUiModel.UserUiModel.Content {
        return MyProfileUiModel.UserUiModel.Content(userHeaderUiModelMapper.map(response.user, fresh))
    }

    /**
     * The summary mapper returns a wrapper object, and only its achievements list is kept in
     * Content.
     */
    fun mapAchievements(response: GetAchievementsSummaryInteractor.Response.Success): MyProfileUiModel.AchievementsUiModel.Content {
        return MyProfileUiModel.AchievementsUiModel.Content(achievementsUiModelMapper.map(response.achievements).achievements)
    }

    /**
     * The result follows the enum's declaration order, so reordering Id reorders the menu. For
     * example, with all four flags false the result is MyGroups, TrainingHistory, Feed, Settings.
     * Setting only certificateEnabled to true puts Certificates between MyGroups and
     * TrainingHistory.
     */
    fun mapMenu(
        hasAccessToValidations: Boolean,
        hasExternalLinks: Boolean,
        hasAccessToDashboard: Boolean,
        certificateEnabled: Boolean
    ): List<MyProfileUiModel.MenuItem> = MyProfileUiModel.MenuItem.Id.values()
        .filterNotAccessible(hasAccessToValidations, hasExternalLinks, hasAccessToDashboard, certificateEnabled)
        .map { it.toUiModel() }

    /**
     * Keeps an id when its rule is true. Four ids each depend on one flag, and the other four are
     * always kept.
     */
    private fun Array<MyProfileUiModel.MenuItem.Id>.filterNotAccessible(
        hasAccessToValidations: Boolean,
        hasExternalLinks: Boolean,
        hasAccessToDashboard: Boolean,
        certificateEnabled: Boolean
    ): List<MyProfileUiModel.MenuItem.Id> = filter {
        // The when has no else branch and must cover every Id. Adding a new Id therefore fails
        // compilation until it gets a visibility rule here.
        when (it) {
            MyProfileUiModel.MenuItem.Id.Validations -> hasAccessToValidations
            MyProfileUiModel.MenuItem.Id.ExternalLinks -> hasExternalLinks
            MyProfileUiModel.MenuItem.Id.MySessions -> hasAccessToDashboard
            MyProfileUiModel.MenuItem.Id.Certificates -> certificateEnabled
            MyProfileUiModel.MenuItem.Id.MyGroups,
            MyProfileUiModel.MenuItem.Id.TrainingHistory,
            MyProfileUiModel.MenuItem.Id.Feed,
            MyProfileUiModel.MenuItem.Id.Settings -> true
        }
    }

    private fun MyProfileUiModel.MenuItem.Id.toUiModel(): MyProfileUiModel.MenuItem {
        // This when is also exhaustive, so a new Id needs its own builder too. Each builder sets
        // id to the receiver, which links the item back to its enum value.
        return when (this) {
            MyProfileUiModel.MenuItem.Id.ExternalLinks -> toExternalLinksUiModel()
            MyProfileUiModel.MenuItem.Id.MyGroups -> toMyGroupsUiModel()
            MyProfileUiModel.MenuItem.Id.Validations -> toValidationsUiModel()
            MyProfileUiModel.MenuItem.Id.MySessions -> toMySessionsUiModel()
            MyProfileUiModel.MenuItem.Id.Certificates -> toCertificatesUiModel()
            MyProfileUiModel.MenuItem.Id.TrainingHistory -> toTrainingHistoryUiModel()
            MyProfileUiModel.MenuItem.Id.Feed -> toFeedUiModel()
            MyProfileUiModel.MenuItem.Id.Settings -> toSettingsUiModel()
        }
    }

    /**
     * All builders leave badgeCount at null. They fetch the title and icon by key through Strings
     * and Drawables each time mapMenu runs.
     */
    private fun MyProfileUiModel.MenuItem.Id.toExternalLinksUiModel(): MyProfileUiModel.MenuItem {
        return MyProfileUiModel.MenuItem(
            id = this,
            title = Strings.get("profile_external_links"),
            icon = Drawables.getRes("ic_link"),
        )
    }

    private fun MyProfileUiModel.MenuItem.Id.toMyGroupsUiModel(): MyProfileUiModel.MenuItem {
        return MyProfileUiModel.MenuItem(
            id = this,
            title = Strings.get("profile_mygroups"),
            icon = Drawables.getRes("ic_group"),
        )
    }

    private fun MyProfileUiModel.MenuItem.Id.toValidationsUiModel(): MyProfileUiModel.MenuItem {
        return MyProfileUiModel.MenuItem(
            id = this,
            title = Strings.get("profile_validations"),
            icon = Drawables.getRes("ic_validations"),
        )
    }

    private fun MyProfileUiModel.MenuItem.Id.toMySessionsUiModel(): MyProfileUiModel.MenuItem {
        return MyProfileUiModel.MenuItem(
            id = this,
            title = Strings.get("profile_my_sessions"),
            icon = Drawables.getRes("ic_my_sessions"),
        )
    }

    private fun MyProfileUiModel.MenuItem.Id.toCertificatesUiModel(): MyProfileUiModel.MenuItem {
        return MyProfileUiModel.MenuItem(
            id = this,
            title = Strings.get("profile_certificates"),
            icon = Drawables.getRes("ic_certificates"),
        )
    }

    private fun MyProfileUiModel.MenuItem.Id.toTrainingHistoryUiModel(): MyProfileUiModel.MenuItem {
        return MyProfileUiModel.MenuItem(
            id = this,
            title = Strings.get("profile_trainings"),
            icon = Drawables.getRes("ic_check"),
        )
    }

    private fun MyProfileUiModel.MenuItem.Id.toFeedUiModel(): MyProfileUiModel.MenuItem {
        return MyProfileUiModel.MenuItem(
            id = this,
            title = Strings.get("profile_activity"),
            icon = Drawables.getRes("ic_activity"),
        )
    }

    private fun MyProfileUiModel.MenuItem.Id.toSettingsUiModel(): MyProfileUiModel.MenuItem {
        return MyProfileUiModel.MenuItem(
            id = this,
            title = Strings.get("profile_settings"),
            icon = Drawables.getRes("ic_settings"),
        )
    }

    /**
     * Both UserUiModel.Error and AchievementsUiModel.Error hold an ErrorUiModel, so the result
     * fits either section.
     */
    fun mapError(error: M360Error): ErrorUiModel = errorUiModelMapper.mapError(error)

}
