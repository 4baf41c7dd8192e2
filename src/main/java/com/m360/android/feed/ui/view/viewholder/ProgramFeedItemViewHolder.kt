/*
 * Binds one program entry of a feed list to an inflated item view: a headband of liking users, an
 * author row, a clickable content area with image and title, and an optional like toggle. The
 * single Listener is handed to every sub-binder built in the constructor, so each click inside the
 * item reaches the same object. Views are looked up once at construction, and bind may be called
 * again each time the RecyclerView reuses the holder.
 */
package com.m360.android.feed.ui.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.feed.R
import com.m360.android.feed.ui.view.viewholder.component.AuthorViewHolder
import com.m360.android.feed.ui.view.viewholder.component.HeadbandViewHolder
import com.m360.android.feed.ui.view.viewholder.component.LikeToggleBinder
import com.m360.mobile.feed.ui.model.ProgramFeedItemUiModel
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.setImage

class ProgramFeedItemViewHolder(
    itemView: View,
    private val listener: Listener?,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Merges the author, like and headband callbacks with the program click, so an adapter passes
     * one object that serves every sub-binder.
     */
    interface Listener :
        AuthorViewHolder.OnAuthorClickListener,
        LikeToggleBinder.OnLikeListener,
        HeadbandViewHolder.Listener {

        fun onProgramClicked(viewHolder: ProgramFeedItemViewHolder, programId: Id<ProgramSession>)
    }

    /**
     * The headband is bound through bindOrHide, so a null headband in the model collapses this
     * view.
     */
    private val headbandViewHolder: HeadbandViewHolder =
        HeadbandViewHolder(itemView.findViewById(R.id.like_headband), listener)
    private val authorViewHolder: AuthorViewHolder =
        AuthorViewHolder(itemView.findViewById(R.id.author_layout), listener)

    private val content: View = itemView.findViewById(R.id.content)
    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val titleView: TextView = itemView.findViewById(R.id.title)

    private val likeToggle: ToggleButton = itemView.findViewById(R.id.like)
    private val likeToggleBinder = LikeToggleBinder(listener)

    fun bind(uiModel: ProgramFeedItemUiModel) {
        headbandViewHolder.bindOrHide(uiModel.headband)
        authorViewHolder.bind(uiModel.author)

        // The lambda captures the current uiModel, so each bind replaces it and a reused holder
        // reports the program id of its latest binding; with a null listener the click does
        // nothing.
        content.setOnClickListener { listener?.onProgramClicked(this, uiModel.programId) }
        imageView.setImage(uiModel.image)
        titleView.text = uiModel.title

        // With null data the toggle is not rebound and may keep the previous binding's state, but
        // the next line hides it, so that state is never shown.
        uiModel.likeToggleData?.let { likeToggleBinder.bindLikeToggle(likeToggle, it) }
        likeToggle.visibility = if (uiModel.likeToggleData == null) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the item view itself; parent is still
         * passed so the layout root's params are resolved.
         */
        fun create(parent: ViewGroup, listener: Listener?): ProgramFeedItemViewHolder = ProgramFeedItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_feed_item_program, parent, false),
            listener,
        )
    }
}
