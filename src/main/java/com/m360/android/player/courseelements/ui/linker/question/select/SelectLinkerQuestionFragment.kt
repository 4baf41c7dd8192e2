/*
 * Displays a linker question whose items are paired with choices through a picker dialog, and
 * renders whatever UI model the injected presenter pushes back. Once the view exists, initViews
 * wires the send button and list, then the presenter is started with the element, course and mode
 * from the arguments. The presenter later calls setUiModel, which shows exactly one of content,
 * loader or error placeholder. Tapping an editable item opens a SelectLinkerDialog that shares
 * this presenter, and a weak handle to it lets later content updates reach the open dialog too.
 */
package com.m360.android.player.courseelements.ui.linker.question.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract
import com.m360.android.player.databinding.SelectLinkerQuestionFragmentBinding
import com.m360.android.util.extensions.animateVisibilityFromBottom
import com.m360.android.util.extensions.argument
import dagger.android.support.DaggerFragment
import java.lang.ref.WeakReference
import javax.inject.Inject

class SelectLinkerQuestionFragment : DaggerFragment(), LinkerQuestionContract.View {

    companion object {
        private const val ARGS = "args"

        /**
         * The args are put in the fragment's arguments bundle under ARGS, the same key the args
         * delegate below reads them from.
         */
        fun newInstance(args: CourseElementFragmentArgs): SelectLinkerQuestionFragment {
            return SelectLinkerQuestionFragment().apply {
                arguments = bundleOf(ARGS to args)
            }
        }
    }

    @Inject
    lateinit var presenter: LinkerQuestionContract.Presenter

    private lateinit var binding: SelectLinkerQuestionFragmentBinding
    private val args: CourseElementFragmentArgs by argument(ARGS)

    private val itemsAdapter = ItemsAdapter()
    /**
     * Only the most recently opened dialog is tracked; it stays null until an item is first
     * tapped, and the weak reference keeps this fragment from holding a dismissed dialog in
     * memory.
     */
    private var dialog: WeakReference<SelectLinkerDialog>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectLinkerQuestionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Views are wired before the presenter starts, so any model it pushes lands on a list that
        // already has its adapter and a send button with its listener.
        startPresenter()
    }

    private fun startPresenter() {
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
    }

    private fun initViews() {
        binding.sendButton.setOnClickListener {
            presenter.onSubmitAnswer()
        }
        binding.itemsView.adapter = itemsAdapter
        binding.itemsView.addItemDecoration(
            MarginItemDecoration(
                resources = resources,
                bottom = R.dimen.linker_item_spacing
            )
        )
        // Viewer mode only enlarges the bottom padding; the other three sides keep their current
        // values.
        if (args.mode == CourseElementContract.Mode.Viewer) {
            binding.itemsView.setPadding(
                binding.itemsView.paddingLeft,
                binding.itemsView.paddingTop,
                binding.itemsView.paddingRight,
                resources.getDimensionPixelSize(R.dimen.viewer_list_padding_bottom)
            )
        }
    }

    override fun setUiModel(model: LinkerQuestionContract.UiModel) {
        when (model) {
            is LinkerQuestionContract.UiModel.Content -> setContent(model)
            LinkerQuestionContract.UiModel.Loading -> setLoading()
            is LinkerQuestionContract.UiModel.Error -> setError(model)
        }
    }

    private fun setContent(model: LinkerQuestionContract.UiModel.Content) {
        binding.contentView.visibility = View.VISIBLE
        binding.loader.loader.visibility = View.GONE
        binding.errorPlaceholder.visibility = View.GONE
        binding.questionView.text = model.question
        binding.descriptionMediaButton.visibility =
            if (model.descriptionAndMedia != null) View.VISIBLE else View.GONE
        // The listener is replaced on each content update; the non-null assertion is reached only
        // when the button is visible, which requires descriptionAndMedia to be non-null.
        binding.descriptionMediaButton.setOnClickListener {
            showDescriptionAndMediaDialog(model.descriptionAndMedia!!)
        }
        binding.sendButton.animateVisibilityFromBottom(model.isSubmitAnswerEnabled)
        // Items are shown ordered by their index field (indexes 2, 0, 1 display as 0, 1, 2). Each
        // gets the first choice whose id equals it, or null when unmatched. A null listener makes
        // the row read-only when canEditAnswer is false.
        val items = model.items.first.sortedBy { it.index }
            .map { item ->
                SelectItem(
                    model = item,
                    choice = model.choices.firstOrNull { (id, _) -> id == item },
                    onClickListener = if (model.canEditAnswer) {
                        makeSelectionListener(model, item)
                    } else {
                        null
                    }
                )
            }
        itemsAdapter.setItems(items)
        // The open dialog, if still alive, receives the same model so its state follows presenter
        // updates.
        dialog?.get()?.setUiModel(model)
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        QuestionDescriptionDialog
            .newInstance(descriptionAndMedia)
            .show(parentFragmentManager, null)
    }

    private fun makeSelectionListener(
        model: LinkerQuestionContract.UiModel.Content,
        item: LinkerQuestionContract.UiModel.Content.Item
    ): (LinkerQuestionContract.UiModel.Content.Item) -> Unit {
        return {
            // The position is taken from the unsorted model list, not the displayed order; indexOf
            // gives -1 for a missing item, which is clamped to 0.
            val currentIndex = model.items.first.indexOf(item).coerceAtLeast(0)
            val newFragment = SelectLinkerDialog.newInstance(currentIndex).apply {
                // Sharing the presenter means selections made in the dialog flow back through it
                // and return here as a new setUiModel call.
                setPresenter(this@SelectLinkerQuestionFragment.presenter)
                setContent(model)
            }
            newFragment.show(parentFragmentManager, null)
            // Overwrites any earlier reference, so a previous dialog stops receiving updates.
            dialog = WeakReference(newFragment)
        }
    }

    private fun setLoading() {
        binding.contentView.visibility = View.GONE
        binding.loader.loader.visibility = View.VISIBLE
        binding.errorPlaceholder.visibility = View.GONE
    }

    /**
     * The placeholder is made visible before its content is set from the error model.
     */
    private fun setError(model: LinkerQuestionContract.UiModel.Error) {
        binding.contentView.visibility = View.GONE
        binding.loader.loader.visibility = View.GONE
        binding.errorPlaceholder.visibility = View.VISIBLE
        binding.errorPlaceholder.setContent(model.placeholderContent)
    }
}
