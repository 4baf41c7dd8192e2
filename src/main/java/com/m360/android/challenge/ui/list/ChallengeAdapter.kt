/*
 * Feeds a RecyclerView from a list of ChallengeUiModel. setChallenges replaces the whole list and
 * refreshes every row. Each row is a ChallengeViewHolder inflated from challenge_view_list,
 * whatever the view type.
 */
package com.m360.android.challenge.ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.challenge.R
import com.m360.android.design.challenge.ChallengeViewHolder
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.design.ChallengeUiModel
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId

/** The challenges of one section of the challenge home, in a vertical list. */
internal class ChallengeAdapter(
    private val onChallengeClick: (Id<Challenge>) -> Unit,
) : RecyclerView.Adapter<ChallengeViewHolder>() {

    private var challenges: List<ChallengeUiModel> = emptyList()

    fun setChallenges(challenges: List<ChallengeUiModel>) {
        this.challenges = challenges
        notifyDataSetChanged()
    }

    override fun getItemCount() = challenges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChallengeViewHolder.create(parent, R.layout.challenge_view_list)

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        val uiModel = challenges[position]
        holder.bind(uiModel)
        // The listener is set again on every bind and captures that row's model, so a recycled
        // holder always reports the challenge it currently shows.
        holder.itemView.setOnClickListener { onChallengeClick(uiModel.challengeId.toId()) }
    }
}
