/*
 * A self-inflating header that is filled from a GroupUiModel.Group. Taps on the member area go to
 * an optional listener that the owner sets.
 */
package com.m360.android.navigation.groups.detailed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import com.m360.android.databinding.ViewGroupHeaderBinding
import com.m360.android.navigation.groups.detailed.model.GroupUiModel
import com.m360.mobile.util.ui.setImage

/**
 * The top of a group page: its picture, its name, and a few members' pictures with the member
 * count, which open the member list.
 */
class GroupHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onGroupMembersClicked()
    }

    var listener: Listener? = null

    /**
     * Inflated with this FrameLayout as its parent, so the layout's views appear inside it.
     */
    private val binding = ViewGroupHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * There are exactly three slots, so user images after the third are never shown.
     */
    private val avatarViews = listOf(binding.avatar1, binding.avatar2, binding.avatar3)

    init {
        // While no listener is set, a tap does nothing.
        binding.membersContainer.setOnClickListener { listener?.onGroupMembersClicked() }
    }

    fun setGroup(group: GroupUiModel.Group) {
        binding.groupImage.setImage(group.image)
        binding.groupName.text = group.name
        binding.usersCount.text = group.usersCountText
        // Example: with two user images, the first two avatars show them and the third is hidden,
        // so a small group leaves no empty slot.
        avatarViews.forEachIndexed { index, view ->
            val image = group.someUsersImages.getOrNull(index)
            view.isGone = image == null
            view.setImage(image)
        }
    }
}
