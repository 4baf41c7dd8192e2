/*
 * Shows a flat list of ScormTreeNode rows in a RecyclerView, with tree depth shown only through
 * each row's icon indentation. onBindViewHolder looks up the node by position, sets the row's
 * enabled state and click listener, then lets the ViewHolder set the icon, margin, title weight
 * and title color from the node's flags. Clicks go straight to the listener given at construction.
 * The node list is a fixed constructor value with no setter, so a new tree needs a new adapter.
 */
package com.m360.android.scorm.ui.player.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.scorm.R
import com.m360.android.scorm.ui.player.model.ScormTreeNode
import com.m360.android.util.extensions.dpToPx

class ScormTreeAdapter(
    private val nodeList: List<ScormTreeNode>,
    private val onScormNodeClickListener: OnScormNodeClickListener
) : RecyclerView.Adapter<ScormTreeAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val container: ViewGroup = view.findViewById(R.id.container)
        val iconImageView: ImageView = view.findViewById(R.id.iconImageView)
        val titleTextView: TextView = view.findViewById(R.id.titleTextView)

        /**
         * Leaves get the file icon and other nodes the folder icon. The value passed to dpToPx
         * starts at 16 and grows by 10 per depth level, so depth 0 gives 16 and depth 2 gives 36.
         * The cast requires the icon's parent to be a LinearLayout, and reassigning layoutParams
         * makes the new margin take effect.
         */
        fun adjustIcon(node: ScormTreeNode) {
            iconImageView.setImageResource(if (node.isLeaf) R.drawable.ic_file else R.drawable.ic_folder)

            val margins = (iconImageView.layoutParams as LinearLayout.LayoutParams)
            margins.marginStart = iconImageView.context.dpToPx((node.depth * 10) + 16).toInt()
            iconImageView.layoutParams = margins
        }

        /**
         * Both the typeface and the color are set on every bind, so a recycled row never keeps the
         * bold style or grey shade of the node it showed before.
         */
        fun adjustTitle(node: ScormTreeNode) {
            titleTextView.text = node.title
            titleTextView.typeface = Typeface.create(
                titleTextView.typeface,
                if (node.isCurrentActivity) Typeface.BOLD else Typeface.NORMAL
            )
            titleTextView.setTextColor(
                itemView.context.resources.getColor(
                    if (node.isEnabled) R.color.grey_800 else R.color.grey_500
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_scorm_tree_node, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = nodeList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val node = nodeList[position]
        // A disabled container still gets the listener, but Android does not perform clicks on
        // disabled views, so disabled nodes never reach onScormNodeClickListener.
        holder.container.isEnabled = node.isEnabled
        holder.container.setOnClickListener { onScormNodeClickListener.onClick(node) }
        holder.adjustIcon(node)
        holder.adjustTitle(node)
    }

    interface OnScormNodeClickListener {
        fun onClick(node: ScormTreeNode)
    }
}
