/*
 * Shows a screen for picking a single value of one filter type: the activity reads that type from
 * its launch intent, starts a presenter with it, and renders the presenter's UI model stream.
 * Loading, content and error states each switch the view flipper, and the indefinite save snackbar
 * is raised only for content. Tapping a row sends the row id to the presenter, the snackbar action
 * asks it to save, and its dismiss navigation finishes the activity. Callers should build the
 * launch intent with createIntent so the type extra is present.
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
import com.m360.android.util.displays
import com.m360.android.util.extensions.extra
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.android.validations.R
import com.m360.android.validations.databinding.ValidationFilterSingleSelectionDetailActivityBinding
import com.m360.mobile.validations.filters.core.entity.SingleSelectionFilter
import com.m360.mobile.validations.filters.ui.detail.SingleSelectionFilterPresenter
import com.m360.mobile.validations.filters.ui.detail.SingleSelectionFilterUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class SingleSelectionFilterActivity :
    AppCompatActivity(),
    KoinComponent {

    /**
     * Resolved through the extra delegate under the FILTER_TYPE key that createIntent writes. It
     * is first read when the presenter starts.
     */
    private val filterType by extra<SingleSelectionFilter.Type>(FILTER_TYPE)

    /**
     * The lambda can name presenter, which is declared below, because it only reads it when a row
     * is tapped, after construction.
     */
    private val singleSelectionAdapter =
        SingleSelectionAdapter { model -> presenter.onSelected(model.id) }
    /**
     * Koin builds the presenter with the given scope as its parameter. startBinding ties both
     * collectors to this activity: UI models go to setUiModel, and any dismiss event closes the
     * screen.
     */
    private val presenter by presenterInViewModel<SingleSelectionFilterPresenter>(
        createPresenter = { scope -> get { parametersOf(scope) } },
        startPresenter = { start(filterType) },
    ).also { presenterLazy ->
        presenterLazy.startBinding(
            this,
            { uiModel.collect(::setUiModel) },
            { dismissNavigation.collect { finish() } },
            emptyList(),
        )
    }
    /**
     * Built on first use and not synchronized. It reads binding, so it must not be touched before
     * onCreate inflates the layout. The empty, indefinite snackbar stays up until
     * showSnackbar(false) dismisses it.
     */
    private val snackbar: Snackbar by lazy(LazyThreadSafetyMode.NONE) {
        Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.action_save) { presenter.onSave() }
            .initTheme()
            .disableSwipe()
    }

    private lateinit var binding: ValidationFilterSingleSelectionDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ValidationFilterSingleSelectionDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener { finish() }

        setupSingleSelectionRecycler()
    }

    private fun setupSingleSelectionRecycler() {
        binding.singleSelectionRecycler.adapter = singleSelectionAdapter
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                // checkNotNull makes a missing divider drawable fail at setup instead of later.
                setDrawable(checkNotNull(ContextCompat.getDrawable(this@SingleSelectionFilterActivity, R.drawable.list_divider)))
            }
        binding.singleSelectionRecycler.addItemDecoration(dividerItemDecoration)
    }

    private fun setUiModel(uiModel: SingleSelectionFilterUiModel) {
        when (uiModel) {
            SingleSelectionFilterUiModel.Loading -> showLoading()
            is SingleSelectionFilterUiModel.Content -> showContent(uiModel)
            SingleSelectionFilterUiModel.Error -> showError()
        }
    }

    private fun showLoading() {
        binding.viewFlipper displays ViewState.LOADING
        showSnackbar(false)
    }

    private fun showContent(uiModel: SingleSelectionFilterUiModel.Content) {
        binding.viewFlipper displays ViewState.CONTENT
        binding.title.text = uiModel.title
        singleSelectionAdapter.setItems(uiModel.availableFilters)
        showSnackbar(true)
    }

    /**
     * This only acts on a change of state. For example, show=true while the snackbar is visible
     * does nothing, and show=false while it is hidden also does nothing.
     */
    private fun showSnackbar(show: Boolean) {
        if (show && snackbar.isShown.not()) snackbar.show()
        else if (show.not() && snackbar.isShown) snackbar.dismiss()
    }

    private fun showError() {
        binding.viewFlipper displays ViewState.PLACEHOLDER
        showSnackbar(false)
    }

    companion object {
        private const val FILTER_TYPE = "FILTER_TYPE"
        fun createIntent(context: Context, type: SingleSelectionFilter.Type): Intent {
            val intent = Intent(context, SingleSelectionFilterActivity::class.java)
            intent.putExtra(FILTER_TYPE, type)
            return intent
        }
    }

    private enum class ViewState {
        LOADING,
        CONTENT,
        PLACEHOLDER,
    }
}
