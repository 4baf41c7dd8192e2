package com.m360.android.player.courseplayer.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.player.progress.PlayerProgressAdapter
import com.m360.android.design.player.progress.PlayerProgressItemViewHolder
import com.m360.android.design.player.progress.PlayerProgressSummaryUiModel
import com.m360.android.player.R
import com.m360.android.player.databinding.FragmentSummaryBinding
import kotlin.ranges.IntRange

class CourseSummaryDialogFragment : DialogFragment(), PlayerProgressAdapter.Listener {

    private val progressAdapter = PlayerProgressAdapter(this)
    private val uiModel: PlayerProgressSummaryUiModel? by lazy {
        requireArguments().getParcelable(SUMMARY_CONTENT_ARG)
    }

    private lateinit var binding: FragmentSummaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style has to be set in onCreate, before the dialog is created, or it has
        // no effect.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSummaryBinding.inflate(layoutInflater, container, false)

        binding.closeButton.setOnClickListener { dismiss() }

        binding.summaryView.apply {
            adapter = progressAdapter

            addItemDecoration(
                MarginItemDecoration(
                    resources = resources,
                    left = R.dimen.recycler_view_inter_margin
                )
            )
        }

        // Without a model argument, the dialog shows an empty list. The active item is compared
        // with the adapter's before the model is set.
        uiModel?.let { model ->
            scrollToNewActiveItem(model)
            progressAdapter.setProgressUiModel(model)
        }

        return binding.root
    }

    /**
     * When the adapter already holds the same active index, there is nothing to scroll to, so the
     * method returns early. Otherwise the list is scrolled once it has been laid out, when its
     * visible items are known.
     */
    private fun scrollToNewActiveItem(newModel: PlayerProgressSummaryUiModel) {
        val initialActiveItem = progressAdapter.progressUiModel.activeIndex
        if (initialActiveItem == newModel.activeIndex) {
            // The active item hasn't changed: nothing to scroll to
            return
        }
        val layoutManager = binding.summaryView.layoutManager as LinearLayoutManager
        binding.summaryView.post {
            val visibleItems =
                IntRange(
                    layoutManager.findFirstCompletelyVisibleItemPosition(),
                    layoutManager.findLastCompletelyVisibleItemPosition()
                )

            // This keeps two items of context around the active one; for example, with an active
            // index of 10 and items 9 to 15 fully visible, it scrolls to 8. Past the last item, it
            // scrolls to the last.
            if (newModel.activeIndex - PROGRESS_SCROLL_OFFSET < visibleItems.first) {
                // When the active index is below 2, this position is negative.
                binding.summaryView.scrollToPosition(newModel.activeIndex - PROGRESS_SCROLL_OFFSET)
            } else if (newModel.activeIndex + PROGRESS_SCROLL_OFFSET > visibleItems.last) {
                binding.summaryView.scrollToPosition(minOf(newModel.activeIndex + PROGRESS_SCROLL_OFFSET, progressAdapter.itemCount - 1))
            }
        }
    }

    override fun onPlayerProgressItemClicked(
        viewHolder: PlayerProgressItemViewHolder,
        itemUiModel: PlayerProgressSummaryUiModel.Element
    ) {
        // The activity is read before dismiss(), so the click is forwarded after the dialog has
        // closed; if the activity doesn't implement the listener, the click is dropped.
        val listener = activity as? PlayerProgressAdapter.Listener
        dismiss()

        listener?.onPlayerProgressItemClicked(viewHolder, itemUiModel)
    }

    override fun onPlayerProgressEndItemClicked(
        viewHolder: PlayerProgressItemViewHolder,
        itemUiModel: PlayerProgressSummaryUiModel.Element
    ) {
        // As with the item click, the activity is read before dismissing, and the end click is
        // forwarded only if the activity implements the listener.
        val listener = activity as? PlayerProgressAdapter.Listener
        dismiss()

        listener?.onPlayerProgressEndItemClicked(viewHolder, itemUiModel)
    }

    companion object {
        private const val SUMMARY_CONTENT_ARG = "SUMMARY_CONTENT_ARG"
        private const val ARG_REQUEST_CODE = "SUMMARY_REQUEST_CODE"
        /**
         * The request code is stored in the arguments but is never read back in this class.
         */
        private const val SUMMARY_REQUEST_CODE = 3123
        private const val PROGRESS_SCROLL_OFFSET = 2

        fun show(
            targetActivity: AppCompatActivity,
            model: PlayerProgressSummaryUiModel,
            requestCode: Int = SUMMARY_REQUEST_CODE,
        ): CourseSummaryDialogFragment {
            val dialog = CourseSummaryDialogFragment().apply {
                arguments = bundleOf(
                    ARG_REQUEST_CODE to requestCode,
                    SUMMARY_CONTENT_ARG to model
                )
            }

            dialog.show(targetActivity.supportFragmentManager, "CourseSummaryDialogFragment")

            return dialog
        }
    }
}
