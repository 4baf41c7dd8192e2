/*
 * Shows one catalog section's trainings as a list, with separate loading and error states. The
 * section id and title are read lazily from intent extras written by newIntent. Views are built
 * before the presenter starts. The presenter then pushes states through setUiModel and navigation
 * through showCourse, showProgram and showPath. Adapter clicks are forwarded back to the
 * presenter. Courses open through a Koin-resolved navigator, while programs and paths go through
 * the Dagger-injected flow controller.
 */
package com.m360.android.catalog.ui.section.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.catalog.R
import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.ui.CatalogFlowController
import com.m360.android.catalog.ui.main.view.TrainingAdapter
import com.m360.android.catalog.ui.section.CatalogSectionContract
import com.m360.android.catalog.ui.section.model.CatalogSectionUiModel
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.training.TrainingDiscoverUiModel
import com.m360.android.design.training.TrainingViewHolder
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.Id
import dagger.android.support.DaggerAppCompatActivity
import java.io.Serializable
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class CatalogSectionActivity : DaggerAppCompatActivity(), CatalogSectionContract.View, TrainingAdapter.Listener, KoinComponent {

    @Inject
    lateinit var presenter: CatalogSectionContract.Presenter

    @Inject
    lateinit var flowController: CatalogFlowController

    /**
     * Resolved by Koin on first access, with this activity passed as the parameter.
     */
    private val courseNavigator: CourseNavigator by inject { parametersOf(this) }

    /**
     * Created when the activity is constructed; the activity is set as its listener so that item
     * clicks reach the presenter.
     */
    private val adapter = TrainingAdapter(TrainingViewHolder.Mode.HORIZONTAL).apply { listener = this@CatalogSectionActivity }

    private lateinit var titleView: TextView

    private lateinit var loadingView: View

    private lateinit var errorView: PlaceholderView

    private lateinit var recyclerView: RecyclerView

    /**
     * Read on first access without synchronization. A missing extra throws IllegalStateException;
     * otherwise the first branch of getMandatoryExtra that matches CatalogSectionId's class
     * decides how it is read.
     */
    private val sectionId: CatalogSectionId by lazy(LazyThreadSafetyMode.NONE) { intent.getMandatoryExtra(EXTRA_SECTION_ID) }

    private val sectionTitle: String by lazy(LazyThreadSafetyMode.NONE) { intent.getMandatoryExtra(EXTRA_SECTION_TITLE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_catalog_section)
        initViews()
        // initViews must run first, because the presenter may call setUiModel at once, and that
        // call touches the lateinit views.
        presenter.start(sectionId, sectionTitle)
    }

    private fun initViews() {
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        titleView = findViewById<TextView>(R.id.title).apply { text = sectionTitle }
        loadingView = findViewById(R.id.loadingView)

        errorView = findViewById<PlaceholderView>(R.id.errorView).apply {
            // Lets the user ask the presenter to load the section again after a failure.
            setOnActionButtonClickListener { presenter.onTryAgainClick() }
        }

        recyclerView = findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = this@CatalogSectionActivity.adapter
            // Adds the shared inter-item spacing below each item.
            addItemDecoration(MarginItemDecoration(resources, bottom = R.dimen.recycler_view_inter_margin))
        }
    }

    /**
     * In each state exactly one of the loading view, the error view and the list is visible.
     */
    override fun setUiModel(uiModel: CatalogSectionUiModel) {
        when (uiModel) {
            CatalogSectionUiModel.Loading -> showLoading()
            CatalogSectionUiModel.Error -> showError()
            is CatalogSectionUiModel.Content -> showContent(uiModel)
        }
    }

    private fun showLoading() {
        loadingView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
        recyclerView.visibility = View.GONE
    }

    private fun showError() {
        loadingView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    private fun showContent(uiModel: CatalogSectionUiModel.Content) {
        loadingView.visibility = View.GONE
        errorView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE

        // Assigning the list replaces the adapter's contents.
        adapter.trainings = uiModel.trainings
    }

    override fun showCourse(courseId: String) {
        courseNavigator.navigate(CourseNavigation.NavigateToFreeCourse(courseId))
    }

    override fun showProgram(programId: String) {
        flowController.routeToProgram(this, programId)
    }

    override fun showPath(pathId: String) {
        flowController.routeToPath(this, pathId)
    }

    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        presenter.onTrainingClick(trainingUiModel)
    }

    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) {
        presenter.onTrainingFavoriteClick(trainingUiModel)
    }

    /**
     * Always throws UnsupportedOperationException; the Nothing return type marks that the call
     * never returns.
     */
    override fun onTrainingDiscoverClick(discoverUiModel: TrainingDiscoverUiModel): Nothing {
        throw UnsupportedOperationException("There is no discover item here!")
    }

    companion object {

        private const val EXTRA_SECTION_ID = "sectionId"
        private const val EXTRA_SECTION_TITLE = "sectionTitle"

        /**
         * The extras use the same keys that the lazy properties read, so an intent built here
         * satisfies getMandatoryExtra. The putExtra overload used for sectionId is picked from its
         * static type.
         */
        fun newIntent(context: Context, sectionId: CatalogSectionId, sectionTitle: String): Intent {
            return Intent(context, CatalogSectionActivity::class.java)
                .putExtra(EXTRA_SECTION_ID, sectionId)
                .putExtra(EXTRA_SECTION_TITLE, sectionTitle)
        }
    }
}

// Reads a required extra of type T, failing when it is absent.
@Suppress("DEPRECATION", "UNCHECKED_CAST")
private inline fun <reified T : Any> Intent.getMandatoryExtra(name: String): T {
    // A missing extra fails here with IllegalStateException. The defaults passed below therefore
    // come into play only if the value is stored under another type.
    check(hasExtra(name)) { "Extra $name is required" }
    return when {
        T::class == Boolean::class -> getBooleanExtra(name, false) as T
        T::class == Int::class -> getIntExtra(name, Int.MIN_VALUE) as T
        T::class == Long::class -> getLongExtra(name, Long.MIN_VALUE) as T
        T::class == Float::class -> getFloatExtra(name, Float.NaN) as T
        T::class == Double::class -> getDoubleExtra(name, Double.NaN) as T
        T::class == String::class -> getStringExtra(name) as T
        // The Id is built from a string extra; !! throws NullPointerException if that extra is not
        // stored as a String.
        T::class == Id::class -> Id<Any>(getStringExtra(name)!!) as T
        // Parcelable is checked before Serializable, so a class that implements both is read as a
        // Parcelable.
        Parcelable::class.java.isAssignableFrom(T::class.java) -> getParcelableExtra<Parcelable>(name) as T
        Serializable::class.java.isAssignableFrom(T::class.java) -> getSerializableExtra(name) as T
        else -> throw IllegalArgumentException("Extra $name of class ${T::class} is not supported")
    }
}
