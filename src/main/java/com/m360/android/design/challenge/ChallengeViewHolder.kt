/*
 * Binds a ChallengeUiModel to a card whose layout the caller chooses through create. Every view is
 * looked up with findViewById and may be null, so one holder serves layouts that show only some
 * fields. bind first sets the course and challenger fields, then switches on the status: an
 * ongoing challenge shows the remaining time in its colour and an optional progress bar, while a
 * finished one hides both and shows the rank. Holders are reused across rows, so every
 * status-dependent view is set in both branches.
 */
package com.m360.android.design.challenge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R
import com.m360.android.design.user.UserAvatarsView
import com.m360.mobile.design.ChallengeUiModel
import com.m360.mobile.util.ui.setImage

/**
 * A challenge card: its course, its challengers and its state (time left and progress while it
 * runs, the rank once finished). Every view is optional in the given layout.
 */
class ChallengeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once, when the holder is created. A null field means the layout lacks that view,
     * and every write to it is skipped.
     */
    private val courseImage: ImageView? = itemView.findViewById(R.id.courseImage)
    private val courseName: TextView? = itemView.findViewById(R.id.courseName)
    private val challengersImage: ImageView? = itemView.findViewById(R.id.challengersImage)
    private val challengersName: TextView? = itemView.findViewById(R.id.challengersName)
    private val challengersPortraits: UserAvatarsView? = itemView.findViewById(R.id.challengersPortraits)
    private val challengersCount: TextView? = itemView.findViewById(R.id.challengersCount)
    private val remainingTime: TextView? = itemView.findViewById(R.id.remainingTime)
    private val progress: ProgressBar? = itemView.findViewById(R.id.progress)
    private val rank: TextView? = itemView.findViewById(R.id.rank)

    fun bind(uiModel: ChallengeUiModel) {
        courseImage?.setImage(uiModel.courseImage)
        courseName?.text = uiModel.courseName
        challengersImage?.setImage(uiModel.challengersImage)
        challengersName?.text = uiModel.challengersName
        challengersPortraits?.userImages = uiModel.challengersPortraits
        challengersCount?.text = uiModel.challengersCount
        // Hidden when the model has no count, so a reused card does not show an empty label.
        challengersCount?.isVisible = uiModel.challengersCount != null
        when (val status = uiModel.status) {
            is ChallengeUiModel.Status.Ongoing -> {
                remainingTime?.isVisible = true
                remainingTime?.text = status.remainingTime
                // Converted to an Int, because setTextColor takes a packed ARGB int.
                remainingTime?.setTextColor(status.remainingTimeColor.toInt())
                // The bar shows only when a progress value exists. The 0 fallback keeps a hidden
                // bar from keeping a previous row's value.
                progress?.isVisible = status.progress != null
                progress?.progress = status.progress ?: 0
                rank?.isVisible = false
            }
            is ChallengeUiModel.Status.Finished -> {
                remainingTime?.isVisible = false
                progress?.isVisible = false
                rank?.isVisible = true
                // Rank over the number of challengers; for example, rank 3 of 12 shows 3/12.
                rank?.text = "${status.rank}/${status.challengersCount}"
            }
        }
    }

    companion object {
        /**
         * The layout is a parameter so list variants can share this holder. It is inflated without
         * attaching, because RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup, @LayoutRes layout: Int): ChallengeViewHolder =
            ChallengeViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }
}
