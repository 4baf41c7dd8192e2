/*
 * Registers with dagger-android the activities and fragments that can receive injection. For each
 * abstract method annotated with ContributesAndroidInjector, Dagger generates a subcomponent for
 * the returned type and installs the listed modules only in it. It also marks that subcomponent
 * with the given scope and binds the instance being injected, so those modules may depend on that
 * activity or fragment. A new subcomponent is created for each injected instance, so scoped
 * bindings live as long as that screen. Entries without modules get only the parent component's
 * bindings.
 */
package com.m360.android.di

import com.m360.android.attachments.camera.di.CameraModule
import com.m360.android.attachments.camera.view.CameraFragment
import com.m360.android.challenge.ui.player.ChallengePlayerActivity
import com.m360.android.challenge.ui.player.ChallengePlayerModule
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.forum.ui.forum.view.PlayerForumActivity
import com.m360.android.media.ui.di.MediaPreviewListModule
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment
import com.m360.android.media.ui.viewer.VideoPlayerActivity
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity
import com.m360.android.media.ui.viewer.pdf.di.PdfViewerModule
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity
import com.m360.android.mytrainings.di.MyTrainingsModule
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment
import com.m360.android.navigation.course.di.CourseFragmentModule
import com.m360.android.navigation.course.di.CourseModule
import com.m360.android.navigation.course.view.CourseActivity
import com.m360.android.navigation.course.view.CourseFragment
import com.m360.android.navigation.deeplink.di.DeepLinkModule
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.android.navigation.feed.user.di.UserFeedModule
import com.m360.android.navigation.feed.user.view.UserFeedActivity
import com.m360.android.navigation.groups.detailed.di.GroupModule
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.groups.members.di.GroupMemberListModule
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity
import com.m360.android.navigation.groups.mygroups.di.MyGroupsModule
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity
import com.m360.android.navigation.home.di.HomeModule
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.navigation.program.main.di.ProgramMainModule
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.program.members.di.ProgramMemberListModule
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity
import com.m360.android.navigation.program.modules.di.ProgramModulesModule
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import com.m360.android.navigation.settings.di.SettingsModule
import com.m360.android.navigation.settings.view.SettingsActivity
import com.m360.android.navigation.user.list.di.UserListModule
import com.m360.android.navigation.user.list.view.UserListActivity
import com.m360.android.navigation.userprofile.di.UserProfileModule
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.di.ReactionSummaryModule
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment
import com.m360.android.search.di.SearchNavigatorModule
import com.m360.android.util.di.ActivityContextModule
import com.m360.android.util.di.ActivityModule
import com.m360.android.util.di.ActivityScoped
import com.m360.android.util.di.FragmentActivityContextModule
import com.m360.android.util.di.FragmentManagerActivityModule
import com.m360.android.util.di.FragmentScoped
import com.m360.android.util.di.LifecycleBoundScopeModule
import com.m360.android.util.di.LifecycleOwnerActivityModule
import com.m360.android.util.di.LifecycleOwnerFragmentModule
import com.m360.android.validations.detail.CorrectionDetailActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Being abstract and holding only annotated methods, this class is never instantiated; Dagger
 * reads it at compile time.
 */
@Module
internal abstract class ActivityBindingModule {

