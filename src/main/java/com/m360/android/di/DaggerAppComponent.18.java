package com.m360.android.di;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.classroom.ui.ClassroomFragment;
import com.m360.android.core.course.core.interactor.LoadCourseToPlayInteractor;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewListPresenter;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment_MembersInjector;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.navigation.course.presenter.CourseFragmentPresenter;
import com.m360.android.navigation.course.presenter.CoursePresenter;
import com.m360.android.navigation.course.presenter.CourseUiModelMapper;
import com.m360.android.navigation.course.view.CourseActivity;
import com.m360.android.navigation.course.view.CourseActivity_MembersInjector;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.course.view.CourseFragment_MembersInjector;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.modules.di.ProgramModulesModule_ClassroomModuleFragment;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.offline.OfflineAnalytics;
import com.m360.android.offline.download.core.CourseDownloadInteractor;
import com.m360.android.offline.sync.core.interactor.DeleteOfflineCourseInteractor;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService;
import com.m360.android.player.courseplayer.core.interactor.UpdateLanguageInteractor;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.util.di.ActivityContextModule;
import com.m360.android.util.di.FragmentActivityContextModule;
import com.m360.android.util.di.FragmentActivityContextModule_ProvideContextFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.validations.detail.CorrectionDetailActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The raw Provider casts in the injector map below need the "rawtypes" and "unchecked" suppression
 * to compile without warnings.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent {

    // Per-activity injector for NewsFeedForumActivity, which only receives the app-wide
    // dispatching injector so its fragments can be injected later.
    private static final class NewsFeedForumActivitySubcomponentImpl implements ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final NewsFeedForumActivitySubcomponentImpl newsFeedForumActivitySubcomponentImpl = this;
        private NewsFeedForumActivitySubcomponentImpl(AppComponentImpl appComponentImpl, NewsFeedForumActivity activity) { // NOSONAR
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(NewsFeedForumActivity instance) {
            injectNewsFeedForumActivity(instance);
        }

        private NewsFeedForumActivity injectNewsFeedForumActivity(NewsFeedForumActivity instance) {
            // A fresh dispatching injector is requested from the app component on every inject
            // call rather than cached here.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    // Per-activity injector for PlayerForumActivity; like the news feed variant, it only hands
    // over the app-wide dispatching injector.
    private static final class PlayerForumActivitySubcomponentImpl implements ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final PlayerForumActivitySubcomponentImpl playerForumActivitySubcomponentImpl = this;
        private PlayerForumActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PlayerForumActivity activity) { // NOSONAR
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PlayerForumActivity instance) {
            injectPlayerForumActivity(instance);
        }

        private PlayerForumActivity injectPlayerForumActivity(PlayerForumActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    // Per-fragment injector for CourseFragment. Everything except the dispatching injector and
    // download center is built fresh for each inject call, so nothing here is shared between two
    // CourseFragment instances.
    private static final class CourseFragmentSubcomponentImpl implements ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final CourseFragmentSubcomponentImpl courseFragmentSubcomponentImpl = this;

        /**
         * The fragment bound when this injector was created. The presenter and coroutine scope are
         * built from it, not from the instance passed to inject, so both must be the same object.
         */
        private final CourseFragment arg0;
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private CourseFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
                CourseFragment arg0Param) { // NOSONAR
            this.appComponentImpl = appComponentImpl;
            this.arg0 = arg0Param;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        }

        /**
         * Builds the UI scope from the bound fragment, so the presenter's coroutines follow that
         * fragment's lifecycle.
         */
        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
        }

        @Override
        public void inject(CourseFragment instance) {
            injectCourseFragment(instance);
        }

        /**
         * The dispatching injector is set first, then the presenter, listener and config
         * repository. Each injected value comes from a new call, with no reuse across injections.
         */
        private CourseFragment injectCourseFragment(CourseFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CourseFragment_MembersInjector.injectPresenter(instance, courseFragmentPresenter());
            CourseFragment_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
            // The config repository comes from a static factory call and does not depend on this
            // injector's state.
            CourseFragment_MembersInjector.injectConfigRepository(instance, KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
            return instance;
        }

        /**
         * Built anew on every call. Each CourseUiModelMapper therefore gets its own
         * CourseImageFactory.
         */
        private CourseImageFactory courseImageFactory() {
            return new CourseImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
        }

        private RichTextUiModelMapper richTextUiModelMapper() {
            return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
        }

        private CourseUiModelMapper courseUiModelMapper() {
            return new CourseUiModelMapper(courseImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper(), appComponentImpl.resourcesRepository(), richTextUiModelMapper()); // NOSONAR
        }

        /**
         * The download center is taken from the app component's provider here, and again
         * separately for the presenter. Whether the two are the same object depends on that
         * provider.
         */
        private CourseDownloadInteractor courseDownloadInteractor() {
            return new CourseDownloadInteractor(appComponentImpl.downloadCenterProvider.get(), KoinToDaggerModule_CourseContextRepositoryFactory.courseContextRepository());
        }

        private DeleteOfflineCourseInteractor deleteOfflineCourseInteractor() {
            return new DeleteOfflineCourseInteractor(appComponentImpl.deleteOfflineCourse());
        }

        private OfflineAnalytics offlineAnalytics() {
            return new OfflineAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
        }

        /**
         * Each call builds a whole new graph: mapper, image factory, rich text mapper, both
         * interactors and analytics. It also takes a new scope from coroutineScope().
         */
        private CourseFragmentPresenter courseFragmentPresenter() { // NOSONAR
            return new CourseFragmentPresenter(arg0, coroutineScope(), courseUiModelMapper(), courseDownloadInteractor(), deleteOfflineCourseInteractor(), appComponentImpl.downloadCenterProvider.get(), offlineAnalytics(), appComponentImpl.cachedSharedModeRepository());
        }
    }

    // Per-activity injector for CourseActivity. It mirrors the CourseFragment injector for the
    // mapper chain but builds a CoursePresenter with course loading and language update
    // interactors.
    private static final class CourseActivitySubcomponentImpl implements ActivityBindingModule_CourseActivity.CourseActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final CourseActivitySubcomponentImpl courseActivitySubcomponentImpl = this;

        /**
         * The activity bound at creation; CoursePresenter receives this object, not the instance
         * passed to inject.
         */
        private final CourseActivity arg0;
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private CourseActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl,
                LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
                CourseActivity arg0Param) { // NOSONAR
            this.appComponentImpl = appComponentImpl;
            this.arg0 = arg0Param;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        }

        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
        }

        @Override
        public void inject(CourseActivity instance) {
            injectCourseActivity(instance);
        }

        private CourseActivity injectCourseActivity(CourseActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CourseActivity_MembersInjector.injectPresenter(instance, coursePresenter());
            return instance;
        }

        private CourseImageFactory courseImageFactory() {
            return new CourseImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
        }

        private RichTextUiModelMapper richTextUiModelMapper() {
            return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
        }

        private CourseUiModelMapper courseUiModelMapper() {
            return new CourseUiModelMapper(courseImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper(), appComponentImpl.resourcesRepository(), richTextUiModelMapper()); // NOSONAR
        }

        /**
         * Eleven dependencies, three of which (offline course, program and analytics) come from
         * app-level providers. The rest come from static factory calls, and all are resolved again
         * on every call.
         */
        private LoadCourseToPlayInteractor loadCourseToPlayInteractor() {
            return new LoadCourseToPlayInteractor(KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), appComponentImpl.bindCourseOfflineRepositoryProvider.get(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_SessionWorkspaceRepositoryFactory.sessionWorkspaceRepository(), appComponentImpl.cachedSharedModeRepository(), KoinToDaggerModule_CourseContextRepositoryFactory.courseContextRepository(), KoinToDaggerModule_PathRepositoryFactory.pathRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository()); // NOSONAR
        }

        private UpdateLanguageInteractor updateLanguageInteractor() {
            return new UpdateLanguageInteractor(KoinToDaggerModule_LocalRepositoryFactory.localRepository(), appComponentImpl.bindAnalyticsProvider.get());
        }

        private CoursePresenter coursePresenter() {
            return new CoursePresenter(arg0, coroutineScope(), courseUiModelMapper(), loadCourseToPlayInteractor(), updateLanguageInteractor(), appComponentImpl.playerAnalyticsImpl());
        }
    }

    // Per-activity injector for ProgramModulesActivity. It exists so the activity gets a
    // dispatching injector that also knows ClassroomFragment.
    private static final class ProgramModulesActivitySubcomponentImpl implements ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl = this;


        /**
         * Not final because it is assigned after construction. The injector map cannot be built
         * while it is null, since ImmutableMap rejects null values.
         */
        private Provider<ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory> classroomFragmentSubcomponentFactoryProvider;
        private final ProgramModulesActivity arg0;
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
        private final ActivityContextModule activityContextModule;

        private ProgramModulesActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl,
                ActivityContextModule activityContextModuleParam,
                LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
                ProgramModulesActivity programModulesActivityParam) { // NOSONAR
            this.appComponentImpl = appComponentImpl;
            this.arg0 = programModulesActivityParam;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
            this.activityContextModule = activityContextModuleParam;
            // Called after all fields are assigned, so anything initialize builds can already read
            // the activity and modules.
            initialize(activityContextModuleParam, lifecycleBoundScopeModuleParam, programModulesActivityParam);
        }

        /**
         * Rebuilt on every call. Guava's build() throws if a class appears twice, so each class
         * may be listed only once.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size of 38 matches the 37 app-level entries plus ClassroomFragment.
            // Adding or removing a binding without updating it still works but resizes the
            // builder.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider)
              .put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider)
              .put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider)
              .put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider)
              .put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider)
              .put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider)
              .put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider)
              .put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider)
              .put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider)
              .put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider)
              .put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider)
              .put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider)
              .put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider)
              .put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider)
              .put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider)
              .put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider)
              .put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider)
              .put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider)
              .put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider)
              .put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider)
              .put(CourseActivity.class, (Provider) appComponentImpl.courseActivitySubcomponentFactoryProvider)
              .put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider)
              .put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider)
              .put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider)
              .put(MediaPreviewListFragment.class, (Provider) appComponentImpl.mediaPreviewListFragmentSubcomponentFactoryProvider)
              .put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider)
              .put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider)
              .put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider)
              .put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider)
              .put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider)
              .put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider)
              .put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider)
              .put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider)
              .put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider)
              .put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider)
              .put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider)
              .put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider)
              .put(ClassroomFragment.class, (Provider) classroomFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * The second map, keyed by class name, is always empty, so lookups resolve only through
         * the class-keyed map.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * Not used by any injection shown in this injector; it scopes to the bound
         * ProgramModulesActivity's lifecycle.
         */
        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
        }
    }

    // Per-fragment injector for MediaPreviewListFragment. Its context is derived from the fragment
    // through FragmentActivityContextModule rather than taken from the application.
    private static final class MediaPreviewListFragmentSubcomponentImpl implements ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MediaPreviewListFragment arg0;
        private final FragmentActivityContextModule fragmentActivityContextModule;

        /**
         * Each call asks the module for the context again. Building one presenter calls this
         * twice: once for the viewer starter and once for the mapper.
         */
        private Context namedContext() {
            return FragmentActivityContextModule_ProvideContextFactory.provideContext(fragmentActivityContextModule, arg0);
        }

        /**
         * Opens media viewers from the fragment-derived context, so it needs that fragment to be
         * attached when used.
         */
        private MediaViewerStarter mediaViewerStarter() {
            return new MediaViewerStarter(namedContext(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
        }

        private MediaThumbnailFactory mediaThumbnailFactory() {
            return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
        }

        private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
            return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), namedContext());
        }

        /**
         * The fragment itself is the second argument, after the scope, unlike the course
         * presenters where the view comes first. The load-media interactor is created anew through
         * a static factory call.
         */
        private MediaPreviewListPresenter mediaPreviewListPresenter() {
            return new MediaPreviewListPresenter(coroutineScope(), arg0, KoinToDaggerModule_ProvideLoadMediaInteractorFactory.create(), mediaViewerStarter(), mediaPreviewUiModelMapper());
        }

        @Override
        public void inject(MediaPreviewListFragment instance) {
            injectMediaPreviewListFragment(instance);
        }

        /**
         * The dispatching injector is set before the presenter, and a new presenter graph is built
         * per inject call.
         */
        private MediaPreviewListFragment injectMediaPreviewListFragment(MediaPreviewListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            MediaPreviewListFragment_MembersInjector.injectPresenter(instance, mediaPreviewListPresenter());
            return instance;
        }
    }
}
