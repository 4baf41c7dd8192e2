/*
 * Shows one step of a path: the path and step ids are read from the launching intent and passed to
 * the presenter's start, and the presenter's ui model is shown as a loading view, an error view or
 * a classroom fragment. Ui model updates go to setUiModel, and navigation events go to the
 * classroom navigator. Clicks inside the classroom fragment come back through the Listener
 * callbacks and are sent to the presenter with the step's classroom id. Build the launching intent
 * with createIntent so that both extras are present.
 */
package com.m360.android.path.ui.steps

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.m360.android.classroom.navigation.ContextClassroomNavigator
import com.m360.android.classroom.ui.ClassroomFragment
import com.m360.android.path.R
import com.m360.android.path.databinding.PathStepsActivityBinding
import com.m360.android.util.extensions.addWindowInsetToTopMargin
import com.m360.android.util.extensions.extra
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.path.ui.steps.PathStepsPresenter
import com.m360.mobile.path.ui.steps.PathStepsUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class PathStepsActivity :
  AppCompatActivity(),
  KoinComponent,
  ClassroomFragment.Listener {
  private lateinit var binding: PathStepsActivityBinding
  /**
   * Both ids are read from the extras that createIntent writes under the same keys.
   */
  private val pathId: String by extra(EXTRA_PATH_ID)
  private val stepId: String by extra(EXTRA_STEP_ID)
  private val classroomNavigator: ClassroomNavigator = ContextClassroomNavigator(this, get())
  /**
   * The Koin scope is given to the presenter's factory as a parameter. The two trailing lambdas
   * collect the ui model and navigation flows.
   */
  private val presenter: PathStepsPresenter by presenterInViewModel(
    createPresenter = { scope -> get { parametersOf(scope) } },
    startPresenter = { start(pathId, stepId) },
    { uiModel.collect(::setUiModel) },
    { navigation.collect(classroomNavigator::navigate) },
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initStatusBar()
    binding = PathStepsActivityBinding.inflate(LayoutInflater.from(this))
    setContentView(binding.root)
    initView()
  }

  private fun initStatusBar() {
    // Below API 23 the status bar keeps its default look.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

    window.apply {
      addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      // The xor flips the light-status-bar flag, so it is cleared if it was set and set if it was
      // not. LAYOUT_FULLSCREEN draws content under the status bar, which is why the back button
      // gets the top inset in initView.
      decorView.systemUiVisibility = (decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      statusBarColor = STATUS_BAR_TRANSPARENT_COLOR
    }
  }

  private fun initView() {
    // Retrying restarts the presenter with the same ids, so the load runs again from the start.
    binding.errorView.setOnActionButtonClickListener {
      presenter.start(pathId, stepId)
    }

    binding.backView.setOnClickListener {
      finish()
    }
    binding.backView.addWindowInsetToTopMargin()
  }

  private fun setUiModel(uiModel: PathStepsUiModel) {
    when (uiModel) {
      is PathStepsUiModel.Content -> setContent(uiModel)
      is PathStepsUiModel.Error -> setError()
      is PathStepsUiModel.Loading -> setLoading()
    }
  }

  private fun setContent(uiModel: PathStepsUiModel.Content) {
    binding.loadingView.isVisible = false
    binding.errorView.isVisible = false

    // A step that is not a ClassroomUiModel cannot be shown here, so it falls back to the error
    // state.
    val classroomUiModel = uiModel.step as? ClassroomUiModel ?: return setError()
    val fragment = ClassroomFragment.newInstance()
    fragment.uiModel = classroomUiModel
    fragment.listener = this

    showFragment(fragment)
  }

  private fun showFragment(fragment: Fragment) {
    supportFragmentManager
      .beginTransaction()
      .replace(R.id.fragmentContainer, fragment)
      .runOnCommit {
        // The container is made visible only once the replace has committed, so it is never shown
        // empty.
        binding.fragmentContainer.isVisible = true
      }
      .commitNowAllowingStateLoss()
  }

  private fun setError() {
    binding.loadingView.isVisible = false
    binding.errorView.isVisible = true
    // Hiding the container leaves the current fragment attached but out of sight.
    binding.fragmentContainer.isVisible = false
  }

  private fun setLoading() {
    binding.loadingView.isVisible = true
    binding.errorView.isVisible = false
    binding.fragmentContainer.isVisible = false
  }

  override fun onStartClick(uiModel: ClassroomUiModel) { presenter.onStartModule(uiModel.classroomId) }

  override fun onAddToCalendarClick(uiModel: ClassroomUiModel) { presenter.onAddToCalendar(uiModel.classroomId) }

  companion object {
    /**
     * A translucent black with alpha 0x61, so content drawn behind the status bar stays visible.
     */
    private const val STATUS_BAR_TRANSPARENT_COLOR = 0x61000000L.toInt()
    private const val EXTRA_PATH_ID = "pathId"
    private const val EXTRA_STEP_ID = "stepId"

    fun createIntent(
      context: Context,
      pathId: String,
      stepId: String,
    ): Intent {
      val intent = Intent(context, PathStepsActivity::class.java)
      intent.putExtra(EXTRA_PATH_ID, pathId)
      intent.putExtra(EXTRA_STEP_ID, stepId)
      return intent
    }
  }
}
