/*
 * A custom view that shows one of three children, for loading, for content or for an error, as
 * setState picks. Callers fill the content through setAuthorImage and setTarget, and wire the
 * error's reload button with setOnReloadClickListener. The bar starts in LOADING.
 */
package com.m360.android.forum.ui.createpost.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.android.forum.R
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.setImage

/**
 * The bar above a feed that opens the post composer: the user's portrait and the group the post
 * will go to, or a loader, or an error with a reload button.
 */
class CreatePostBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Exactly one child is visible for each state.
     */
    enum class State { LOADING, CONTENT, ERROR }

    private val contentView: View
    private val loadingView: View
    private val errorView: View
    private val authorImageView: ImageView
    private val targetView: TextView

    init {
        inflate(context, R.layout.view_create_post_bar, this)
        contentView = findViewById(R.id.createPostBarContent)
        loadingView = findViewById(R.id.createPostBarLoading)
        errorView = findViewById(R.id.createPostBarError)
        authorImageView = findViewById(R.id.createPostBarAuthorImage)
        targetView = findViewById(R.id.createPostBarTarget)
        // The bar starts as a loader, so no portrait or group shows before data arrives.
        setState(State.LOADING)
    }

    fun setState(state: State) {
        contentView.isVisible = state == State.CONTENT
        loadingView.isVisible = state == State.LOADING
        errorView.isVisible = state == State.ERROR
        // Only the content state is clickable, so a tap during loading or on an error doesn't open
        // the composer.
        isClickable = state == State.CONTENT
    }

    fun setAuthorImage(image: Image?) = authorImageView.setImage(image)

    fun setTarget(groupName: String) {
        targetView.text = context.getString(R.string.create_post_bar_target, groupName)
        // An empty group name hides the line instead of showing the format text with a blank
        // group.
        targetView.isVisible = groupName.isNotEmpty()
    }

    fun setOnReloadClickListener(onReload: () -> Unit) {
        // The button is looked up on each call, and a new listener replaces the previous one.
        findViewById<View>(R.id.createPostBarReload).setOnClickListener { onReload() }
    }
}
