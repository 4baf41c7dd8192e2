/*
 * Adapts a CreatePostBar widget to the presenter's View contract by mapping each UI model to a
 * widget state. The reload click is wired once in init. The content click is rewired on every
 * Content model, so it captures that model. Because the listener is nullable, clicks are silently
 * dropped when no listener was supplied.
 */
package com.m360.android.navigation.utils.createpostbar

import androidx.core.view.isVisible
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel

class CreatePostBarView(
    private val createPostBar: CreatePostBar,
    private val listener: Listener?,
) : CreatePostBarContract.View {

    override fun setCreatePostBarVisible(visible: Boolean) {
        createPostBar.isVisible = visible
    }
    init {
        createPostBar.setOnReloadClickListener {
            listener?.onReloadClickListener(createPostBar)
        }
    }

    override fun setCreatePostBarUiModel(uiModel: CreatePostBarUiModel) {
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
            // Replaces any earlier click listener, so a click always reports the most recently
            // displayed Content.
            setOnClickListener {
                listener?.onCreatePostBarContentClick(createPostBar, uiModel)
            }
        }
    }

    interface Listener {
        fun onReloadClickListener(createPostBar: CreatePostBar)
        fun onCreatePostBarContentClick(createPostBar: CreatePostBar, uiModel: CreatePostBarUiModel.Content)
    }

}
