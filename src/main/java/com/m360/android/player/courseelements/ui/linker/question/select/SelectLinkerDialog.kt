/*
 * Shows one first-column item of a linking question and lists every second-column item beneath it
 * as an answer row, marking the row already linked to that item. The presenter and content must be
 * set through setPresenter and setContent before onCreate; after that, setUiModel keeps the
 * content current. render redraws from content and index, and it does nothing until the views
 * exist. A choice is sent to the presenter, and then the dialog either moves index on and redraws
 * or dismisses itself after the last item.
 */
package com.m360.android.player.courseelements.ui.linker.question.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract.UiModel.Content
import com.m360.android.player.databinding.LinkerAnswerItemViewBinding
import dagger.android.support.DaggerDialogFragment

/**
 * Offers the second column's items for one item of the first column (at the given index of the
 * content's first column); choosing one links them and moves on to the next item, or closes the
 * dialog after the last one.
 */
class SelectLinkerDialog : DaggerDialogFragment() {

    companion object {
        /**
         * Argument key under which newInstance stores the starting item index, and under which
         * onChoice later keeps it up to date.
         */
        private const val INDEX = "index"

        fun newInstance(index: Int) = SelectLinkerDialog().apply { arguments = bundleOf(INDEX to index) }
    }

    private var presenter: LinkerQuestionContract.Presenter? = null
    private var content: Content? = null
    /**
     * Position in content.items.first of the item now being linked.
     */
    private var index = 0

    private var itemView: TextView? = null
    private var answersView: LinearLayout? = null

    fun setPresenter(presenter: LinkerQuestionContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * Only stores the model and does not redraw, so it can be called before the views exist.
     */
    fun setContent(model: Content) {
        content = model
    }

    /** Follows the presenter's latest content while the dialog shows. */
    fun setUiModel(model: Content) {
        content = model
        render()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to the first item.
        index = arguments?.getInt(INDEX) ?: 0
        // Presenter and content are handed in by the question fragment and don't survive a recreation.
        if (presenter == null || content == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).also { itemView = it })
            addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { answersView = it })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        render()
    }

    override fun onDestroyView() {
        itemView = null
        answersView = null
        super.onDestroyView()
    }

    private fun render() {
        val content = content ?: return
        val answersView = answersView ?: return
        // An index past the end of the first column leaves the previous rows untouched.
        val item = content.items.first.getOrNull(index) ?: return
        itemView?.text = item.text
        // The second-column item currently linked to this item, or null if it has none yet.
        val linked = content.choices.firstOrNull { (linkedItem, _) -> linkedItem == item }?.second
        // Clears the old rows first, so each render shows exactly one row per second-column item.
        answersView.removeAllViews()
        content.items.second.forEach { choice ->
            val answer = LinkerAnswerItemViewBinding.inflate(layoutInflater, answersView, true).root
            answer.setAnswer(choice.text, isLinked = choice == linked) { onChoice(item, choice) }
        }
    }

    private fun onChoice(item: Content.Item, choice: Content.Item) {
        // Read-only content ignores taps, and the presenter is never told of them.
        if (content?.canEditAnswer != true) return
        presenter?.onItemLinked(item, choice)
        // With 3 first-column items, a choice at index 1 moves to index 2. A choice at index 2
        // finds 3 < 3 false and dismisses.
        if (index + 1 < (content?.items?.first?.size ?: 0)) {
            index++
            arguments?.putInt(INDEX, index)
            render()
        } else {
            // Reached once the last item is linked.
            dismiss()
        }
    }
}
