/*
 * Shows a screen where the user picks validation filters, a sort order and an only-mine switch,
 * then reports to the caller whether the filter was saved. A presenter kept in a view model emits
 * UI models and navigation events, and the activity collects both. A view flipper switches between
 * the loading, content and error placeholder states. Row clicks, radio buttons and the switch
 * report back to the presenter. While content is displayed, a persistent snackbar offers a save
 * action that sets an OK result and finishes.
 */
package com.m360.android.validations.filter.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.m360.android.design.disableSwipe
import com.m360.android.design.initTheme
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.android.validations.R
import com.m360.android.validations.databinding.FilterSortViewBinding
import com.m360.android.validations.databinding.ValidationFilterListActivityBinding
import com.m360.android.validations.filter.ContextValidationFilterNavigator
import com.m360.mobile.validations.filters.core.entity.ValidationSorting
import com.m360.mobile.validations.filters.ui.list.ValidationFilterListPresenter
import com.m360.mobile.validations.filters.ui.list.ValidationFilterListUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class ValidationFilterListActivity : AppCompatActivity(), KoinComponent {

    /**
     * Launched with no input. Only RESULT_OK parses to true, so the back button, which finishes
     * without setting a result, reads as false.
     */
    object ResultContract : ActivityResultContract<Unit, Boolean>() {

        override fun createIntent(context: Context, input: Unit): Intent = Intent(context, ValidationFilterListActivity::class.java)

        fun setResult(activity: Activity, isFilterUpdated: Boolean) {
            activity.setResult(if (isFilterUpdated) RESULT_OK else RESULT_CANCELED)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == RESULT_OK
        }
    }

    /**
     * Built at construction, but the lambda reaches the presenter only when a row is clicked, by
     * which time onCreate has run.
     */
    private val adapter = FiltersAdapter {
        presenter.onFilterSelected(it.id)
    }

    private val navigator: ContextValidationFilterNavigator by lazy {
        ContextValidationFilterNavigator(this)
    }

    private lateinit var binding: ValidationFilterListActivityBinding

    /**
     * The presenter is resolved through Koin with the view model's scope and started with start().
     * The also block adds two collectors: one renders each UI model, and one passes navigation
     * events to the navigator.
     */
    private val presenter: ValidationFilterListPresenter by presenterInViewModel(
        createPresenter = { scope ->
            get<ValidationFilterListPresenter> {
                parametersOf(scope)
            }
        },
        startPresenter = { start() }
    ).also {
        it.startBinding(
            this,
            { uiModel.collect(::setUiModel) },
            {
                navigation.collect {
                    navigator.navigate(it)
                }
            },
            emptyList()
        )
    }

    /**
     * Lazy without locking, since it is only touched from UI callbacks. It needs binding, so it
     * must first be used after onCreate. The message is empty and only the save action is shown;
     * swiping is disabled so the action stays reachable.
     */
    private val snackbar by lazy(LazyThreadSafetyMode.NONE) {
        Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.action_save) {
                ResultContract.setResult(this, true)
                finish()
            }
            .initTheme()
            .disableSwipe()
    }

    /**
     * The retry button calls start() again, which lets the presenter emit Loading and reload.
     */
    private val errorPlaceholderModel = PlaceholderViewUiModel(
        R.drawable.ic_placeholder_no_connection,
        R.string.error,
        R.string.error_failed_to_load_filters,
        R.string.try_again,
        { presenter.start() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ValidationFilterListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        setupRecycler()
    }

    private fun setupRecycler() {
        binding.recyclerView.adapter = adapter
        val decoration = DividerItemDecoration(this, RecyclerView.VERTICAL)
        // Throws if the divider drawable cannot be resolved.
        val drawable = ContextCompat.getDrawable(this, R.drawable.list_divider)!!
        decoration.setDrawable(drawable)
        binding.recyclerView.addItemDecoration(decoration)
    }

    private fun setUiModel(model: ValidationFilterListUiModel) {
        when (model) {
            ValidationFilterListUiModel.Loading -> showLoading()
            ValidationFilterListUiModel.Error -> showError()
            is ValidationFilterListUiModel.Content -> showContent(model)
        }
    }

    private fun showContent(model: ValidationFilterListUiModel.Content) {
        // The ViewState ordinal is the flipper child index, for example CONTENT is 1. The child is
        // set only when it differs, so repeated content emissions leave the flipper alone.
        binding.viewFlipper.run { if (displayedChild != ViewState.CONTENT.ordinal) displayedChild = ViewState.CONTENT.ordinal }
        adapter.items = model.availableFilters
        binding.sortItemView.setup(model.sorting)
        with(binding.mineItemView) {
            switchButton.isChecked = model.showOnlyMine
            switchButton.setOnCheckedChangeListener { _, isChecked -> presenter.onMineToggled(isChecked) }
        }
        // The save action is offered only while content is visible; loading and error hide it.
        showSnackbar(show = true)
    }

    /**
     * Exactly one radio is checked for any given sorting. Listeners are reattached on every
     * render, each sending its fixed option.
     */
    private fun FilterSortViewBinding.setup(sorting: ValidationSorting) {
        val isNewest = sorting == ValidationSorting.Newest
        val isOldest = sorting == ValidationSorting.Oldest
        val isSession = sorting == ValidationSorting.Session
        radioNewest.isChecked = isNewest
        radioOldest.isChecked = isOldest
        radioSession.isChecked = isSession
        radioNewest.setOnClickListener { presenter.onSortSelected(ValidationSorting.Newest) }
        radioOldest.setOnClickListener { presenter.onSortSelected(ValidationSorting.Oldest) }
        radioSession.setOnClickListener { presenter.onSortSelected(ValidationSorting.Session) }
    }

    private fun showError() {
        binding.viewFlipper.run { if (displayedChild != ViewState.PLACEHOLDER.ordinal) displayedChild = ViewState.PLACEHOLDER.ordinal }
        binding.placeholderView.setContent(errorPlaceholderModel)
        showSnackbar(show = false)
    }

    private fun showLoading() {
        binding.viewFlipper.run { if (displayedChild != ViewState.LOADING.ordinal) displayedChild = ViewState.LOADING.ordinal }
        showSnackbar(show = false)
    }

    /**
     * Has no else branch, so asking to show an already visible snackbar, or to hide a hidden one,
     * does nothing.
     */
    private fun showSnackbar(show: Boolean) {
        when {
            show && !snackbar.isShown -> snackbar.show()
            !show && snackbar.isShown -> snackbar.dismiss()
        }
    }

    // Order matches the children of the view flipper
    private enum class ViewState {
        /**
         * The constant order must match the order of the flipper children, because each state is
         * used through its ordinal.
         */
        LOADING,
        CONTENT,
        PLACEHOLDER
    }
}