    /**
     * The home screen gets the widest module set, adding fragment manager, search navigator,
     * lifecycle owner and activity modules beside HomeModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            HomeModule::class,
            FragmentManagerActivityModule::class,
            SearchNavigatorModule::class,
            LifecycleBoundScopeModule::class,
            LifecycleOwnerActivityModule::class,
            ActivityModule::class,
        ]
    )
    abstract fun homeActivity(): HomeActivity

    /**
     * Feature screens such as this one pair their own module with LifecycleBoundScopeModule inside
     * one activity-scoped subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            ProgramMainModule::class,
            LifecycleBoundScopeModule::class
        ]
    )
    abstract fun programActivity(): ProgramActivity

    /**
     * With no modules, LandingActivity can receive only parent bindings plus itself.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun landingActivity(): LandingActivity

    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            ProgramMemberListModule::class,
            LifecycleBoundScopeModule::class
        ]
    )
    abstract fun programMemberListActivity(): ProgramMemberListActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun correctionDetailActivity(): CorrectionDetailActivity

    /**
     * Fragment entries here are siblings of the activity entries under the same parent, not
     * children of them. They therefore cannot see bindings installed only in an activity
     * subcomponent, and FragmentScoped ties their scoped bindings to the fragment instance.
     */
    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [
            ReactionSummaryModule::class,
            LifecycleBoundScopeModule::class
        ]
    )
    abstract fun reactionSummaryFragment(): ReactionSummaryDialogFragment

    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [
            MyTrainingsModule::class,
            LifecycleBoundScopeModule::class
        ]
    )
    abstract fun myTrainingsFragment(): MyTrainingsFragment

    /**
     * Only SettingsModule is installed here; LifecycleBoundScopeModule is not listed, so its
     * bindings reach this screen only if the parent component holds them.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            SettingsModule::class
        ]
    )
    abstract fun settingsActivity(): SettingsActivity

    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            MyGroupsModule::class
        ]
    )
    abstract fun myGroupsActivity(): MyGroupsActivity

    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            GroupModule::class,
            LifecycleBoundScopeModule::class
        ]
    )
    abstract fun groupActivity(): GroupActivity

    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            GroupMemberListModule::class,
            LifecycleBoundScopeModule::class
        ]
    )
    abstract fun groupMemberListActivity(): GroupMemberListActivity

    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            UserFeedModule::class,
            LifecycleBoundScopeModule::class
        ]
    )
    abstract fun userFeedActivity(): UserFeedActivity

    /**
     * FullScreenImageViewerActivity receives no feature module, only parent bindings and itself.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun fullScreenImageViewerActivity(): FullScreenImageViewerActivity

    /**
     * CourseFragment and CourseActivity use separate modules, so each gets its course bindings in
     * its own subcomponent.
     */
    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [
            CourseFragmentModule::class,
            LifecycleBoundScopeModule::class
        ]
    )
    abstract fun courseFragment(): CourseFragment

    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [
            PdfViewerModule::class,
            LifecycleBoundScopeModule::class
        ]
    )
    abstract fun pdfViewerActivity(): PdfViewerActivity

    /**
     * Camera bindings live in a fragment-scoped subcomponent that is created anew each time a
     * CameraFragment instance is injected.
     */
    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [
            CameraModule::class,
            LifecycleBoundScopeModule::class
        ]
    )
    abstract fun cameraFragment(): CameraFragment

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun videoPlayerActivity(): VideoPlayerActivity

    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            DeepLinkModule::class,
            LifecycleBoundScopeModule::class
        ]
    )
    abstract fun deepLinkActivity(): DeepLinkActivity

    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            CourseModule::class,
            LifecycleBoundScopeModule::class
        ]
    )
    abstract fun courseActivity(): CourseActivity

    /**
     * ChallengePlayerModule is installed alone, so no lifecycle-bound module is added for this
     * screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            ChallengePlayerModule::class
        ]
    )
    abstract fun challengePlayerActivity(): ChallengePlayerActivity

    /**
     * Both forum activities rely only on parent bindings, but each still needs its own entry
     * because injectors are keyed by exact class.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun playerForumActivity(): PlayerForumActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun newsFeedForumActivity(): NewsFeedForumActivity

    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            UserListModule::class,
            LifecycleBoundScopeModule::class,
        ]
    )
    abstract fun userListActivity(): UserListActivity

    /**
     * The profile screen also takes lifecycle owner and fragment manager bindings, the same pair
     * HomeActivity receives.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            UserProfileModule::class,
            LifecycleBoundScopeModule::class,
            LifecycleOwnerActivityModule::class,
            FragmentManagerActivityModule::class,
        ]
    )
    abstract fun userProfileActivity(): UserProfileActivity

    /**
     * This fragment takes lifecycle owner and activity-context bindings from fragment-specific
     * modules instead of the activity variants used by other entries.
     */
    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [
            MediaPreviewListModule::class,
            LifecycleBoundScopeModule::class,
            LifecycleOwnerFragmentModule::class,
            FragmentActivityContextModule::class
        ]
    )
    abstract fun mediaPreviewListFragment(): MediaPreviewListFragment

    /**
     * Dagger keys this injector by the return type ProgramModulesActivity; the method name has no
     * effect on injection.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            ProgramModulesModule::class,
            LifecycleOwnerActivityModule::class,
            ActivityContextModule::class,
            LifecycleBoundScopeModule::class
        ]
    )
    abstract fun programCoursesActivity(): ProgramModulesActivity
}
