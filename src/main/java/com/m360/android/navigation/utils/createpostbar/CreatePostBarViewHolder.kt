/*
 * Hosts a CreatePostBar as a RecyclerView item. create inflates the item layout, and the
 * constructor looks up the bar once. bind maps each UI model to a widget state the same way
 * CreatePostBarView does. Content binding installs a click listener that passes the bound model to
 * the non-null Listener.
 */
package com.m360.android.navigation.utils.createpostbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.R
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel

class CreatePostBarViewHolder(
    itemView: View,
    private val listener: Listener,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * If the inflated layout has no view with this id, the non-null declaration fails when the
     * holder is constructed.
     */
    val createPostBar: CreatePostBar = itemView.findViewById(R.id.createPostBar)

    fun bind(uiModel: CreatePostBarUiModel) {
        when (uiModel) {
            is CreatePostBarUiModel.Content -> displayContent(uiModel = uiModel)
            CreatePostBarUiModel.Loading -> createPostBar.setState(CreatePostBar.State.LOADING)
            CreatePostBarUiModel.Error -> createPostBar.setState(CreatePostBar.State.ERROR)
        }
    }

    private fun displayContent(uiModel: CreatePostBarUiModel.Content) {
        createPostBar.apply {
            setState(CreatePostBar.State.CONTENT)
            setAuthorImage(uiModel.userImage)
            setTarget(uiModel.targetGroupName)
            // A recycled holder gets its listener replaced on each Content bind, so clicks report
            // the model bound last rather than an earlier item's.
            setOnClickListener {
                listener.onCreatePostBarContentClick(createPostBar, uiModel)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener): CreatePostBarViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself, while the
            // parent still supplies layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.create_post_bar_view_holder, parent, false)
            return CreatePostBarViewHolder(itemView = view, listener = listener)
        }
    }

    interface Listener {
        fun onReloadClickListener(createPostBar: CreatePostBar)
        fun onCreatePostBarContentClick(createPostBar: CreatePostBar, uiModel: CreatePostBarUiModel.Content)
    }

}
