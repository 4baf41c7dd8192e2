/*
 * Binds one user row in a RecyclerView. The Factory inflates the row layout, and the holder looks
 * up its optional child views once. bind then fills the avatar, name and job and sets a click
 * handler for that user. Achievement counts are set apart from bind, and each one hides its badge
 * when there is nothing to show.
 */
package com.m360.android.design.user

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R
import com.m360.mobile.util.ui.setImage

class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onUserClick(user: UserUiModel)
    }

    companion object Factory {

        fun create(parent: ViewGroup): UserViewHolder {
            return UserViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_user,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Read when the row is clicked, not in bind, so it may be set after binding; while it is null,
     * clicks do nothing.
     */
    var listener: Listener? = null

    /**
     * Each lookup yields null when the row layout has no view with that id, and every update below
     * skips such views through safe calls.
     */
    private val avatarImageView: ImageView? = itemView.findViewById(R.id.avatar)
    private val nameView: TextView? = itemView.findViewById(R.id.name)
    private val jobView: TextView? = itemView.findViewById(R.id.job)
    private val leaderAchievementsView: TextView? = itemView.findViewById(R.id.leaderAchievements)
    private val learnerAchievementsView: TextView? = itemView.findViewById(R.id.learnerAchievements)

    fun bind(user: UserUiModel) {
        hydrateView(user)
        setListeners(user)
    }

    /**
     * Learner counts are never null here, but they still go through the same non-positive check as
     * leader counts.
     */
    fun setLearnerAchievementsNumber(number: Int) {
        setAchievementsNumber(number, learnerAchievementsView)
    }

    fun setLeaderAchievementsNumber(number: Int?) {
        setAchievementsNumber(number, leaderAchievementsView)
    }

    private fun hydrateView(user: UserUiModel) {
        avatarImageView?.setImage(user.image)
        nameView?.text = user.name
        jobView?.text = user.job
    }

    private fun setListeners(user: UserUiModel) {
        itemView.setOnClickListener { listener?.onUserClick(user) }
    }

    /**
     * Null, zero or negative counts make the badge invisible while keeping its space in the
     * layout. For example, 0 hides it and 3 shows "3".
     */
    private fun setAchievementsNumber(number: Int?, view: TextView?) {
        if (number != null && number > 0) {
            view?.text = number.toString()
            view?.isVisible = true
        } else {
            view?.isInvisible = true
        }
    }
}
