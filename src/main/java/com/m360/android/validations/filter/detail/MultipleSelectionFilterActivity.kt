/*
 * Shows a screen where the user picks several values of one filter type, with a presenter
 * producing UI models. The filter type comes in through the launching intent's extra and is passed
 * to the presenter's start call. The presenter's UI model stream feeds setUiModel, which switches
 * a view flipper between loading, content and error children and shows or hides a save snackbar.
 * Item taps and the snackbar's save action go back to the presenter, and its dismiss event
 * finishes the activity.
 */
package com.m360.android.validations.filter.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.snackbar.Snackbar
import com.m360.android.design.disableSwipe
import com.m360.android.design.initTheme
import com.m360.android.util.extensions.extra
import com.m360.android.util.presenterInViewModel
import com.m360.android.validations.R
import com.m360.android.validations.databinding.ValidationFilterMultipleSelectionDetailActivityBinding
import com.m360.mobile.validations.filters.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.filters.ui.detail.MultipleSelectionFilterPresenter
import com.m360.mobile.validations.filters.ui.detail.MultipleSelectionFilterUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class MultipleSelectionFilterActivity : AppCompatActivity(), KoinComponent {

    // region CreationState
    companion object {
        private const val FILTER_TYPE = "FILTER_TYPE"

        /**
         * Launch through this so the FILTER_TYPE extra is set; filterType reads it back under the
         * same key.
         */
        fun createIntent(context: Context, type: MultipleSelectionFilter.Type): Intent {
            val intent = Intent(context, MultipleSelectionFilterActivity::class.java)
            intent.putExtra(FILTER_TYPE, type)
            return intent
        }
    }
    // endregion

    // region Views
    private lateinit var binding: ValidationFilterMultipleSelectionDetailActivityBinding
    // endregion

    // region Adapters
    private val multipleSelectionAdapter = MultipleSelectionAdapter {
        // Only the tapped item's id is passed on; the list is redrawn from the next Content model
        // through showContent.
        presenter.onFilterSelected(it.id)
    }
    // endregion

    // region Snackbar
    private val snackbar: Snackbar by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first use, after onCreate has set binding, because it needs binding.root; the
        // message starts empty and is filled in showContent.
        Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.action_save) { presenter.onSave() }
            .initTheme()
            .disableSwipe()
    }
    // endregion

    // region Presenter
    private val filterType: MultipleSelectionFilter.Type by extra(FILTER_TYPE)

    private val presenter: MultipleSelectionFilterPresenter by presenterInViewModel(
        { scope -> get<MultipleSelectionFilterPresenter> { parametersOf(scope) } },
        { start(filterType) },
        { uiModel.collect(::setUiModel) },
        { dismissNavigation.collect { finish() } },
    )
    // endregion

    private enum class ViewState {
        // Each constant's ordinal is used as a child index of viewFlipper, so this order must
        // match the order of the flipper's children in the layout.
        LOADING,
        CONTENT,
        PLACEHOLDER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ValidationFilterMultipleSelectionDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener { finish() }

        setupMultipleSelectionRecycler()
    }

    private fun setupMultipleSelectionRecycler() {
        binding.multipleSelectionRecycler.adapter = multipleSelectionAdapter
        val dividerDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_divider)!!)
        binding.multipleSelectionRecycler.addItemDecoration(dividerDecoration)
    }

    fun setUiModel(model: MultipleSelectionFilterUiModel) {
        when (model) {
            MultipleSelectionFilterUiModel.Loading -> showLoading()
            is MultipleSelectionFilterUiModel.Content -> showContent(model)
            MultipleSelectionFilterUiModel.Error -> showError()
        }
    }

    private fun showLoading() {
        // Comparing first means repeated models of the same kind leave the flipper's current child
        // untouched.
        if (binding.viewFlipper.displayedChild != ViewState.LOADING.ordinal) {
            binding.viewFlipper.displayedChild = ViewState.LOADING.ordinal
        }
        showSnackbar(false)
    }

    private fun showContent(model: MultipleSelectionFilterUiModel.Content) {
        if (binding.viewFlipper.displayedChild != ViewState.CONTENT.ordinal) {
            binding.viewFlipper.displayedChild = ViewState.CONTENT.ordinal
        }
        binding.title.setText(model.title)
        binding.searchBox.setHint(model.searchBarText)
        // The listener is attached again for every Content model.
        binding.searchBox.setOnChangeListener { multipleSelectionAdapter.setSearchString(it) }
        // Each update hands the adapter a fresh mutable copy of the filters.
        multipleSelectionAdapter.setItems(model.availableFilters.toMutableList())


        // A null count text gives an empty message, but the snackbar is still shown so the save
        // action stays reachable.
        val text = model.selectionCountText ?: ""
        snackbar.setText(text)
        showSnackbar(true)
    }

    private fun showSnackbar(show: Boolean) {
        // Acts only when visibility actually changes, so later Content models just update the text
        // of a snackbar that is already showing.
        if (show && !snackbar.isShown) {
            snackbar.show()
        } else if (!show && snackbar.isShown) {
            snackbar.dismiss()
        }
    }

    private fun showError() {
        if (binding.viewFlipper.displayedChild != ViewState.PLACEHOLDER.ordinal) {
            // Errors show the placeholder child and hide the save action, as loading does.
            binding.viewFlipper.displayedChild = ViewState.PLACEHOLDER.ordinal
        }
        showSnackbar(false)
    }
}
