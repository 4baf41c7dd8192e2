/*
 * Flattens the header, the modules adapter, the create-post bar and the feed adapter into one
 * RecyclerView list. Section boundaries are never stored: every call recomputes them from the
 * header, the child adapters' current counts and the placeholder, so positions shift as soon as a
 * child changes. The child adapters keep their own data, and this adapter translates positions and
 * view types and forwards creation and binding to them.
 */
package com.m360.android.navigation.program.main.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.android.navigation.utils.createpostbar.CreatePostBarViewHolder

/**
 * The whole program page in one list: the header, the agenda (the modules adapter's rows), the
 * create-post bar, then the feed (its placeholder when it is empty or failed, else the feed
 * adapter's rows). The agenda keeps the modules adapter's view types, so decorations can name
 * them; the feed's view types are shifted past them.
 */
internal class ProgramAdapter(
    private val moduleAdapter: ProgramModulesAdapter,
    private val feedAdapter: FeedRecyclerAdapter,
    private val headerDelegate: ProgramHeaderViewHolder.Delegate,
    private val createPostBarListener: CreatePostBarViewHolder.Listener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the first header arrives, and until then the list has no header row.
     */
    private var header: ProgramUiModel.Header? = null
    private var createPostBarUiModel: CreatePostBarUiModel = CreatePostBarUiModel.Loading
    private var feedPlaceholder: PlaceholderViewUiModel? = null

    val createPostBarItemViewType: Int = TYPE_CREATE_POST_BAR

    /**
     * The feed's own types shifted by FEED_TYPE_OFFSET, so a feed type of 2 becomes 102.
     * onCreateViewHolder uses this list to route a type back to the feed adapter.
     */
    val feedItemsTypes: List<Int> = listOf(
        FeedRecyclerAdapter.ITEM_VIEW_TYPE_POST,
        FeedRecyclerAdapter.ITEM_VIEW_TYPE_COURSE,
        FeedRecyclerAdapter.ITEM_VIEW_TYPE_PROGRAM,
        FeedRecyclerAdapter.ITEM_VIEW_TYPE_FOOTER,
        FeedRecyclerAdapter.ITEM_VIEW_TYPE_PINNED_POSTS_FOOTER,
        FeedRecyclerAdapter.ITEM_VIEW_TYPE_UNKNOWN,
    ).map { it + FEED_TYPE_OFFSET }

    /**
     * Child notifications use the child's own positions; a module inserted at its row 0 sits at
     * row 1 here when there is a header. Instead of translating these, any child change refreshes
     * the whole list.
     */
    init {
        val observer = object : RecyclerView.AdapterDataObserver() {
            @Suppress("NotifyDataSetChanged")
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = onChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
        }
        moduleAdapter.registerAdapterDataObserver(observer)
        feedAdapter.registerAdapterDataObserver(observer)
    }

    fun setHeaderUiModel(header: ProgramUiModel.Header) {
        // The first header inserts row 0 and shifts every other row by one; later headers only
        // rebind that row.
        val hadHeader = this.header != null
        this.header = header
        if (hadHeader) notifyItemChanged(0) else notifyItemInserted(0)
    }

    fun setCreatePostBarUIModel(uiModel: CreatePostBarUiModel) {
        createPostBarUiModel = uiModel
        notifyItemChanged(createPostBarPosition)
    }

    /** A placeholder replaces the feed rows; null shows the feed. */
    fun setFeedPlaceholderViewUiModel(uiModel: PlaceholderViewUiModel?) {
        // An equal placeholder is skipped to avoid a full refresh. A real change switches the feed
        // section between one row and the feed's rows, so the whole list is refreshed.
        if (uiModel == feedPlaceholder) return
        feedPlaceholder = uiModel
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    /**
     * Returns null while the placeholder replaces the feed, or when the feed adapter does not know
     * the item; otherwise the feed row is shifted by feedStart.
     */
    fun getFeedItemPosition(itemId: String): Int? =
        if (feedPlaceholder != null) null else feedAdapter.getItemPosition(itemId)?.plus(feedStart)

    /**
     * With a header, 4 module rows and 10 feed items, moduleStart is 1, the bar is at 5, the feed
     * starts at 6 and the count is 16. With a placeholder instead of the feed, the count is 7.
     */
    private val headerCount get() = if (header != null) 1 else 0
    private val moduleStart get() = headerCount
    private val createPostBarPosition get() = moduleStart + moduleAdapter.itemCount
    private val feedStart get() = createPostBarPosition + 1
    private val feedCount get() = if (feedPlaceholder != null) 1 else feedAdapter.itemCount

    override fun getItemCount(): Int = feedStart + feedCount

    /**
     * In that example, position 3 maps to the modules adapter's row 2, and position 8 maps to the
     * feed adapter's row 2, whose type is returned plus 100. Module types pass through unchanged.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < moduleStart -> TYPE_HEADER
        position < createPostBarPosition -> moduleAdapter.getItemViewType(position - moduleStart)
        position == createPostBarPosition -> TYPE_CREATE_POST_BAR
        feedPlaceholder != null -> TYPE_FEED_PLACEHOLDER
        else -> feedAdapter.getItemViewType(position - feedStart) + FEED_TYPE_OFFSET
    }

    /**
     * The adapter's own types are checked first, then the shifted feed types; any other type is
     * taken to be a module type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> ProgramHeaderViewHolder.create(parent, headerDelegate)
        TYPE_CREATE_POST_BAR -> CreatePostBarViewHolder.create(parent, createPostBarListener)
        TYPE_FEED_PLACEHOLDER -> PlaceholderViewHolder(
            PlaceholderView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            },
        )
        in feedItemsTypes -> feedAdapter.onCreateViewHolder(parent, viewType - FEED_TYPE_OFFSET)
        else -> moduleAdapter.onCreateViewHolder(parent, viewType)
    }

    /**
     * Holders this adapter creates itself are recognised by their class. Any other holder goes to
     * the modules adapter or the feed adapter, depending on which side of the bar its position
     * lies.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProgramHeaderViewHolder -> header?.let(holder::bind)
            is CreatePostBarViewHolder -> holder.bind(createPostBarUiModel)
            is PlaceholderViewHolder -> feedPlaceholder?.let(holder.placeholderView::setContent)
            else -> if (position < createPostBarPosition) {
                moduleAdapter.onBindViewHolder(holder, position - moduleStart)
            } else {
                feedAdapter.onBindViewHolder(holder, position - feedStart)
            }
        }
    }

    private class PlaceholderViewHolder(val placeholderView: PlaceholderView) : RecyclerView.ViewHolder(placeholderView)

    private companion object {
        const val TYPE_HEADER = 1000
        const val TYPE_CREATE_POST_BAR = 1001
        const val TYPE_FEED_PLACEHOLDER = 1002
        const val FEED_TYPE_OFFSET = 100
    }
}
