/*
 * Dagger module that builds the course player activity's graph by binding the one
 * CoursePlayerActivity instance to several roles: Activity, the named activity Context, the player
 * view and the course element navigator. It also registers fragment-scoped injectors for the
 * course end and correction screens. Its companion provides the answer, upload and forum highlight
 * interactors, which all take an offline flag. That flag, the start params, the highlight params
 * and the course id are each read from the same parcelable "key_params" intent extra, so the
 * activity must be launched with that extra before injection runs.
 */
package com.m360.android.player.courseplayer.di

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.m360.android.di.CompanyIdModule
import com.m360.android.forum.core.boundary.ForumRepository
import com.m360.android.player.analytics.PlayerVideoPitchAnalytics
import com.m360.android.player.analytics.VideoPitchAnalytics
import com.m360.android.player.correction.di.CorrectionModule
import com.m360.android.player.correction.di.CorrectionReactionsBarModule
import com.m360.android.player.correction.forumhighlights.di.ForumHighlightsModule
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator
import com.m360.android.player.correction.view.CorrectionFragment
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.android.player.courseelements.core.interactor.QuestionChecker
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.di.CourseElementsModule
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.end.di.CourseEndBindingModule
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.player.courseplayer.ui.CoursePlayerContract
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerPresenter
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.player.di.RatingModule
import com.m360.android.util.di.ActivityScoped
import com.m360.android.util.di.FragmentManagerModule
import com.m360.android.util.di.FragmentScoped
import com.m360.android.util.di.LifecycleBoundScopeModule
import com.m360.android.util.di.LifecycleOwnerFragmentModule
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.toId
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope

@Module(
    includes = [
        CourseElementsModule::class
    ]
)
internal abstract class CoursePlayerModule {

    @Binds
    abstract fun bindActivity(activity: CoursePlayerActivity): Activity

    /**
     * The qualifier keeps this Context apart from any other Context binding in the graph;
     * consumers must ask for "activity_context" to get the activity rather than another context.
     */
    @Binds
    @Named("activity_context")
    abstract fun bindContext(context: CoursePlayerActivity): Context

    @Binds
    abstract fun bindPresenter(presenter: CoursePlayerPresenter): CoursePlayerContract.Presenter

    @Binds
    abstract fun bindView(view: CoursePlayerActivity): CoursePlayerContract.View

    @Binds
    abstract fun bindVideoPitchAnalytics(analytics: PlayerVideoPitchAnalytics): VideoPitchAnalytics

    /**
     * Course element screens navigate through the hosting activity, which implements
     * CourseElementContract.Navigator.
     */
    @Binds
    abstract fun bindNavigator(navigator: CoursePlayerActivity): CourseElementContract.Navigator

