/*
 * Lists the challenges of one home section, optionally followed by a single discover-more item.
 * The update method swaps in the challenges and the optional discover-more model together, then
 * redraws everything. Positions below the challenge count are challenge rows, and any later
 * position is the trailing item.
 */
package com.m360.android.challenge.ui.home

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.challenge.R
import com.m360.android.design.DiscoverMoreViewHolder
import com.m360.android.design.challenge.ChallengeViewHolder
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.design.ChallengeUiModel
import com.m360.mobile.design.DiscoverMoreUiModel
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId

internal class ChallengeHomeSectionAdapter(
    private val onChallengeClick: (Id<Challenge>) -> Unit,
    private val onMoreChallengeClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_VIEW_TYPE_CHALLENGE = 0
        private const val ITEM_VIEW_TYPE_MORE = 1
    }

    private var discoverMore: DiscoverMoreUiModel? = null
    private var challenges = emptyList<ChallengeUiModel>()

    fun update(challenges: List<ChallengeUiModel>, discoverMore: DiscoverMoreUiModel?) {
        this.challenges = challenges
        this.discoverMore = discoverMore
        notifyDataSetChanged()
    }

    /**
     * Three challenges with a discoverMore model give four items: positions 0 to 2 are challenges
     * and 3 is discover-more. With a null model there are just three.
     */
    override fun getItemCount() = challenges.size + if (discoverMore == null) 0 else 1

    override fun getItemViewType(position: Int): Int {
        return if (position < challenges.size) ITEM_VIEW_TYPE_CHALLENGE else ITEM_VIEW_TYPE_MORE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_CHALLENGE -> {
                ChallengeViewHolder.create(parent, R.layout.challenge_view_home)
            }

            else -> {
                // This listener is set once at creation, since the action does not depend on the
                // bound position.
                DiscoverMoreViewHolder.create(parent).apply { setOnClickListener { onMoreChallengeClick() } }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ChallengeViewHolder)?.let {
            val uiModel = challenges[position]

            it.bind(uiModel)
            // The listener is set on each bind so that a recycled holder reports the id of the
            // challenge it now shows.
            it.itemView.setOnClickListener { onChallengeClick(uiModel.challengeId.toId()) }
        }
        (holder as? DiscoverMoreViewHolder)?.let { (it.bind(discoverMore ?: return)) }
    }
}
