/*
 * Shows one challenge course element. The parent pushes ChallengePlayerUiModel.CourseElement
 * values through uiModel. Each new value is compared with the previous one, so the header, the
 * urge banner and the embedded element fragment are rebound only when their part changed. A model
 * set before the view exists is kept and bound in onViewCreated. The embedded element reports back
 * through the CourseElementContract.Navigator methods, which forward to lambdas the parent
 * assigns, while onClose finishes the host activity.
 */
package com.m360.android.challenge.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.lifecycle.lifecycleScope
import com.m360.android.challenge.R
import com.m360.android.challenge.databinding.ChallengePlayerCourseElementFragmentBinding
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.properties.Delegates

class ChallengePlayerCourseElementFragment :
    DaggerFragment(),
    CourseElementContract.Navigator {
    @Inject
    lateinit var courseElementFragmentFactory: CourseElementFragmentFactory

    @Inject
    lateinit var coursePlayerRepository: CoursePlayerRepository

    // region View Model

    var uiModel: ChallengePlayerUiModel.CourseElement? by Delegates.observable(null) { _, oldValue, newValue ->
        if (newValue != null && view != null) {
            // Binding happens here only once a view exists, because binding would fail without it;
            // a value assigned earlier is picked up in onViewCreated instead.
            bindUiModel(oldValue, newValue)
        }
    }

    /**
     * The parent assigns these lambdas; the defaults do nothing, so an event arriving before
     * assignment is dropped.
     */
    var onCloseClick: () -> Unit = {}

    override fun onRetry() {
        throw UnsupportedOperationException()
    }

    var onQuestionAnswered: () -> Unit = {}

    var onNonQuestionCourseElementNext: () -> Unit = {}

    // endregion

    // region View

    private lateinit var binding: ChallengePlayerCourseElementFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ChallengePlayerCourseElementFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda reads onCloseClick when clicked, so a callback reassigned later still takes
        // effect.
        binding.header.setOnCloseClick { onCloseClick() }
        // A null old model makes every part count as changed, so header, banner and element are
        // all bound the first time.
        uiModel?.let { bindUiModel(oldUiModel = null, uiModel = it) }
    }

    internal fun bindUiModel(
        oldUiModel: ChallengePlayerUiModel.CourseElement?,
        uiModel: ChallengePlayerUiModel.CourseElement,
    ) {
        // The header is compared by equals, and a null old model always counts as changed.
        if (oldUiModel?.header != uiModel.header) {
            bindHeader(uiModel)
        }

        bindUrgeBanner(oldUiModel?.urgeBanner, uiModel.urgeBanner)

        val oldCourseElementId = oldUiModel?.element?.id
        // The element fragment is replaced only when the element id changes, so a new model for
        // the same element keeps the child fragment and its state.
        if (oldCourseElementId != uiModel.element.id) {
            bindCourseElementFragment(uiModel)
        }
    }

    private fun bindHeader(uiModel: ChallengePlayerUiModel.CourseElement) {
        with(binding.header) {
            bind(uiModel.header)
            // The bonus timer runs in the fragment's lifecycleScope, so it stops when that scope
            // is cancelled; each header change that carries a bonus starts it again.
            uiModel.header.bonus?.let {
                startBonusTimer(it, lifecycleScope)
            }
        }
    }

    private fun bindUrgeBanner(
        oldUiModel: ChallengePlayerUiModel.CourseElement.UrgeBanner?,
        uiModel: ChallengePlayerUiModel.CourseElement.UrgeBanner?,
    ) {
        // Equal banners need no work. A removed banner fades out, and a new banner slides in. A
        // changed banner fades out first and shows the new content only after the hide ends.
        if (oldUiModel == uiModel) return

        if (uiModel == null) {
            hideUrgeBanner()
        } else if (oldUiModel == null) {
            showUrgeBanner(uiModel)
        } else {
            hideUrgeBanner { showUrgeBanner(uiModel) }
        }
    }

    /**
     * INVISIBLE keeps the banner's layout space, so surrounding views do not shift when it hides.
     */
    private fun hideUrgeBanner(onHidden: () -> Unit = {}): ViewPropertyAnimator = with(binding.urgeBanner) {
        animate()
            .alpha(0f)
            .withEndAction {
                visibility = View.INVISIBLE
                onHidden()
            }
    }

    private fun showUrgeBanner(uiModel: ChallengePlayerUiModel.CourseElement.UrgeBanner): ViewPropertyAnimator = with(binding.urgeBanner) {
        bind(uiModel)
        // The banner starts shifted up by its bottom coordinate and slides down to its place; for
        // example, with bottom 120 px it starts at translationY -120 and animates to 0.
        translationY = -bottom.toFloat()
        visibility = View.VISIBLE
        animate()
            .alpha(1f)
            .translationY(0f)
    }

    private fun bindCourseElementFragment(uiModel: ChallengePlayerUiModel.CourseElement) {
        // The attempt id goes into the mode, so the element runs as part of this challenge
        // attempt.
        val mode = CourseElementContract.Mode.Challenge(attemptId = uiModel.attemptId)

        val fragment = courseElementFragmentFactory.newInstance(
            courseElement = uiModel.element,
            courseId = uiModel.courseId,
            mode = mode,
        )
        // replace removes any previous element fragment in the container; commit is applied
        // asynchronously.
        childFragmentManager.beginTransaction()
            .replace(R.id.courseElementContainer, fragment)
            .commit()
    }

    // endregion

    // region Navigator

    override fun onQuestionAnswered(courseElementId: String) {
        // The element id is not passed on; the parent only learns that a question was answered.
        onQuestionAnswered.invoke()
    }

    override fun onNext(courseElementId: String) {
        onNonQuestionCourseElementNext.invoke()
    }

    override fun onClose() {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.finish()
    }

    // endregion
}
