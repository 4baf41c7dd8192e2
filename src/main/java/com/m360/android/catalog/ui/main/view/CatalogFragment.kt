/*
 * Renders the catalog screen as a view flipper whose child is picked from the presenter's latest
 * CatalogUiModel, and passes user actions back to the presenter. onViewCreated wires the listeners
 * and then starts the presenter, telling it whether the app language differs from the one saved in
 * the instance state. The presenter pushes models through setUiModel, which stores the latest one
 * and renders it only while a view exists, so a model that arrives earlier is replayed once the
 * view is created. Clicks in the content views reach the presenter through ContentListener, and
 * the presenter's show callbacks open course, program, path or section screens.
 */
package com.m360.android.catalog.ui.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.m360.android.catalog.R
import com.m360.android.catalog.databinding.FragmentCatalogBinding
import com.m360.android.catalog.ui.CatalogFlowController
import com.m360.android.catalog.ui.main.CatalogContract
import com.m360.android.catalog.ui.main.model.CatalogSection
import com.m360.android.catalog.ui.main.model.CatalogUiModel
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.training.TrainingDiscoverUiModel
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.LocaleRepository

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class CatalogFragment : DaggerFragment(), CatalogContract.View, KoinComponent {

    companion object {
        private const val LANG = "language"

        fun newInstance() = CatalogFragment()
    }

    @Inject
    lateinit var presenter: CatalogContract.Presenter

    @Inject
    lateinit var flowController: CatalogFlowController

    @Inject
    lateinit var localeRepository: LocaleRepository

    private lateinit var binding: FragmentCatalogBinding

    /**
     * Latest model from the presenter, kept so onViewCreated can render it again after the view is
     * recreated.
     */
    private var uiModel: CatalogUiModel? = null

    /**
     * Resolved lazily through Koin on first use, so requireContext() runs only when navigation
     * happens and not while the fragment is being constructed.
     */
    private val courseNavigator: CourseNavigator by inject { parametersOf(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCatalogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the language in use at save time so the next onViewCreated can tell whether it
        // changed in between.
        outState.putString(LANG, localeRepository.currentLanguage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before the presenter starts, so actions on the first rendered state
        // already reach it.
        initViews()
        presenter.start(didLanguageChange(savedInstanceState))
        uiModel?.let { configureView(it) }
    }

    private fun didLanguageChange(savedInstanceState: Bundle?): Boolean {
        val currentLang = localeRepository.currentLanguage
        // Without saved state the saved language defaults to the current one, so a fresh start
        // reports no change; saved "en" with current "fr" returns true.
        val oldLang = savedInstanceState?.getString(LANG) ?: currentLang
        return oldLang != currentLang
    }

    private fun initViews() {
        binding.searchEditText.setOnClickListener { presenter.onSearchSelected(binding.searchEditText) }
        binding.refreshLayout.setOnRefreshListener { presenter.onRefresh() }
        binding.placeholderView.setOnActionButtonClickListener { presenter.onRefresh() }
    }

    override fun setUiModel(uiModel: CatalogUiModel) {
        this.uiModel = uiModel
        // Without a view the binding cannot be used, so rendering is deferred and onViewCreated
        // replays the stored model.
        if (view != null) {
            configureView(uiModel)
        }
    }

    private fun configureView(uiModel: CatalogUiModel) {
        when (uiModel) {
            is CatalogUiModel.Loading -> showLoading()
            is CatalogUiModel.Empty -> showEmpty(uiModel)
            is CatalogUiModel.Error -> showError(uiModel)
            is CatalogUiModel.Content -> showContent(uiModel)
            is CatalogUiModel.OfflineContent -> showOfflineContent(uiModel)
        }
    }

    private fun showLoading() {
        with(binding.viewFlipper) {
            if (displayedChild != ViewState.LOADING.ordinal) {
                displayedChild = ViewState.LOADING.ordinal
            }
        }
        // Pull-to-refresh is turned off and its spinner cleared while the full-screen loading
        // child is shown.
        updateRefreshLayoutState(isEnabled = false)
    }

    /**
     * The defaults leave the layout enabled and not spinning, so callers pass only what differs;
     * showError passes isEnabled = false, which also stops any spinner.
     */
    private fun updateRefreshLayoutState(isEnabled: Boolean = true, isRefreshing: Boolean = false) {
        binding.refreshLayout.apply {
            this.isRefreshing = isRefreshing
            this.isEnabled = isEnabled
        }
    }

    private fun showEmpty(uiModel: CatalogUiModel.Empty) {
        // The spinner follows the model's loading flag, while the empty placeholder stays
        // pullable.
        updateRefreshLayoutState(isRefreshing = uiModel.loading)
        val viewUiModel = PlaceholderViewUiModel(
            icon = R.drawable.ic_placeholder_no_content,
            title = R.string.catalog_empty_title,
            description = R.string.catalog_empty_description
        )
        with(binding.viewFlipper) {
            // The cast relies on the PLACEHOLDER child being a PlaceholderView; the empty and
            // error states share this child and only change what it shows.
            displayedChild = ViewState.PLACEHOLDER.ordinal
            (currentView as PlaceholderView).setContent(viewUiModel)
        }
    }

    private fun showError(uiModel: CatalogUiModel.Error) {
        // With pulling disabled, a retry comes only from the placeholder's action button wired in
        // initViews.
        updateRefreshLayoutState(isEnabled = false)
        with(binding.viewFlipper) {
            displayedChild = ViewState.PLACEHOLDER.ordinal
            (currentView as PlaceholderView).bind(uiModel.error)
        }
    }

    private fun showContent(uiModel: CatalogUiModel.Content) {
        updateRefreshLayoutState(isRefreshing = uiModel.loading)
        with(binding.viewFlipper) {
            if (displayedChild != ViewState.CONTENT.ordinal) {
                displayedChild = ViewState.CONTENT.ordinal
            }

            with(currentView as CatalogContentView) {
                // A fresh listener is attached on every render; it keeps no state and only
                // forwards to the presenter.
                listener = ContentListener()
                setContent(uiModel.sections)
            }
        }
    }

    private fun showOfflineContent(uiModel: CatalogUiModel.OfflineContent) {
        updateRefreshLayoutState(isRefreshing = uiModel.loading)

        with(binding.viewFlipper) {
            if (displayedChild != ViewState.OFFLINE_CONTENT.ordinal) {
                displayedChild = ViewState.OFFLINE_CONTENT.ordinal
            }

            // The OFFLINE_CONTENT child must be a CatalogOfflineContentView, which receives the
            // flat list of trainings instead of sections.
            with(currentView as CatalogOfflineContentView) {
                listener = ContentListener()
                setContent(uiModel.trainings)
            }
        }
    }

    override fun showCourse(courseId: String) {
        courseNavigator.navigate(CourseNavigation.NavigateToFreeCourse(courseId))
    }

    override fun showProgram(programId: String) {
        val activity = requireActivity()
        flowController.routeToProgram(activity, programId)
    }

    override fun showPath(pathId: String) {
        val activity = requireActivity()
        flowController.routeToPath(activity, pathId)
    }

    override fun showCatalogSection(catalogSection: CatalogSection) {
        val context = requireContext()
        // The section screen is built from the section's id and title alone.
        val intent = CatalogSectionActivity.newIntent(context, catalogSection.id, catalogSection.title)
        startActivity(intent)
    }

    // Order must match the children of the view flipper
    private enum class ViewState {
        /**
         * Ordinals serve directly as flipper child indices, so CONTENT, ordinal 2, selects the
         * third child.
         */
        LOADING, PLACEHOLDER, CONTENT, OFFLINE_CONTENT
    }

    /**
     * One class implements the listener interfaces of the training adapter and both content views,
     * so every click path ends in the matching presenter call.
     */
    private inner class ContentListener :
        TrainingAdapter.Listener,
        CatalogContentView.Listener,
        CatalogOfflineContentView.Listener {

        override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
            presenter.onTrainingClick(trainingUiModel)
        }

        override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) {
            presenter.onTrainingFavoriteClick(trainingUiModel)
        }

        override fun onDiscoverMoreClick(section: CatalogSection) {
            presenter.onDiscoverMoreClick(section)
        }

        override fun onTrainingDiscoverClick(discoverUiModel: TrainingDiscoverUiModel) {
            // No action here
        }

        override fun onTryAgainClick() {
            // Trying again reloads the same way as pulling to refresh.
            presenter.onRefresh()
        }
    }
}
