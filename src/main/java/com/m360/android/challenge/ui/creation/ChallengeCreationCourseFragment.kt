/*
 * Shows the course choice step of challenge creation and relays it to the host. A presenter built
 * through Koin with the given scope is started with the group ids and optional course id from the
 * arguments. Its UI model then decides which of the loading, error, empty or content views is
 * visible. Course clicks go to the presenter first, then to the host through Listener with the
 * resulting selection, and the presenter's navigation flow reports validation. The host must
 * implement Listener for any of these callbacks to arrive.
 */
package com.m360.android.challenge.ui.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.m360.android.challenge.databinding.ChallengeCreationCourseFragmentBinding
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.challenge.ui.creation.course.model.ChallengeCreationCourseUiModel
import com.m360.mobile.challenge.ui.creation.course.presenter.ChallengeCreationCoursePresenter
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.getRaws
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Second step of the challenge creation: picking the course the challengers play, among the
 * courses of the chosen groups.
 */
class ChallengeCreationCourseFragment : Fragment(), KoinComponent {

    /**
     * Implemented by the hosting context. Every call site casts context with as?, so a host that
     * does not implement it gets no callbacks and no error.
     */
    interface Listener {

        fun onCourseSelected(courseId: Id<Course>?)

        fun onCourseValidated(courseId: Id<Course>)

        fun onBackToGroupSelection()
    }

    private lateinit var binding: ChallengeCreationCourseFragmentBinding

    /**
     * The start lambda reads the arguments set by newInstance: a missing group array becomes an
     * empty list and a missing course id becomes null. The two trailing lambdas collect the
     * presenter's UI model into setUiModel and its validation events into onCourseValidated.
     */
    private val presenter by presenterInViewModel(
        createPresenter = { scope -> get<ChallengeCreationCoursePresenter> { parametersOf(scope) } },
        startPresenter = {
            val arguments = requireArguments()
            start(
                arguments.getStringArray(KEY_GROUP_IDS).orEmpty().toList().toIds(),
                arguments.getString(KEY_COURSE_ID)?.toId(),
            )
        },
        { uiModel.collect(::setUiModel) },
        { courseValidatedNavigation.collect { (context as? Listener)?.onCourseValidated(it.courseId) } },
    )

    /**
     * Created with the fragment rather than with the view, so it outlives view recreation and is
     * attached to the new list in onViewCreated.
     */
    private val courseAdapter = CourseAdapter(::onCourseClick)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChallengeCreationCourseFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            coursesView.adapter = courseAdapter
            // A null Editable is sent as an empty string.
            searchEditText.doAfterTextChanged { presenter.onSearchTextChanged(it?.toString().orEmpty()) }
            errorView.setOnActionButtonClickListener { presenter.onRetry() }
            nextButton.setOnClickListener { presenter.onNext() }
            backToGroupsButton.setOnClickListener { (context as? Listener)?.onBackToGroupSelection() }
        }
    }

    /**
     * Each state view shows only for its own state. The adapter and the next button's enabled flag
     * are touched only for Content; for other states the button is hidden instead, so a stale
     * enabled flag is never visible.
     */
    private fun setUiModel(uiModel: ChallengeCreationCourseUiModel) = with(binding) {
        loadingView.isVisible = uiModel == ChallengeCreationCourseUiModel.Loading
        errorView.isVisible = uiModel == ChallengeCreationCourseUiModel.Failure
        emptyView.isVisible = uiModel == ChallengeCreationCourseUiModel.NoCourses
        contentView.isVisible = uiModel is ChallengeCreationCourseUiModel.Content
        if (uiModel is ChallengeCreationCourseUiModel.Content) {
            courseAdapter.courses = uiModel.contents
            nextButton.isEnabled = uiModel.isNextEnabled
        }
        nextButton.isVisible = uiModel is ChallengeCreationCourseUiModel.Content
    }

    private fun onCourseClick(courseId: Id<Course>) {
        presenter.onCourseSelectionChanged(courseId)
        // The selection is read back from the presenter's current model right after the call. The
        // listener gets the first course marked selected there, converted from its trainingId, or
        // null when nothing is selected or the model is not Content.
        val selected = (presenter.uiModel.value as? ChallengeCreationCourseUiModel.Content)
            ?.contents?.firstOrNull { it.isSelected }?.course?.trainingId?.id?.toId<Course>()
        (context as? Listener)?.onCourseSelected(selected)
    }

    companion object {
        private const val KEY_GROUP_IDS = "groupIds"
        private const val KEY_COURSE_ID = "courseId"

        fun newInstance(groupIds: List<Id<Group>>, courseId: Id<Course>?) =
            ChallengeCreationCourseFragment().apply {
                // Ids go in as raw strings, which the start lambda turns back into ids with toIds
                // and toId.
                arguments = bundleOf(
                    KEY_GROUP_IDS to groupIds.getRaws().toTypedArray(),
                    KEY_COURSE_ID to courseId?.raw,
                )
            }
    }
}
