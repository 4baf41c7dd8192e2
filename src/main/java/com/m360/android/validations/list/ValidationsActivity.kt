/*
 * Shows the validations screen by routing each ValidationsUiModel the presenter emits through
 * setUiModel to one of five show methods, and passing its navigation events to the navigator.
 * Pull-to-refresh, the filter icon, the empty-state retry button and item taps all call back into
 * the presenter. The navigator's callback asks the presenter to refresh when it reports true. Each
 * Content state replaces the tab listener, so switching tabs uses that state's pending and done
 * lists.
 */
package com.m360.android.validations.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.tabs.TabLayout
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.design.extensions.setThemeStatusBar
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.util.presenterInViewModel
import com.m360.android.validations.AndroidValidationsNavigator
import com.m360.android.validations.R
import com.m360.android.validations.databinding.ValidationsActivityBinding
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.validations.validations.ui.ValidationsNavigator
import com.m360.mobile.validations.validations.ui.list.ValidationsPresenter
import com.m360.mobile.validations.validations.ui.list.ValidationsUiModel
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ValidationsActivity : AppCompatActivity(), KoinComponent {

    private val binding by lazy { ValidationsActivityBinding.inflate(layoutInflater) }
    /**
     * The lambda reads presenter only when the navigator calls it back: true triggers a refresh
     * and false does nothing.
     */
    private val navigator: ValidationsNavigator = AndroidValidationsNavigator(this) {
        if (it) presenter.onRefresh()
    }

    /**
     * The first lambda gets the presenter from Koin with the coroutine scope as a parameter. The
     * trailing lambdas collect uiModel into setUiModel and navigation into the navigator.
     */
    private val presenter: ValidationsPresenter by presenterInViewModel(
        createPresenter = { scope: CoroutineScope -> get { parametersOf(scope) } },
        startPresenter = { start() },
        { uiModel.collect { setUiModel(it) } },
        { navigation.collect { navigator.navigate(it) } },
    )

    private val analytics by inject<FeatureAnalytics>()

    /**
     * Assigned in setupRecycler during onCreate, so that must run before any Content state reaches
     * showContent.
     */
    private lateinit var adapter: ValidationsAdapter
    /**
     * Holds the listener added by the latest showContent so it can be removed before the next one
     * is added; otherwise each Content state would stack another listener on the tab layout.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Built once; its retry button calls presenter.onTryAgain, and only showEmpty uses it.
     */
    private val emptyPlaceholderModel = PlaceholderViewUiModel(
        icon = R.drawable.ic_placeholder_no_content,
        title = R.string.validations_empty,
        description = R.string.validations_empty_message,
        actionButtonText = R.string.retry,
        onActionButtonClick = { presenter.onTryAgain() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemeStatusBar()
        setContentView(binding.root)
        setupRecycler()
        setupRefreshLayout()
        binding.filterIcon.setOnClickListener { presenter.onFiltersRequested() }
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Runs on every onCreate, so a recreated activity reports the change of app again.
        analytics.onChangeApp(ChangeAppHashApp.VALIDATION)
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
    }

    private fun setupRecycler() {
        adapter = ValidationsAdapter {
            presenter.onValidationSelected(it.id)
        }
        binding.recyclerView.adapter = adapter
        DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            // The !! throws if the list_divider drawable cannot be loaded.
            setDrawable(ContextCompat.getDrawable(this@ValidationsActivity, R.drawable.list_divider)!!)
            binding.recyclerView.addItemDecoration(this)
        }
    }

    /**
     * Reloading only starts the refresh spinner and leaves the shown view and tabs as they are,
     * while every other state stops the spinner.
     */
    private fun setUiModel(model: ValidationsUiModel) = when (model) {
        ValidationsUiModel.Reloading -> showReloading()
        ValidationsUiModel.Loading -> showLoading()
        is ValidationsUiModel.Error -> showError(model.error)
        ValidationsUiModel.Empty -> showEmpty()
        is ValidationsUiModel.Content -> showContent(model)
    }

    private fun showReloading() {
        binding.refreshLayout.isRefreshing = true
    }

    private fun showContent(model: ValidationsUiModel.Content) {
        binding.viewFlipper.displayIfNecessary(ViewState.CONTENT)
        binding.tabLayout.isVisible = true
        // Tab position 0 shows model.pending and any other position shows model.done; for example,
        // with the second tab selected the adapter gets model.done.
        adapter.items = if (binding.tabLayout.selectedTabPosition == 0) model.pending else model.done

        // The old listener still refers to the previous model, so it is removed before the new one
        // is registered.
        tabListener?.let(binding.tabLayout::removeOnTabSelectedListener)
        tabListener = ValidationsTabListener(binding.recyclerView, adapter, model).also(binding.tabLayout::addOnTabSelectedListener)

        binding.refreshLayout.isRefreshing = false
    }

    private fun showError(error: ErrorUiModel) {
        binding.viewFlipper.displayIfNecessary(ViewState.PLACEHOLDER)
        // Hiding the tabs and collapsing the app bar leaves the placeholder as the main content
        // for the error.
        binding.tabLayout.isGone = true
        binding.refreshLayout.isRefreshing = false
        binding.placeholderView.bind(error)
        binding.appBarLayout.setExpanded(false)
    }

    private fun showEmpty() {
        binding.viewFlipper.displayIfNecessary(ViewState.PLACEHOLDER)
        binding.tabLayout.isGone = true
        binding.refreshLayout.isRefreshing = false
        binding.placeholderView.setContent(emptyPlaceholderModel)
        binding.appBarLayout.setExpanded(false)
    }

    private fun showLoading() {
        binding.viewFlipper.displayIfNecessary(ViewState.LOADING)
        binding.tabLayout.isGone = true
        binding.refreshLayout.isRefreshing = false
    }

    private enum class ViewState {
        LOADING, CONTENT, PLACEHOLDER
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, ValidationsActivity::class.java)
        }
    }
}
