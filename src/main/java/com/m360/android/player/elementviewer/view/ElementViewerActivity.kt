/*
 * Shows a single course element whose course id, element id and type arrive as intent extras.
 * onCreate inflates the layout, wires the back and retry buttons, then starts the presenter with
 * those three values. The presenter reports back through setUiModel, which switches the view
 * flipper between the loader, the element container and the error view. Of the navigator
 * callbacks, only onClose does anything; the others throw.
 */
package com.m360.android.player.elementviewer.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.databinding.ElementViewerActivityBinding
import com.m360.android.player.elementviewer.ElementViewerContract
import com.m360.android.player.elementviewer.presenter.ElementViewerPresenter
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.toId

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class ElementViewerActivity : DaggerAppCompatActivity(), ElementViewerContract.View, CourseElementContract.Navigator {

    @Inject
    lateinit var fragmentFactory: CourseElementFragmentFactory

    @Inject
    lateinit var presenter: ElementViewerPresenter

    private lateinit var binding: ElementViewerActivityBinding

    /**
     * Each extra is read from the intent on first use. A missing extra makes error() throw
     * IllegalStateException. NONE skips the lazy lock.
     */
    private val courseId: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra(EXTRA_COURSE_ID) ?: error("Extra $EXTRA_COURSE_ID is required") }
    private val elementId: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra(EXTRA_ELEMENT_ID) ?: error("Extra $EXTRA_ELEMENT_ID is required") }
    private val elementType: CourseElement.Type by lazy(LazyThreadSafetyMode.NONE) {
        // The safe cast yields null when the value is not a CourseElement.Type, so a wrong-typed
        // extra fails the same way as a missing one.
        intent.getSerializableExtra(EXTRA_ELEMENT_TYPE) as? CourseElement.Type ?: error("Extra $EXTRA_ELEMENT_TYPE is required")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()

        binding = ElementViewerActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        initViews()
        startPresenter()
    }

    private fun initViews() {
        binding.backView.setOnClickListener { finish() }
        // Retry calls the presenter again with the same three params, so it reloads the same
        // element.
        binding.errorView.setOnActionButtonClickListener { startPresenter() }
    }

    private fun startPresenter() {
        presenter.start(
            params = ElementViewerContract.Params(
                courseId = courseId,
                elementId = elementId,
                elementType = elementType
            )
        )
    }

    override fun setUiModel(uiModel: ElementViewerContract.UiModel) {
        when (uiModel) {
            ElementViewerContract.UiModel.Loading -> setLoading()
            is ElementViewerContract.UiModel.Content -> setContent(uiModel)
            ElementViewerContract.UiModel.Error -> setError()
        }
    }

    private fun setLoading() {
        // Children are looked up by view rather than by a fixed index, so reordering them in the
        // layout keeps each state showing the right child.
        binding.viewFlipper.displayedChild = binding.viewFlipper.indexOfChild(binding.loader.root)
    }

    private fun setContent(uiModel: ElementViewerContract.UiModel.Content) {
        // Question elements get their own viewer, which takes the raw courseId string. Every other
        // type goes through the injected factory in Viewer mode, with courseId converted by toId.
        val fragment = if (uiModel.courseElement.type == CourseElement.Type.QUESTION) {
            QuestionViewerFragment.newInstance(uiModel.courseElement, courseId)
        } else {
            fragmentFactory.newInstance(uiModel.courseElement, courseId.toId(), CourseElementContract.Mode.Viewer)
        }

        // replace drops any fragment already in the container, so loading content again after a
        // retry does not stack fragments.
        supportFragmentManager.beginTransaction()
            .replace(R.id.courseElementContainer, fragment)
            .commit()
        binding.viewFlipper.displayedChild = binding.viewFlipper.indexOfChild(binding.courseElementContainer)
    }

    private fun setError() {
        binding.viewFlipper.displayedChild = binding.viewFlipper.indexOfChild(binding.errorView)
    }

    /**
     * A fragment that calls any of these three navigator callbacks on this screen gets
     * UnsupportedOperationException.
     */
    override fun onQuestionAnswered(courseElementId: String) = throw UnsupportedOperationException()

    override fun onNext(courseElementId: String) = throw UnsupportedOperationException()

    override fun onClose() = finish()

    override fun onRetry() = throw UnsupportedOperationException()

    companion object {
        const val EXTRA_COURSE_ID = "courseId"
        private const val EXTRA_ELEMENT_ID = "elementId"
        private const val EXTRA_ELEMENT_TYPE = "elementType"

        // Puts all three extras that the lazy properties require; the element type travels as a
        // Serializable.
        fun createIntent(context: Context, courseId: String, elementId: String, elementType: CourseElement.Type) =
            Intent(context, ElementViewerActivity::class.java)
                .putExtra(EXTRA_COURSE_ID, courseId)
                .putExtra(EXTRA_ELEMENT_ID, elementId)
                .putExtra(EXTRA_ELEMENT_TYPE, elementType)
    }
}
