/*
 * Lays out the challenge home screen as one RecyclerView row per section, each a
 * ChallengeHomeSectionViewHolder. Both click callbacks are handed to each holder when it is
 * created, so binding only supplies the section at that position.
 */
package com.m360.android.challenge.ui.home

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.ui.home.model.ChallengeHomeUiModel
import com.m360.mobile.util.Id

import kotlin.properties.Delegates

internal class ChallengeHomeAdapter(
    private val onChallengeClick: (Id<Challenge>) -> Unit,
    private val onMoreChallengeClick: (ChallengeHomeUiModel.Content.Section.Id) -> Unit,
) : RecyclerView.Adapter<ChallengeHomeSectionViewHolder>() {

    /**
     * Any assignment calls notifyDataSetChanged, even when the new list equals the old one, so
     * every section row is rebound.
     */
    var sections: List<ChallengeHomeUiModel.Content.Section> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = sections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeHomeSectionViewHolder {
        return ChallengeHomeSectionViewHolder.create(parent, onChallengeClick, onMoreChallengeClick)
    }

    override fun onBindViewHolder(holder: ChallengeHomeSectionViewHolder, position: Int) {
        holder.bind(sections[position])
    }
}
