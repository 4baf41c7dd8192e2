/*
 * Dagger bindings for the ElementViewerActivity subcomponent. The activity itself is exposed as
 * the Context, Activity, view and course element navigator, and the presenter is bound to its
 * contract. The viewer runs with answer sending and video pitch analytics replaced by no-op
 * versions. Uploads, forum highlights and the play_offline flag are fixed to false values for
 * offline. The course id for forum highlights comes from the launching intent, and a child
 * injector is contributed for QuestionViewerFragment.
 */
package com.m360.android.player.elementviewer.di

import android.content.Context
import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.m360.android.forum.core.boundary.ForumRepository
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics
import com.m360.android.player.analytics.VideoPitchAnalytics
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.di.CourseElementsModule
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.player.elementviewer.ElementViewerContract
import com.m360.android.player.elementviewer.presenter.ElementViewerPresenter
import com.m360.android.player.elementviewer.view.ElementViewerActivity
import com.m360.android.player.elementviewer.view.QuestionViewerFragment
import com.m360.android.util.di.FragmentScoped
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.util.LocaleRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.CoroutineScope
import javax.inject.Named

@Module(
    includes = [
        CourseElementsModule::class,
    ]
)
abstract class ElementViewerModule {

    @Binds
    @Named("activity_context")
    abstract fun bindContext(
        context: ElementViewerActivity,
    ): Context

    @Binds
    abstract fun bindActivity(
        activity: ElementViewerActivity,
    ): Activity

    @Binds
    abstract fun bindView(
        view: ElementViewerActivity,
    ): ElementViewerContract.View

    /**
     * Navigation requests from course elements go to the activity itself.
     */
    @Binds
    abstract fun bindNavigator(
        navigator: ElementViewerActivity,
    ): CourseElementContract.Navigator

    @Binds
    abstract fun bindPresenter(
        presenter: ElementViewerPresenter,
    ): ElementViewerContract.Presenter

    @Binds
    abstract fun bindVideoPitchAnalytics(
        analytics: NoOpVideoPitchAnalytics
    ): VideoPitchAnalytics

    companion object {

        /**
         * lifecycleScope is cancelled when the activity is destroyed, so coroutines launched
         * through this scope stop with the screen.
         */
        const val ACTIVITY_SCOPE = "activityScope"

        @Provides
        @Named(ACTIVITY_SCOPE)
        fun provideCoroutineScope(lifecycle: ElementViewerActivity): CoroutineScope {
            return lifecycle.lifecycleScope
        }

        /**
         * Answers submitted in this viewer go through the NoOp object rather than a real sender.
         */
        @Provides
        fun provideSendUserAnswerInteractor(): SendUserAnswerInteractor {
            return SendUserAnswerInteractor.NoOp
        }

        @Provides
        fun provideUploadInteractor(
            courseRepository: CourseRepository,
            mediaRepository: MediaRepository,
            localeRepository: LocaleRepository,
        ): AnswerAttachmentUploadInteractor {
            return AnswerAttachmentUploadInteractor(
                courseRepository = courseRepository,
                mediaRepository = mediaRepository,
                localeRepository = localeRepository,
                offline = false,
            )
        }

        private const val PLAY_OFFLINE = "play_offline"

        @Named(PLAY_OFFLINE)
        @Provides
        fun providePlayOffline(): Boolean = false

        /**
         * getStringExtra returns null when the "courseId" extra is absent, and the cast to String
         * then throws, so the activity must be started with that extra. programId is always null
         * here.
         */
        @Provides
        fun provideHighlightsParams(activity: ElementViewerActivity) =
            ForumHighlightsNavigator.Params(
                programId = null,
                courseId = activity.intent.getStringExtra("courseId") as String
            )

        @Provides
        fun provideForumHighlightsInteractor(
            forumRepository: ForumRepository,
            socialHelper: PlayerSocialVisibilityHelper,
            errorPicker: RandomErrorPicker,
        ): GetForumHighlightsInteractor {

            // The last argument is positional after named ones, which Kotlin allows only while it
            // sits in its declared parameter position.
            return GetForumHighlightsInteractor(
                repository = forumRepository,
                socialVisibilityHelper = socialHelper,
                randomErrorPicker = errorPicker,
                false,
            )
        }
    }

    /**
     * The fragment's subcomponent is a child of the activity's, so the fragment can also inject
     * every binding from this module.
     */
    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [
            QuestionViewerModule::class,
        ]
    )
    abstract fun questionViewerFragment(): QuestionViewerFragment
}
