/*
 * A collapsible side panel that lists the navigation tree and animates its own width between 0 and
 * a fixed expanded width. updateNavigationTree installs a fresh ScormTreeAdapter for each node
 * list and forwards clicks to onScormNodeClickListener only for nodes that are not the current
 * activity. toggle chooses expand or collapse from isExpanded, which those two methods flip. Each
 * of them animates layoutParams.width over 300 ms.
 */
package com.m360.android.scorm.ui.player.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.scorm.R
import com.m360.android.scorm.ui.player.model.ScormTreeNode
import com.m360.android.util.extensions.dpToPx

class ScormTreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val EXPANDED_WIDTH_DP = 300
    }

    private val recyclerView: RecyclerView
    /**
     * This is computed once at construction from EXPANDED_WIDTH_DP. It is the end width of the
     * expand animation and the start width of the collapse.
     */
    private var expandedWidth: Int = context.dpToPx(EXPANDED_WIDTH_DP).toInt()
    private var isExpanded = false
    /**
     * The listener is read at click time, so it may be set before or after updateNavigationTree.
     */
    var onScormNodeClickListener: ScormTreeAdapter.OnScormNodeClickListener? = null

    init {
        View.inflate(context, R.layout.view_scorm_tree, this)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    fun updateNavigationTree(nodeList: List<ScormTreeNode>) {
        recyclerView.adapter = ScormTreeAdapter(
            nodeList,
            object : ScormTreeAdapter.OnScormNodeClickListener {
                override fun onClick(node: ScormTreeNode) {
                    // Clicks on the current activity are dropped here, so the outer listener only
                    // sees requests to move to another node.
                    if (node.isCurrentActivity.not()) onScormNodeClickListener?.onClick(node)
                }
            }
        )
    }

    fun toggle() {
        if (isExpanded) {
            collapse()
        } else {
            expand()
        }
    }

    fun expand() {
        isExpanded = !isExpanded
        // post runs the animation from the view's message queue. On each frame the animated width
        // is written into layoutParams and requestLayout is called, because changing the params
        // field alone does not trigger a new measure and layout.
        post {
            ValueAnimator.ofInt(0, expandedWidth).apply {
                setDuration(300)
                addUpdateListener {
                    layoutParams.width = it.animatedValue as Int
                    requestLayout()
                }
            }.start()
        }
    }

    fun collapse() {
        isExpanded = !isExpanded
        post {
            // This mirrors expand, with the width running from expandedWidth down to 0. The panel
            // ends at zero width but its visibility is not changed.
            ValueAnimator.ofInt(expandedWidth, 0).apply {
                setDuration(300)
                addUpdateListener {
                    layoutParams.width = it.animatedValue as Int
                    requestLayout()
                }
            }.start()
        }
    }
}
