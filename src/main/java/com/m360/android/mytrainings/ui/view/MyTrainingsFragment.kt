/*
 * Shows the user's trainings and switches between loading, empty, error and content states that a
 * presenter pushes through setUiModel. onCreateView inflates the layout and binds every view
 * field. onResume starts the presenter, and pull-to-refresh, the offline header's retry and the
 * error placeholder's button all lead to presenter.onRefresh. Each state first hides everything
 * with clearContentViews, then reveals its own views and reports a badge count to the host
 * activity. Training clicks go to a program or path navigator supplied by Koin, while the
 * presenter comes from Dagger.
 */
package com.m360.android.mytrainings.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.design.SectionHeaderMarginItemDecoration
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.training.OfflineModeHeaderView
import com.m360.android.mytrainings.R
import com.m360.android.mytrainings.ui.MyTrainingsContract
import com.m360.android.mytrainings.ui.MyTrainingsUiModel
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.program.navigation.ProgramNavigation
import com.m360.mobile.program.navigation.ProgramNavigator
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Serves both as the presenter's view and as its flow controller, so the presenter can render
 * states and also trigger navigation through the same instance.
 */
class MyTrainingsFragment : DaggerFragment(),
    MyTrainingsContract.View,
    MyTrainingsContract.FlowController,
    MyTrainingsAdapter.Listener,
    SwipeRefreshLayout.OnRefreshListener,
    KoinComponent {

    companion object Factory {
        fun newInstance() = MyTrainingsFragment()
    }

    private lateinit var loadingView: ProgressBar
    private lateinit var offlineHeader: OfflineModeHeaderView
    private lateinit var placeholderView: PlaceholderView
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Built with the fragment rather than the view, and wired back to this fragment so item clicks
     * arrive in onTrainingClick.
     */
    private val adapter = MyTrainingsAdapter().apply { listener = this@MyTrainingsFragment }
    /**
     * Lazy Koin injection: the parameter lambda runs on first access, which here is a training
     * click, so requireActivity needs the fragment to be attached by then.
     */
    private val programNavigator: ProgramNavigator by inject { parametersOf(requireActivity()) }
    private val pathNavigator: PathNavigator by inject { parametersOf(requireActivity(), parentFragmentManager) }

    /**
     * DaggerFragment fills this during attachment, before onCreateView and onResume use it.
     */
    @Inject
    lateinit var presenter: MyTrainingsContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_my_trainings, container, false)
        .apply {
            // These calls assign every lateinit view field, so they must run before the presenter
            // delivers its first state through setUiModel.
            initRecyclerView(this)
            initPlaceholders(this)
            initRefreshLayout(this)
            initLoadingView(this)
            initOfflineHeaderView(this)
        }

    private fun initRecyclerView(v: View) {
        recyclerView = v.findViewById<RecyclerView>(R.id.recycler).apply {
            addItemDecoration(
                MarginItemDecoration(
                    resources = this@MyTrainingsFragment.resources,
                    bottom = R.dimen.recycler_view_inter_margin
                )
            )
            // Adds the extra top margin only to items whose view type is 1, on top of the bottom
            // margin given to every item.
            addItemDecoration(
                SectionHeaderMarginItemDecoration(
                    resources = this@MyTrainingsFragment.resources,
                    headerItemType = 1,
                    topMarginDimenRes = R.dimen.recycler_view_section_header_top_margin
                )
            )
            // Lets rows scroll through the list's padding instead of being cut off at its edge.
            clipToPadding = false
            layoutManager = LinearLayoutManager(this@MyTrainingsFragment.context)
            adapter = this@MyTrainingsFragment.adapter
        }
    }

    private fun initPlaceholders(view: View) {
        placeholderView = view.findViewById(R.id.recycler_placeholder)
    }

    private fun initRefreshLayout(v: View) {
        swipeRefreshLayout = v.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            setOnRefreshListener(this@MyTrainingsFragment)
        }
    }

    private fun initLoadingView(v: View) {
        loadingView = v.findViewById(R.id.progressBar)
    }

    private fun initOfflineHeaderView(v: View) {
        offlineHeader = v.findViewById(R.id.offlineHeader)
        // Retry takes the same path as a pull-to-refresh gesture.
        offlineHeader.setRetryClickListener { onRefresh() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first one, so the presenter restarts each time the
        // fragment comes back to the foreground.
        presenter.start()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached from the list before the view goes away.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun setUiModel(uiModel: MyTrainingsUiModel) {
        when (uiModel) {
            is MyTrainingsUiModel.Loading -> showLoading()
            is MyTrainingsUiModel.Empty -> showEmpty(uiModel.isCallToActionVisible, uiModel.isOffline)
            is MyTrainingsUiModel.Error -> showError(uiModel.error)
            is MyTrainingsUiModel.Content -> showTrainings(uiModel)
        }
    }

    private fun showLoading() {
        clearContentViews()
        loadingView.isVisible = true
    }

    /**
     * The action button is wired again on each error, so it always triggers a refresh.
     */
    private fun showError(error: ErrorUiModel) {
        clearContentViews()
        swipeRefreshLayout.isVisible = true

        placeholderView.isVisible = true
        placeholderView.bind(error)
        placeholderView.setOnActionButtonClickListener {
            this@MyTrainingsFragment.onRefresh()
        }
        updateBadge(0)
    }

    private fun showEmpty(isCallToActionVisible: Boolean, isOffline: Boolean) {
        clearContentViews()
        placeholderView.isVisible = true
        // With isCallToActionVisible false, takeIf turns the description, button text and click
        // handler into null, so only the icon and title are passed. With true, all five are set
        // and the button opens the catalog.
        placeholderView.setContent(
            PlaceholderViewUiModel(
                icon = R.drawable.ic_placeholder_no_content,
                title = R.string.my_trainings_empty_title,
                description = R.string.my_trainings_empty_description.takeIf { isCallToActionVisible },
                actionButtonText = R.string.my_trainings_empty_action.takeIf { isCallToActionVisible },
                onActionButtonClick = {
                    routeToCatalog()
                }.takeIf { isCallToActionVisible }
            )
        )
        swipeRefreshLayout.isVisible = true
        // clearContentViews does not touch offlineHeader, so during Loading and Error it keeps the
        // visibility set by the last Empty or Content state.
        offlineHeader.isVisible = isOffline
        // Drops sections from an earlier Content state so they cannot reappear under the
        // placeholder.
        adapter.sections = emptyList()
        updateBadge(0)
    }

    private fun showTrainings(content: MyTrainingsUiModel.Content) {
        clearContentViews()
        swipeRefreshLayout.isVisible = true
        offlineHeader.isVisible = content.isOffline
        adapter.sections = content.trainingSections
        updateBadge(content.actionableTrainingsCount)
    }

    /**
     * The safe cast makes this do nothing when the host activity does not implement the badge
     * interface. Error and Empty pass 0.
     */
    private fun updateBadge(badgeCount: Int) {
        (activity as? MyTrainingsContract.BadgeCountInterface)
            ?.updateTrainingsBadge(badgeCount)
    }

    /**
     * Resetting isRefreshing here stops the pull-to-refresh spinner as soon as any new state
     * arrives, whatever that state is.
     */
    private fun clearContentViews() {
        loadingView.isVisible = false
        placeholderView.isVisible = false
        swipeRefreshLayout.apply {
            isVisible = false
            isRefreshing = false
        }
    }

    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        // Only PROGRAM goes to the program navigator. Every other training type opens as a path.
        if (trainingUiModel.trainingId.type == TrainingType.PROGRAM) {
            routeToProgram(trainingUiModel.trainingId.id)
        } else {
            routeToPath(trainingUiModel.trainingId.id)
        }
    }

    /**
     * Favorite taps are accepted from the adapter and ignored.
     */
    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) {}

    override fun onRefresh() = presenter.onRefresh()

    /**
     * Catalog routing is handed to the host activity, and is skipped if the activity does not
     * implement ParentFlowController.
     */
    override fun routeToCatalog() {
        (activity as? MyTrainingsContract.ParentFlowController)?.routeToCatalog()
    }

    override fun routeToProgram(programId: String) {
        programNavigator.navigate(ProgramNavigation.NavigateToSession(programId))
    }

    override fun routeToPath(pathId: String) {
        pathNavigator.navigate(PathNavigation.NavigateToPath(pathId))
    }
}
