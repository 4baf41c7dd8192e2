/*
 * Renders the user's training history screen and turns the user's actions on it into new screens.
 * A presenter kept in a ViewModel emits HistoryUiModel states and HistoryNavigation events, which
 * this activity collects into setUiModel and navigateTo. Each state sets the subtitle, placeholder
 * view and swipe-refresh list together, so exactly one of the placeholder or the list is visible
 * at a time. Pull to refresh, retry, the empty-state action and training taps all go back to the
 * presenter, which answers with a new state or a navigation event.
 */
package com.m360.android.navigation.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.R
import com.m360.android.databinding.HistoryActivityBinding
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.history.ui.HistoryNavigation
import com.m360.mobile.history.ui.HistoryPresenter
import com.m360.mobile.history.ui.HistoryUiModel
import kotlin.properties.Delegates
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class HistoryActivity : AppCompatActivity(), TrainingViewHolder.Listener, KoinComponent {

    companion object {

        /**
         * The intent carries no extras, because the screen gets all of its data from the
         * presenter.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, HistoryActivity::class.java)
        }

    }

    /**
     * Set in onCreate, so reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: HistoryActivityBinding

    // The presenter lives in a ViewModel; its ui model and navigation flows are bound to this activity's lifecycle
    private val presenter: HistoryPresenter by presenterInViewModel(
        { scope -> get<HistoryPresenter> { parametersOf(scope) } },
        { start() },
        { uiModel.collect(::setUiModel) },
        { navigation.collect(::navigateTo) }
    )

    /**
     * Resolved lazily with this activity as a Koin parameter, so it is only built when the first
     * course navigation arrives.
     */
    private val courseNavigator: CourseNavigator by inject { parametersOf(this) }

    /**
     * Built when the activity is constructed, before onCreate. The listener is copied into each
     * view holder when the holder is created, so replacing it later would not reach holders that
     * already exist.
     */
    private val recyclerAdapter = TrainingAdapter().apply {
        listener = this@HistoryActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HistoryActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        initViews()
    }

    /**
     * The with block returns the result of recyclerView.apply, which is why the return type is
     * RecyclerView. onCreate ignores that value.
     */
    private fun initViews(): RecyclerView = with(binding) {
        back.setOnClickListener {
            finish()
        }

        // The spinner started here is only turned off by showContent. Error and Empty states hide
        // the whole swipe layout instead of stopping it.
        swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }

        recyclerView.apply {
            adapter = recyclerAdapter
            addItemDecoration(
                MarginItemDecoration(
                    resources = resources,
                    bottom = R.dimen.recycler_view_inter_margin
                )
            )
        }
    }

    /**
     * The when has no else branch, so a new HistoryUiModel subtype fails to compile until it is
     * handled here.
     */
    private fun setUiModel(uiModel: HistoryUiModel) {
        when (uiModel) {
            HistoryUiModel.Loading -> showLoading()
            is HistoryUiModel.Error -> showError(uiModel)
            HistoryUiModel.Empty -> showEmpty()
            is HistoryUiModel.Content -> showContent(uiModel)
        }
    }

    private fun showLoading() = with(binding) {
        subtitleView.visibility = View.GONE
        emptyView.isVisible = false
        swipeRefreshLayout.isVisible = true
        swipeRefreshLayout.isRefreshing = true
        // Clearing the list means stale rows from an earlier Content state never show under the
        // loading spinner.
        recyclerAdapter.trainings = emptyList()
    }

    private fun showError(uiModel: HistoryUiModel.Error) = with(binding) {
        subtitleView.visibility = View.GONE
        emptyView.isVisible = true
        emptyView.bind(uiModel.error)
        // The retry listener is set again on every Error state and routes to the same refresh as
        // pull-to-refresh.
        emptyView.setOnActionButtonClickListener { presenter.onRefresh() }
        swipeRefreshLayout.isVisible = false
        recyclerAdapter.trainings = emptyList()
    }

    private fun showEmpty() = with(binding) {
        subtitleView.visibility = View.GONE
        emptyView.isVisible = true
        emptyView.setContent(
            PlaceholderViewUiModel(
                R.drawable.ic_placeholder_no_content,
                R.string.placeholder_training_history_title,
                R.string.placeholder_training_history_description,
                R.string.placeholder_training_history_action,
                onActionButtonClick = { presenter.onEmptyActionSelected() }
            )
        )
        swipeRefreshLayout.isVisible = false
        recyclerAdapter.trainings = emptyList()
    }

    private fun showContent(uiModel: HistoryUiModel.Content) = with(binding) {
        subtitleView.visibility = View.VISIBLE
        subtitleView.text = uiModel.title
        emptyView.isVisible = false
        swipeRefreshLayout.isVisible = true
        swipeRefreshLayout.isRefreshing = false
        recyclerAdapter.trainings = uiModel.trainings
    }

    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        presenter.onTrainingSelected(trainingUiModel.trainingId)
    }

    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) {
    }

    private fun navigateTo(navigation: HistoryNavigation) {
        when (navigation) {
            HistoryNavigation.Catalog -> {
                // Clears the task and reopens home on its catalog item, so back does not return
                // here.
                startActivity(HomeActivity.createClearTaskIntent(this, R.id.catalog))
            }
            is HistoryNavigation.Course -> {
                // Asks for a slide-in-from-bottom enter animation with no exit animation, then
                // passes the free course's raw id to the course navigator.
                overridePendingTransition(R.anim.slide_in_bottom, 0)
                courseNavigator.navigate(
                    CourseNavigation.NavigateToFreeCourse(navigation.id.raw)
                )
            }
            is HistoryNavigation.Path -> {
                startActivity(PathDescriptionActivity.createIntent(this, navigation.id.raw))
            }
            is HistoryNavigation.ProgramSession -> {
                // Unlike Course and Path, which pass the raw id, the session id object is handed
                // over unchanged.
                startActivity(
                    ProgramActivity.createIntent(this, navigation.id)
                )
            }
        }
    }

    private class TrainingAdapter : RecyclerView.Adapter<TrainingViewHolder>() {

        /**
         * Every assignment, even of an equal list, calls notifyDataSetChanged. This rebinds all
         * rows without item animations.
         */
        var trainings by Delegates.observable(emptyList<TrainingUiModel>()) { _, _, _ ->
            notifyDataSetChanged()
        }

        var listener: TrainingViewHolder.Listener? = null

        override fun getItemCount(): Int = trainings.size

        override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): TrainingViewHolder {
            // Every row uses the HORIZONTAL layout, since itemViewType is ignored.
            val viewHolder = TrainingViewHolder.Factory.create(parent, TrainingViewHolder.Mode.HORIZONTAL)
            viewHolder.listener = listener
            return viewHolder
        }

        override fun onBindViewHolder(viewHolder: TrainingViewHolder, position: Int) {
            // The position is always below trainings.size, because getItemCount reports exactly
            // that size.
            viewHolder.bind(trainings[position])
        }

    }

}
