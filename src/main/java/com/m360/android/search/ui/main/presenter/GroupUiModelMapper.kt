/*
 * Builds a group card model from a search-result group, delegating the image, the member count
 * text and the member preview images to the shared helper.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper
import com.m360.android.search.core.entity.SearchResultsGroup
import com.m360.mobile.design.GroupUiModel
import javax.inject.Inject
import javax.inject.Named

internal class GroupUiModelMapper @Inject constructor(
    @Named("companyId") private val companyId: String,
    private val helper: GroupUiModelMapperHelper
){

    fun map(group: SearchResultsGroup): GroupUiModel {
        // A null name becomes an empty string and null member ids an empty list, and the helper is
        // asked for 3 member images from those ids.
        return GroupUiModel(
            id = group.id,
            image = helper.getGroupImage(group.id, companyId),
            name = group.name ?: "",
            subText = helper.getGroupUsersCountText(group.usersCount),
            learnerImages = helper.getSomeUsersImages(group.usersId ?: listOf(), 3)
        )
    }
}
