/*
 * Hosts a stepped challenge creation flow of group, course and expiry date selection, followed by
 * a creating state and then closing. The presenter emits UI models that setUiModel turns into a
 * header update plus a fresh fragment in the container. The fragments report selections and
 * validations through listener callbacks, which the activity forwards unchanged to the presenter.
 * The header back button, the system back and the course fragment's back request all call
 * presenter.onBack, so the presenter picks the previous step or ends the flow.
 */
package com.m360.android.challenge.ui.creation

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.m360.android.challenge.databinding.ChallengeCreationActivityBinding
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.challenge.ui.creation.main.model.ChallengeCreationUiModel
import com.m360.mobile.challenge.ui.creation.main.presenter.ChallengeCreationPresenter
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class ChallengeCreationActivity :
  AppCompatActivity(),
  ChallengeCreationGroupsFragment.Listener,
  ChallengeCreationCourseFragment.Listener,
  ChallengeCreationExpiryDateFragment.Listener,
  KoinComponent {

  // Presenter kept in a ViewModel, started once, and bound to the UI while the activity lives
  private val presenter by presenterInViewModel(
    { scope -> get<ChallengeCreationPresenter> { parametersOf(scope) } },
    { start() },
    { uiModel.collect(::setUiModel) },
  )
  /**
   * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: ChallengeCreationActivityBinding

  companion object {

    fun createIntent(context: Context): Intent {
      return Intent(context, ChallengeCreationActivity::class.java)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ChallengeCreationActivityBinding.inflate(LayoutInflater.from(this))
    setContentView(binding.root)

    initView()
  }

  private fun initView() {
    binding.header.backButton.setOnClickListener { presenter.onBack() }
  }

  private fun setUiModel(creationUiModel: ChallengeCreationUiModel) {
    // Selection steps carry data and are matched by type, while Creating and Finished are single
    // values matched by equality.
    when (creationUiModel) {
      is ChallengeCreationUiModel.GroupsSelection -> showGroupsSelection(creationUiModel)
      is ChallengeCreationUiModel.CourseSelection -> showCourseSelection(creationUiModel)
      is ChallengeCreationUiModel.ExpiryDateSelection -> showExpiryDateSelection(creationUiModel)
      ChallengeCreationUiModel.Creating -> showCreating()
      // The presenter ends the flow by emitting Finished, which closes the activity.
      ChallengeCreationUiModel.Finished -> finish()
    }
  }

  private fun showGroupsSelection(uiModel: ChallengeCreationUiModel.GroupsSelection) {
    bindHeader(
      uiModel,
      com.m360.android.challenge.R.string.challengeCreation_group_title,
      com.m360.android.challenge.R.string.challengeCreation_group_subtitle,
    )
    // The fragment is rebuilt on each emission with the current selection, so returning to this
    // step shows the earlier choices.
    val fragment = ChallengeCreationGroupsFragment.newInstance(uiModel.selectedGroupIds)

    // The replace call swaps out whichever step fragment is in the container.
    supportFragmentManager
      .beginTransaction()
      .replace(
        com.m360.android.challenge.R.id.fragmentContainer,
        fragment,
      )
      .commit()
    // Each selection step hides the creating overlay that showCreating may have shown.
    binding.creatingView.isVisible = false
  }

  private fun showCourseSelection(uiModel: ChallengeCreationUiModel.CourseSelection) {
    bindHeader(
      uiModel,
      com.m360.android.challenge.R.string.challengeCreation_course_title,
      com.m360.android.challenge.R.string.challengeCreation_course_subtitle,
    )

    // The course step receives the chosen groups along with the current course choice.
    val fragment = ChallengeCreationCourseFragment.newInstance(
      uiModel.selectedGroupIds,
      uiModel.selectedCourseId,
    )

    supportFragmentManager
      .beginTransaction()
      .replace(com.m360.android.challenge.R.id.fragmentContainer, fragment)
      .commit()
    binding.creatingView.isVisible = false
  }

  private fun showExpiryDateSelection(uiModel: ChallengeCreationUiModel.ExpiryDateSelection) {
    bindHeader(
      uiModel,
      com.m360.android.challenge.R.string.challengeCreation_expiryDate_title,
      com.m360.android.challenge.R.string.challengeCreation_expiryDate_subtitle,
    )

    // The expiry step also receives the presenter's error so that the fragment can display it.
    val fragment = ChallengeCreationExpiryDateFragment.newInstance(
      uiModel.selectedExpiryDate,
      uiModel.error,
    )

    supportFragmentManager
      .beginTransaction()
      .replace(com.m360.android.challenge.R.id.fragmentContainer, fragment)
      .commit()
    binding.creatingView.isVisible = false
  }

  private fun bindHeader(
    uiModel: ChallengeCreationUiModel,
    @StringRes titleResId: Int,
    @StringRes subtitleResId: Int,
  ) {
    binding.header.apply {
      // Shows the step position, for example "2/3" for stepIndex 2 and stepCount 3.
      progressTextView.text = "${uiModel.stepIndex}/${uiModel.stepCount}"
      titleView.setText(titleResId)
      subtitleView.setText(subtitleResId)

      // The product is computed before the division so integer division keeps precision: 2 * 100 /
      // 3 = 66, whereas 2 / 3 * 100 would give 0. The bar animates from its current value to the
      // new one.
      ObjectAnimator.ofInt(progressBar, "progress", uiModel.stepIndex * 100 / uiModel.stepCount).start()
    }
  }

  private fun showCreating() {
    // The header and the last step fragment stay in place beneath the overlay.
    binding.creatingView.isVisible = true
  }

  override fun onGroupsSelected(groupIds: List<Id<Group>>) {
    presenter.onGroupsSelected(groupIds)
  }

  override fun onGroupsValidated(groupIds: List<Id<Group>>) {
    presenter.onGroupsValidated(groupIds)
  }

  override fun onCourseSelected(courseId: Id<Course>?) {
    presenter.onCourseSelected(courseId)
  }

  override fun onCourseValidated(courseId: Id<Course>) {
    presenter.onCourseValidated(courseId)
  }

  /**
   * The course fragment's request to go back is handled as a generic back, leaving the presenter
   * to pick the previous step.
   */
  override fun onBackToGroupSelection() {
    presenter.onBack()
  }

  override fun onExpiryDateSelected(selectedExpiryDate: Timestamp) {
    presenter.onExpiryDateSelected(selectedExpiryDate)
  }

  override fun onExpiryDateValidated(selectedExpiryDate: Timestamp) {
    presenter.onExpiryDateValidated(selectedExpiryDate)
  }

  /**
   * Overrides the default finish so that back moves through the steps; the activity only closes
   * when the presenter emits Finished.
   */
  override fun onBackPressed() {
    presenter.onBack()
  }
}
