/*
 * Shows a full-screen dialog for picking a session of a path. It reads the path id from its
 * arguments and builds a presenter inside a view model, starting it with that id. Each ui model
 * the presenter emits is drawn as the list, a loading view or an error view, and the presenter's
 * dismiss signal closes the dialog. Taps on the close button, the error retry action and list
 * items go to the presenter. pathId is a lateinit set in onCreate and read by the start block and
 * the retry handler.
 */
package com.m360.android.path.ui.sessionchooser.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.m360.android.design.list.VerticalMiddleDividerItemDecoration
import com.m360.android.path.R
import com.m360.android.path.databinding.FragmentPathSessionChooserBinding
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.path.ui.sessionchooser.PathSessionChooserPresenter
import com.m360.mobile.path.ui.sessionchooser.PathSessionChooserUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class PathSessionChooserDialogFragment :
    DialogFragment(),
    KoinComponent {
    private val presenter by presenterInViewModel(
        createPresenter = { scope ->
            get<PathSessionChooserPresenter> { parametersOf(scope) }
        },
        startPresenter = {
            start(pathId)
        },
        // Each binding runs in its own coroutine while the fragment is bound
        {
            uiModel.collect(::setUiModel)
        },
        {
            dismissNavigation.collect { dismiss() }
        }
    )

    private lateinit var binding: FragmentPathSessionChooserBinding

    private val adapter = PathSessionChooserAdapter()
    private lateinit var pathId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.M360Theme_Light)
        // The !! makes a missing argument throw here, and newInstance always puts the id in the
        // arguments.
        pathId = requireArguments().getString(EXTRA_PATH_ID)!!
    }

    /**
     * Tells the host activity, if it implements OnDismissListener, before the dialog is torn down,
     * so it learns that the chooser closed. Dismissals asked for by the presenter also pass
     * through here.
     */
    override fun dismiss() {
        (requireActivity() as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
        super.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val itemDecoration = VerticalMiddleDividerItemDecoration(requireContext(), R.drawable.list_divider)
        binding = FragmentPathSessionChooserBinding.inflate(layoutInflater, container, false)
        binding.closeButton.setOnClickListener { presenter.onCancel() }
        // Retry calls start again with the same path id on the existing presenter rather than
        // building a new one.
        binding.errorView.setOnActionButtonClickListener { presenter.start(pathId) }
        binding.itemsRecycler.adapter = adapter
        binding.itemsRecycler.addItemDecoration(itemDecoration)

        // Only the tapped item's id reaches the presenter, which decides what choosing a session
        // does.
        adapter.itemClickHandler = { item -> presenter.onSelectSession(item.id) }

        return binding.root
    }

    private fun setUiModel(uiModel: PathSessionChooserUiModel) {
        // The when covers all three ui model kinds, and each show function sets the visibility of
        // all three views so only one of them is visible.
        when (uiModel) {
            is PathSessionChooserUiModel.Content -> showContent(uiModel.items)
            PathSessionChooserUiModel.Error -> showError()
            PathSessionChooserUiModel.Loading -> showLoading()
        }
    }

    private fun showContent(items: List<PathSessionChooserUiModel.Content.Item>) {
        binding.run {
            adapter.items = items
            itemsRecycler.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
            errorView.visibility = View.GONE
        }
    }

    private fun showError() {
        binding.run {
            itemsRecycler.visibility = View.GONE
            loadingView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
        }
    }

    private fun showLoading() {
        binding.run {
            itemsRecycler.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
            errorView.visibility = View.GONE
        }
    }

    companion object {
        private const val EXTRA_PATH_ID = "path_id"

        /**
         * Use this instead of the constructor so the path id is stored in the arguments bundle,
         * where onCreate expects it.
         */
        fun newInstance(pathId: String): PathSessionChooserDialogFragment {
            val fragment = PathSessionChooserDialogFragment()
            fragment.arguments = bundleOf(EXTRA_PATH_ID to pathId)
            return fragment
        }
    }
}
