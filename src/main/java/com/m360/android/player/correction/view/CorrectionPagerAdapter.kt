/*
 * Feeds a pager with two fixed pages: position 0 is the forum highlights page and position 1 is
 * the correction detail. Each position doubles as its view type. Assigning either correction or
 * forumHighlight rebinds every page. The item count stays at zero until a correction is set, and
 * that is what keeps the non-null assertions in onBindViewHolder from failing.
 */
package com.m360.android.player.correction.view

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.mobile.config.core.ConfigRepository

/**
 * Displays the correction of activities and the associated highlights.
 */
internal class CorrectionPagerAdapter(
    private val configRepository: ConfigRepository,
    private val forumHighlightClickListener: ForumHighlightsView.ClickListener,
    private val richTextClickListener: RichTextViewOnClickListener,
    private val nextClickListener: View.OnClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var correction: CorrectionContract.UiModel.Content? = null
        set(value) {
            field = value
            // notifyDataSetChanged rebinds both pages. Setting correction back to null drops the
            // count to zero, so no bind with a null correction follows.
            notifyDataSetChanged()
        }

    var forumHighlight: ForumHighlightsUiModel = ForumHighlightsUiModel.Loading
        set(value) {
            field = value
            // Rebinds the correction page as well as the forum page, because the change is not
            // scoped to one position.
            notifyDataSetChanged()
        }

    /**
     * Holds the most recently created forum holder. It is assigned only in onCreateViewHolder and
     * is never cleared in this class.
     */
    var forumViewHolder: CorrectionForumViewHolder? = null

    override fun getItemCount(): Int = if (correction != null) 2 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_FORUM -> CorrectionForumViewHolder.create(
                parent = parent,
                clickListener = forumHighlightClickListener,
                richTextClickListener = richTextClickListener
            ).also {
                forumViewHolder = it
            }

            VIEW_TYPE_CORRECTION_DETAIL -> CorrectionDetailViewHolder.create(
                parent = parent,
                configRepository = configRepository,
                nextClickListener = nextClickListener
            )

            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CorrectionForumViewHolder -> holder.bind(correction!!, forumHighlight)
            is CorrectionDetailViewHolder -> holder.bind(correction!!)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Position 0 gives VIEW_TYPE_FORUM and position 1 gives VIEW_TYPE_CORRECTION_DETAIL. Any third
     * position would reach the IllegalArgumentException branch.
     */
    override fun getItemViewType(position: Int): Int = position
}

/**
 * These values must equal the page positions, because getItemViewType returns the position
 * unchanged.
 */
private const val VIEW_TYPE_FORUM = 0
private const val VIEW_TYPE_CORRECTION_DETAIL = 1
