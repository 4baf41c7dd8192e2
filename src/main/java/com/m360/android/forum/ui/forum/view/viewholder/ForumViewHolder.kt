package com.m360.android.forum.ui.forum.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a forum thread. */
abstract class ForumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
