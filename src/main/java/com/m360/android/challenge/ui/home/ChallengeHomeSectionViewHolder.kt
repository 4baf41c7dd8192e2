/*
 * Renders one section row of the challenge home. The holder owns a nested
 * ChallengeHomeSectionAdapter, created once and attached to its list, and bind swaps in the
 * section's title, challenges and discover-more entry. The holder remembers the bound section, so
 * the adapter's more click reports the id of the section currently shown, not the one it was first
 * created for.
 */
package com.m360.android.challenge.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.challenge.databinding.ChallengeHomeSectionViewBinding
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.ui.home.model.ChallengeHomeUiModel
import com.m360.mobile.util.Id

/** One section of the challenge home (ending this week, ongoing...): its title and a horizontal list. */
internal class ChallengeHomeSectionViewHolder(
    private val binding: ChallengeHomeSectionViewBinding,
    private val onMoreChallengeClick: (ChallengeHomeUiModel.Content.Section.Id) -> Unit,
    onChallengeClick: (Id<Challenge>) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private var section: ChallengeHomeUiModel.Content.Section? = null

    /**
     * Before the first bind, section is null and a more click is ignored.
     */
    private val adapter = ChallengeHomeSectionAdapter(onChallengeClick) {
        section?.let { onMoreChallengeClick(it.id) }
    }

    init {
        binding.challengesView.adapter = adapter
    }

    fun bind(section: ChallengeHomeUiModel.Content.Section) {
        this.section = section
        binding.titleView.text = section.title
        adapter.update(section.challenges, section.discoverMore)
    }

    companion object {
        /**
         * The parameter order here differs from the constructor's; the call below passes them by
         * position in the constructor's order.
         */
        fun create(
            parent: ViewGroup,
            onChallengeClick: (Id<Challenge>) -> Unit,
            onMoreChallengeClick: (ChallengeHomeUiModel.Content.Section.Id) -> Unit,
        ) = ChallengeHomeSectionViewHolder(
            ChallengeHomeSectionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onMoreChallengeClick,
            onChallengeClick,
        )
    }
}
