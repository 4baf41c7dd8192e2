/*
 * A holder for the discover tile that works with whatever layout is passed to create, binding only
 * the views that layout contains.
 */
package com.m360.android.design.training

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R
import com.m360.android.design.user.UserAvatarsView

/**
 * The discover-more tile in the given layout; its views (userImages, discoverTitle,
 * discoverDescription) are optional.
 */
class TrainingDiscoverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * findViewById gives null when the layout lacks the id, and bind then skips that view.
     */
    private val userImages: UserAvatarsView? = itemView.findViewById(R.id.userImages)
    private val title: TextView? = itemView.findViewById(R.id.discoverTitle)
    private val description: TextView? = itemView.findViewById(R.id.discoverDescription)

    fun bind(uiModel: TrainingDiscoverUiModel) {
        userImages?.userImages = uiModel.userImages
        title?.setText(uiModel.title)
        description?.setText(uiModel.description)
    }

    companion object Factory {
        /**
         * Inflated without attaching, because RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup, @LayoutRes layout: Int): TrainingDiscoverViewHolder =
            TrainingDiscoverViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }
}
