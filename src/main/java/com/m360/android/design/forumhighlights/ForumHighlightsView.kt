/*
 * Shows one ForumHighlightsUiModel at a time. setUiModel toggles the loading, error and content
 * sections, hides the whole view when disabled and, for content, rebuilds one inflated row per
 * message. Every click goes to the single ClickListener, read when the click happens, so clicks
 * before setClickListener are dropped. The view starts in the loading state right after inflation.
 */
package com.m360.android.design.forumhighlights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.m360.android.design.R
import com.m360.android.design.user.UserAvatarsView
import com.m360.mobile.util.ui.setImage

/**
 * The highlighted comments of a course element's forum: each with its author, text, likes and
 * replies, then a link to the whole forum and a field to write one. Shows a loader while loading,
 * a retry button on error, and nothing when the forum is turned off.
 */
class ForumHighlightsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each index is the highlight's position in the shown list.
     */
    interface ClickListener {
        /**
         * The index is the row's position in the messages of the last Content that was set.
         */
        fun replyClicked(index: Int)
        fun likeClicked(index: Int)
        fun authorClicked(index: Int)
        /**
         * Called both by the see-more link and by the write field.
         */
        fun seeCommentsClicked()
        /**
         * Called by the error section's retry button. The view stays on the error state until a
         * new model is set.
         */
        fun refreshClicked()
    }

    private var clickListener: ClickListener? = null

    private val loadingView: View
    private val errorView: View
    private val contentView: View
    private val messagesView: LinearLayout
    private val seeMorePortraits: UserAvatarsView
    private val portraitView: ImageView

    init {
        orientation = VERTICAL
        // attachToRoot true adds the layout's children to this LinearLayout, which is why the ids
        // below are found on this view.
        LayoutInflater.from(context).inflate(R.layout.view_forum_highlights, this, true)
        loadingView = requireViewById(R.id.forumHighlightsLoading)
        errorView = requireViewById(R.id.forumHighlightsError)
        contentView = requireViewById(R.id.forumHighlightsContent)
        messagesView = requireViewById(R.id.forumHighlightsMessages)
        seeMorePortraits = requireViewById(R.id.forumHighlightsSeeMorePortraits)
        portraitView = requireViewById(R.id.forumHighlightsPortrait)
        // These listeners are set once here and never replaced; they only read clickListener when
        // a click happens.
        requireViewById<View>(R.id.forumHighlightsRetry).setOnClickListener { clickListener?.refreshClicked() }
        requireViewById<View>(R.id.forumHighlightsSeeMore).setOnClickListener { clickListener?.seeCommentsClicked() }
        requireViewById<View>(R.id.forumHighlightsWrite).setOnClickListener { clickListener?.seeCommentsClicked() }
        // Starting on Loading means a view with no model set yet shows the loader, not an empty
        // box.
        setUiModel(ForumHighlightsUiModel.Loading)
    }

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }

    fun setUiModel(uiModel: ForumHighlightsUiModel) {
        // Disabled hides the whole view, and the flags below then hide all three inner sections as
        // well.
        isVisible = uiModel != ForumHighlightsUiModel.Disabled
        loadingView.isVisible = uiModel == ForumHighlightsUiModel.Loading
        errorView.isVisible = uiModel == ForumHighlightsUiModel.Error
        contentView.isVisible = uiModel is ForumHighlightsUiModel.Content
        // Rows are only rebuilt for Content. Other states keep the last rows in the hidden content
        // section until the next Content is set.
        if (uiModel is ForumHighlightsUiModel.Content) setContent(uiModel)
    }

    private fun setContent(content: ForumHighlightsUiModel.Content) {
        // All old rows are removed and reinflated on every Content, so no row is reused between
        // models.
        messagesView.removeAllViews()
        val inflater = LayoutInflater.from(context)
        // index is captured per row, so each row's callbacks report that row's position in this
        // list.
        content.messages.forEachIndexed { index, message ->
            val item = inflater.inflate(R.layout.view_forum_highlight, messagesView, false)
            item.requireViewById<ImageView>(R.id.highlightPortrait).apply {
                setImage(message.portrait)
                setOnClickListener { clickListener?.authorClicked(index) }
            }
            item.requireViewById<TextView>(R.id.highlightName).apply {
                text = message.name
                setOnClickListener { clickListener?.authorClicked(index) }
            }
            item.requireViewById<TextView>(R.id.highlightBody).text =
                HtmlCompat.fromHtml(message.body, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
            item.requireViewById<TextView>(R.id.highlightLike).apply {
                // The like count fills the string's format argument. isSelected and the blueSky
                // colour show the user's like, and doveGray shows there is none.
                text = context.getString(R.string.forum_highlights_likes, message.likeCount)
                isSelected = message.liked
                setTextColor(ContextCompat.getColor(context, if (message.liked) R.color.blueSky else R.color.doveGray))
                setOnClickListener { clickListener?.likeClicked(index) }
            }
            item.requireViewById<TextView>(R.id.highlightReplies).apply {
                // The count picks the plural form and also fills the text, so 1 gives the singular
                // form with the number 1.
                text = resources.getQuantityString(R.plurals.forum_highlights_replies, message.answers, message.answers)
                // answered marks the user's own reply with isSelected and blueSky, the same way
                // the like marks a like.
                isSelected = message.answered
                setTextColor(ContextCompat.getColor(context, if (message.answered) R.color.blueSky else R.color.doveGray))
                setOnClickListener { clickListener?.replyClicked(index) }
            }
            messagesView.addView(item)
        }
        // The authors' portraits and the user's portrait are set after the rows, replacing those
        // of the previous Content.
        seeMorePortraits.userImages = content.seeMore.portraits
        portraitView.setImage(content.portrait)
    }
}
