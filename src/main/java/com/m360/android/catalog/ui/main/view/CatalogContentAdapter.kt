/*
 * Displays a list of catalog sections as a vertical list whose rows are chosen by element type.
 * getItemViewType maps each element to a view type, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder fills it. Section rows host their own nested TrainingAdapter, either as a
 * TrainingPager or as a horizontal RecyclerView. The NEW section's look depends on usePager, which
 * the hosting view sets from its measured width. The shared listener is wrapped per section so
 * clicks can be reported with the section they came from.
 */
package com.m360.android.catalog.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.m360.android.catalog.R
import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.ui.main.model.CatalogSection
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.training.TrainingPager
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.design.training.TrainingViewHolder.Mode
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.ui.Image

import kotlin.properties.Delegates

internal class CatalogContentAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Every assignment triggers a full refresh, even if the new list equals the old one;
     * setSections is the only writer here.
     */
    private var items: List<Any> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Only an actual change triggers a refresh, because the hosting view assigns this on every
     * measure pass and an unconditional notify would rebind all rows each time.
     */
    var usePager: Boolean by Delegates.observable(true) { _, old, new ->
        if (old != new) notifyDataSetChanged()
    }

    /**
     * Holders read this when they are created or bound, so a new value reaches rows only as they
     * are created or rebound.
     */
    var listener: CatalogContentView.Listener? = null

    fun setSections(sections: List<CatalogSection>) {
        items = sections
    }

    override fun getItemCount() = items.size

    /**
     * Only the NEW section depends on usePager. For example, NEW with usePager true becomes a
     * pager row and with false a big list row, while any other section id always becomes a regular
     * list row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is CatalogSection -> {
                when (item.id) {
                    CatalogSectionId.NEW -> if (usePager) VIEW_TYPE_HORIZONTAL_PAGER else VIEW_TYPE_HORIZONTAL_BIG_LIST
                    else -> VIEW_TYPE_HORIZONTAL_LIST
                }
            }
            is TrainingUiModel -> VIEW_TYPE_HORIZONTAL_ITEM
            is String -> VIEW_TYPE_TITLE
            else -> throw IllegalArgumentException("Unsupported item : ${items[position]}")
        }
    }

    /**
     * The big list reuses ListViewHolder with the BIG_LIST mode, the big discover layout and a
     * larger bottom margin; plain lists take the create defaults.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HORIZONTAL_PAGER -> PagerViewHolder.create(parent)
            VIEW_TYPE_HORIZONTAL_ITEM -> createTrainingViewHolder(parent)
            VIEW_TYPE_HORIZONTAL_LIST -> ListViewHolder.create(parent)
            VIEW_TYPE_HORIZONTAL_BIG_LIST -> ListViewHolder.create(parent, Mode.BIG_LIST, R.layout.view_training_discover_big_list, R.dimen.recycler_view_inter_margin_big)
            VIEW_TYPE_TITLE -> TitleViewHolder.create(parent)
            else -> throw IllegalArgumentException("Unsupported view type : $viewType")
        }
    }

    /**
     * The listener is wrapped once here and never reassigned on bind, so a listener set after
     * creation does not reach this holder.
     */
    private fun createTrainingViewHolder(parent: ViewGroup): TrainingViewHolder {
        val holder = TrainingViewHolder.create(parent, Mode.HORIZONTAL)
        val padding = parent.resources.getDimensionPixelSize(R.dimen.training_horizontal_padding)
        val marginBottom = parent.resources.getDimensionPixelSize(R.dimen.recycler_view_inter_margin)
        holder.itemView.setPadding(padding, 0, padding, marginBottom)
        holder.listener = listener?.let { CatalogTrainingListener(it) }
        return holder
    }

    /**
     * Each cast relies on getItemViewType having paired this position with the holder's type.
     * Section holders get a fresh CatalogSectionListener on every bind, so a recycled holder
     * reports clicks for the section it now shows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is PagerViewHolder -> {
                val section = item as CatalogSection
                holder.bind(section)
                holder.listener = listener?.let { CatalogSectionListener(section, it) }
            }
            is ListViewHolder -> {
                val section = item as CatalogSection
                holder.bind(section)
                holder.listener = listener?.let { CatalogSectionListener(section, it) }
            }
            is TrainingViewHolder -> holder.bind(item as TrainingUiModel)
            is TitleViewHolder -> holder.bind(item as String)
        }
    }

    /**
     * Each constant must stay distinct, because onCreateViewHolder tells holder kinds apart only
     * by these values.
     */
    companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_HORIZONTAL_PAGER = 1
        const val VIEW_TYPE_HORIZONTAL_LIST = 2
        const val VIEW_TYPE_HORIZONTAL_ITEM = 3
        const val VIEW_TYPE_HORIZONTAL_BIG_LIST = 4
    }

    /**
     * Shows one section as a pager of big training cards, followed by a discover-more page.
     */
    class PagerViewHolder(itemView: View) : ViewHolder(itemView) {

        private val title: TextView = itemView.findViewById(R.id.title)
        private val pager: TrainingPager = itemView.findViewById(R.id.pager)
        private val recyclerAdapter = TrainingAdapter(Mode.BIG, R.layout.view_training_discover_big)
        /**
         * Lets the pager toggle selection on visible cards and fetch the image for any page.
         */
        private val adapter = object : TrainingPager.Adapter {

            override fun setSelected(recyclerView: RecyclerView, position: Int, selected: Boolean) {
                // This is null for positions with no attached holder, and in that case nothing is
                // changed.
                val holder = recyclerView.findViewHolderForAdapterPosition(position)
                (holder as? TrainingViewHolder)?.setSelected(selected)
            }

            override fun getImage(position: Int): Image {
                // Any position past the last training gets the discover-more image. For example,
                // with 3 trainings, position 3 falls back to it.
                return recyclerAdapter.trainings.getOrNull(position)?.trainingImage ?: discoverMoreImage()
            }

            private fun discoverMoreImage() = DiscoverMoreImage()
        }

        /**
         * Adapters and the decoration are attached once per holder, so rebinding to another
         * section does not stack extra decorations.
         */
        init {
            pager.setAdapters(recyclerAdapter, adapter)
            pager.addItemDecoration(MarginItemDecoration(pager.resources, bottom = R.dimen.recycler_view_inter_margin))
        }

        var listener: TrainingAdapter.Listener?
            get() = recyclerAdapter.listener
            set(value) {
                recyclerAdapter.listener = value
            }

        /**
         * The nested adapter is reused across sections; bind replaces both its trainings and its
         * discover-more model.
         */
        fun bind(section: CatalogSection) {
            title.text = section.title
            recyclerAdapter.trainings = section.trainings
            recyclerAdapter.discoverMoreModel = section.discoverMore
        }

        companion object {

            fun create(parent: ViewGroup): PagerViewHolder {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_catalog_pager, parent, false)
                return PagerViewHolder(itemView)
            }
        }
    }

    /**
     * A horizontal list row. Here margin is a dimension resource id, not pixels, and it is
     * resolved by MarginItemDecoration.
     */
    private class ListViewHolder(
        itemView: View,
        trainingViewMode: Mode,
        discoverLayout: Int,
        margin: Int
    ) : ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.title)
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler)
        private val recyclerAdapter: TrainingAdapter = TrainingAdapter(trainingViewMode, discoverLayout)

        init {
            recyclerView.adapter = recyclerAdapter
            recyclerView.addItemDecoration(MarginItemDecoration(recyclerView.resources, bottom = margin))
        }

        var listener: TrainingAdapter.Listener?
            get() = recyclerAdapter.listener
            set(value) {
                recyclerAdapter.listener = value
            }

        fun bind(section: CatalogSection) {
            titleView.text = section.title
            recyclerAdapter.trainings = section.trainings
            recyclerAdapter.discoverMoreModel = section.discoverMore
        }

        companion object {

            /**
             * The defaults give the medium card list; the adapter overrides all three for the big
             * list.
             */
            fun create(
                parent: ViewGroup,
                trainingViewMode: Mode = Mode.MEDIUM,
                discoverLayout: Int = R.layout.view_training_discover_medium,
                margin: Int = R.dimen.recycler_view_inter_margin
            ): ListViewHolder {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_catalog_list, parent, false)
                return ListViewHolder(itemView, trainingViewMode, discoverLayout, margin)
            }
        }
    }

    /**
     * A plain text row showing a section heading string.
     */
    private class TitleViewHolder(itemView: View) : ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.title)

        fun bind(title: String) {
            titleView.text = title
        }


        companion object {

            fun create(parent: ViewGroup): TitleViewHolder {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_catalog_section_title, parent, false)
                return TitleViewHolder(itemView)
            }
        }
    }
}
