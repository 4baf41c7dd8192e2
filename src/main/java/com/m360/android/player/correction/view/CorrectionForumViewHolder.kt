/*
 * Renders the verdict page of the correction list. bind fills the title, colours, background,
 * explanation and forum highlights from the content model, and a SeeMoreToggler manages the
 * explanation's expanded state. Click listeners are wired once at construction, so rebinding only
 * swaps the data.
 */
package com.m360.android.player.correction.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.databinding.CorrectionForumViewBinding
import com.m360.android.richtext.RichTextViewOnClickListener

/** The correction's first page: the verdict with the explanation (collapsible) and the forum's highlights. */
internal class CorrectionForumViewHolder(
    private val binding: CorrectionForumViewBinding,
    clickListener: ForumHighlightsView.ClickListener,
    richTextClickListener: RichTextViewOnClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Shares this holder's binding, so it acts on the same views that bind fills.
     */
    private val seeMoreToggler = SeeMoreToggler(binding)

    init {
        binding.forumHighlights.setClickListener(clickListener)
        binding.correctionView.onClickListener = richTextClickListener
        // init runs only after the first layout pass of the root, when view sizes are known.
        binding.rootView.doOnLayout { seeMoreToggler.init() }
    }

    fun bind(correction: CorrectionContract.UiModel.Content, forumHighlight: ForumHighlightsUiModel) {
        val context = binding.root.context
        binding.titleView.setText(correction.messageRes)
        // scoreColorRes is a resource id, so it is resolved to a colour value before setTextColor.
        binding.titleView.setTextColor(ContextCompat.getColor(context, correction.scoreColorRes))
        binding.rootView.setBackgroundResource(correction.backgroundRes)
        binding.correctionView.richText = correction.explanation
        binding.forumHighlights.setUiModel(forumHighlight)
        // Each bind hides the placeholder, because highlights data has just been set.
        binding.forumPlaceholder.isVisible = false
    }

    fun collapseCorrection() {
        // Forces the collapsed state through the toggler's isExpanded setter.
        seeMoreToggler.isExpanded = false
    }

    companion object {
        fun create(
            parent: ViewGroup,
            clickListener: ForumHighlightsView.ClickListener,
            richTextClickListener: RichTextViewOnClickListener,
        ) = CorrectionForumViewHolder(
            CorrectionForumViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener,
            richTextClickListener,
        )
    }
}