    /**
     * Generates a subcomponent for CourseEndFragment; with FragmentScoped, scoped objects from the
     * listed modules live once per injected fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [
            CourseEndBindingModule::class, RatingModule::class
        ]
    )
    abstract fun courseEndFragment(): CourseEndFragment

    /**
     * The correction fragment's subcomponent also gets a lifecycle-bound coroutine scope, a
     * lifecycle owner and a fragment manager from the listed modules, in addition to the
     * correction and forum highlight bindings.
     */
    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [
            CorrectionModule::class,
            CorrectionReactionsBarModule::class,
            ForumHighlightsModule::class,
            LifecycleBoundScopeModule::class,
            LifecycleOwnerFragmentModule::class,
            CompanyIdModule::class,
            FragmentManagerModule::class,
        ]
    )
    abstract fun correctionFragment(): CorrectionFragment

    companion object {
        /**
         * Private, so this qualifier is only used inside this module, while COURSE_ID and
         * ACTIVITY_SCOPE are public for classes that inject those named values.
         */
        private const val PLAY_OFFLINE = "play_offline"
        const val COURSE_ID = "course_id"
        const val ACTIVITY_SCOPE = "activityScope"

        /**
         * Unscoped, so each injection point receives a new upload interactor built with the
         * current offline flag.
         */
        @Provides
        fun provideUploadInteractor(
            courseRepository: CourseRepository,
            mediaRepository: MediaRepository,
            localeRepository: LocaleRepository,
            @Named(PLAY_OFFLINE) playOffline: Boolean
        ): AnswerAttachmentUploadInteractor = AnswerAttachmentUploadInteractor(
            courseRepository,
            mediaRepository,
            localeRepository,
            playOffline
        )

        /**
         * Binds the Op implementation of SendUserAnswerInteractor, passing the same offline flag
         * the other interactors receive.
         */
        @Provides
        fun provideSendUserAnswerInteractor(
            attemptRepository: AttemptRepository,
            correctionRepository: CorrectionRepository,
            questionChecker: QuestionChecker,
            errorPicker: RandomErrorPicker,
            @Named(PLAY_OFFLINE) playOffline: Boolean
        ): SendUserAnswerInteractor = SendUserAnswerInteractor.Op(
            attemptRepository,
            correctionRepository,
            questionChecker,
            errorPicker,
            playOffline
        )

        // The player parameters are passed in the launching intent under "key_params".
        @Provides
        @Named(PLAY_OFFLINE)
        fun providePlayOffline(activity: CoursePlayerActivity): Boolean {
            // The cast to a non-null Params throws if the extra is missing, so injection fails
            // immediately instead of continuing with defaults.
            val params = activity.intent.getParcelableExtra<CoursePlayerActivity.Params>("key_params") as CoursePlayerActivity.Params
            return params.playOffline
        }

        /**
         * lifecycleScope is cancelled when the activity is destroyed, so coroutines launched in
         * this named scope do not outlive the player screen.
         */
        @Provides
        @Named(ACTIVITY_SCOPE)
        fun provideCoroutineScope(
            lifecycle: CoursePlayerActivity
        ): CoroutineScope = lifecycle.lifecycleScope

        @Provides
        fun provideLifecycle(lifecycleOwner: CoursePlayerActivity): Lifecycle {
            return lifecycleOwner.lifecycle
        }

        @Provides
        fun provideProgressParams(coursePlayerActivity: CoursePlayerActivity): CoursePlayerContract.StartParams {
            // The attempt id in the params is optional; when it is null the StartParams get a null
            // id, and when it is present it is converted with toId().
            val params = coursePlayerActivity.intent.getParcelableExtra<CoursePlayerActivity.Params>("key_params") as CoursePlayerActivity.Params
            return CoursePlayerContract.StartParams(
                params.attemptId?.toId(),
                params.attemptContext
            )
        }

        @Provides
        fun provideHighlightsParams(coursePlayerActivity: CoursePlayerActivity): ForumHighlightsNavigator.Params {
            val params = coursePlayerActivity.intent.getParcelableExtra<CoursePlayerActivity.Params>("key_params") as CoursePlayerActivity.Params
            // The program id is filled only when the attempt context is a Program context; any
            // other context gives null. The course id is always taken from the attempt context.
            return ForumHighlightsNavigator.Params(
                programId = (params.attemptContext as? AttemptContext.Program)?.programSessionId?.raw,
                courseId = params.attemptContext.courseId.raw
            )
        }

        /**
         * Activity-scoped, so every injection inside this activity's component shares one
         * highlights interactor, unlike the unscoped upload and answer interactors.
         */
        @ActivityScoped
        @Provides
        fun provideForumHighlightsInteractor(
            forumRepository: ForumRepository,
            socialHelper: PlayerSocialVisibilityHelper,
            errorPicker: RandomErrorPicker,
            @Named(PLAY_OFFLINE) isOffline: Boolean
        ): GetForumHighlightsInteractor {
            return GetForumHighlightsInteractor(forumRepository, socialHelper, errorPicker, isOffline)
        }

        @Provides
        @Named(COURSE_ID)
        fun provideCourseId(coursePlayerActivity: CoursePlayerActivity): String {
            // Gives the same raw course id that provideHighlightsParams passes as courseId,
            // exposed under the COURSE_ID name.
            val params = coursePlayerActivity.intent.getParcelableExtra<CoursePlayerActivity.Params>("key_params") as CoursePlayerActivity.Params
            return params.attemptContext.courseId.raw
        }
    }
}
