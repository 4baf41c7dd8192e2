/*
 * Shows the order question and lets the learner drag its items into order. The presenter drives
 * the fragment through setUiModel, which fills the chosen screen and flips the view flipper to it.
 * The fragment reports each finished drag as the whole list of item indexes, and reports submit
 * taps. Because long press is off, drags start only from the adapter's start-drag callback, and
 * items move only up or down. The presenter is injected and then started in onViewCreated, once
 * the binding exists.
 */
package com.m360.android.player.courseelements.ui.order.question.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract.UiModel
import com.m360.android.player.databinding.FragmentOrderQuestionBinding
import com.m360.android.player.courseelements.ui.videopitch.question.view.argument
import com.m360.android.util.extensions.flipView
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class OrderQuestionFragment : DaggerFragment(), OrderQuestionContract.View {

    private val args: CourseElementFragmentArgs by argument(ARGS)

    @Inject
    lateinit var presenter: OrderQuestionContract.Presenter

    private lateinit var binding: FragmentOrderQuestionBinding

    private val adapter = ItemsAdapter()

    /**
     * Drag directions are UP and DOWN and swipe directions are none, so onSwiped never has work to
     * do.
     */
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // Returns the adapter's result, which tells the touch helper whether the move took place.
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
            adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun isLongPressDragEnabled() = false

        // Highlights the held item while it is dragged. When the drag ends the holder passed here
        // is null, so clearView removes the highlight instead.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            (viewHolder as? ItemViewHolder)?.setSelected(actionState == ItemTouchHelper.ACTION_STATE_DRAG)
        }

        // Runs once when a drag ends, so the presenter gets one new order per drag rather than one
        // per step. The order is sent even if nothing moved.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            (viewHolder as? ItemViewHolder)?.setSelected(false)
            presenter.onItemsMoved(adapter.items.map { it.index })
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter, layout manager and touch helper are wired before start, because start
        // pushes Loading at once and later models must find the list ready.
        adapter.onStartDragListener = { touchHelper.startDrag(it) }
        binding.itemsView.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsView.itemAnimator = ItemAnimator()
        binding.itemsView.adapter = adapter
        touchHelper.attachToRecyclerView(binding.itemsView)
        binding.submitButton.setOnClickListener { presenter.onSubmit() }
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
    }

    /**
     * The description button's click listener is set again on each Content, so it opens the latest
     * description. The button is hidden when there is no description.
     */
    override fun setUiModel(uiModel: UiModel) {
        val shown = when (uiModel) {
            UiModel.Loading -> binding.loader.loader
            is UiModel.Error -> binding.errorPlaceholder.also { it.setContent(uiModel.placeholderContent) }
            is UiModel.Content -> {
                binding.questionView.text = uiModel.question
                binding.descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
                binding.descriptionMediaButton.setOnClickListener {
                    uiModel.descriptionAndMedia?.let { QuestionDescriptionDialog.newInstance(it).show(parentFragmentManager, null) }
                }
                // Each Content replaces the whole list, in the order the presenter holds.
                adapter.items = uiModel.items
                binding.submitButton.isVisible = uiModel.canEditAnswer
                binding.questionContent
            }
        }
        binding.viewFlipper.flipView(shown)
    }

    companion object {
        private const val ARGS = "args"

        /**
         * This key must match the one args is read from.
         */
        fun newInstance(args: CourseElementFragmentArgs) = OrderQuestionFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }
}
