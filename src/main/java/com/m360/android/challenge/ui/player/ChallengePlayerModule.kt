/*
 * Registers the challenge player's course element fragment for Dagger-Android injection and
 * provides the interactors its screens need. One unqualified Boolean binding, always false, feeds
 * every isOffline parameter in this graph. The upload interactor gets the same value by calling
 * that provider directly. Only the forum highlights interactor is scoped, to the activity; every
 * other binding is built again on each request.
 */
package com.m360.android.challenge.ui.player

import com.m360.android.forum.core.boundary.ForumRepository
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.android.player.courseelements.core.interactor.QuestionChecker
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.util.di.ActivityScoped
import com.m360.android.util.di.FragmentScoped
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.util.LocaleRepository
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

/**
 * The challenge player's activity graph: the course element fragment it hosts and the player
 * interactors that the element screens need. A challenge is always played online.
 */
@Module
abstract class ChallengePlayerModule {

    /**
     * Declares a FragmentScoped subcomponent using ChallengePlayerCourseElementModule that injects
     * the fragment; objects in that scope live as long as one fragment instance.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [ChallengePlayerCourseElementModule::class])
    abstract fun courseElementFragment(): ChallengePlayerCourseElementFragment

    companion object {

        /**
         * Every injected Boolean without a qualifier in this graph resolves to this value, so
         * Dagger would reject a second unqualified Boolean binding as a duplicate.
         */
        @Provides
        fun providePlayOffline(): Boolean = false

        /**
         * Calls providePlayOffline directly instead of taking the Boolean as a parameter; both
         * routes give false.
         */
        @Provides
        fun provideUploadInteractor(
            courseRepository: CourseRepository,
            mediaRepository: MediaRepository,
            localeRepository: LocaleRepository,
        ): AnswerAttachmentUploadInteractor = AnswerAttachmentUploadInteractor(
            courseRepository,
            mediaRepository,
            localeRepository,
            providePlayOffline(),
        )

        /**
         * Unscoped, so each injection site gets its own SendUserAnswerInteractor.Op, with
         * isOffline taken from the Boolean binding above.
         */
        @Provides
        fun provideSendUserAnswerInteractor(
            attemptRepository: AttemptRepository,
            correctionRepository: CorrectionRepository,
            questionChecker: QuestionChecker,
            errorPicker: RandomErrorPicker,
            isOffline: Boolean,
        ): SendUserAnswerInteractor = SendUserAnswerInteractor.Op(
            attemptRepository,
            correctionRepository,
            questionChecker,
            errorPicker,
            isOffline,
        )

        /** Comments are not opened from a challenge: no program, no course of its own. */
        @Provides
        fun provideHighlightsParams(): ForumHighlightsNavigator.Params = ForumHighlightsNavigator.Params(programId = null, courseId = "")

        /**
         * ActivityScoped, so every consumer within one activity shares a single instance.
         */
        @ActivityScoped
        @Provides
        fun provideForumHighlightsInteractor(
            forumRepository: ForumRepository,
            socialHelper: PlayerSocialVisibilityHelper,
            errorPicker: RandomErrorPicker,
            isOffline: Boolean,
        ): GetForumHighlightsInteractor = GetForumHighlightsInteractor(forumRepository, socialHelper, errorPicker, isOffline)
    }
}
