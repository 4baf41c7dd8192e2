/*
 * Supplies Android resources to the shared challenge mapper: a group image colored for a group id,
 * and a text color for remaining time. The context is fetched through the getContext lambda on
 * each call rather than stored.
 */
package com.m360.android.challenge.ui.home

import android.content.Context

import androidx.core.content.ContextCompat

import com.m360.android.challenge.R
import com.m360.android.design.challenge.ChallengeGroupImage
import com.m360.android.design.group.GroupColor
import com.m360.mobile.challenge.ui.presenter.ChallengeUiModelMapper
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

class ChallengeUiModelMapperDelegate(
    private val getContext: () -> Context,
) : ChallengeUiModelMapper.PlatformDelegate {

    override fun getChallengeGroupImage(groupId: Id<Group>): Image {
        return ChallengeGroupImage(color = GroupColor.getColor(getContext(), groupId.raw))
    }

    override fun getRemainingTimeColor(isUrgent: Boolean): Long {
        // Urgent maps to torchRed and anything else to silver; the resolved color int is widened
        // to Long to fit the interface.
        return ContextCompat.getColor(getContext(), if (isUrgent) R.color.torchRed else R.color.silver).toLong()
    }
}
