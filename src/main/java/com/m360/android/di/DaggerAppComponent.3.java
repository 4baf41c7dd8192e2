package com.m360.android.di;
import android.app.Application;
import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.data.api.NetworkCatalogRepository_Factory;
import com.m360.android.catalog.data.cache.CachedCatalogRepository;
import com.m360.android.catalog.data.cache.CachedCatalogRepository_Factory;
import com.m360.android.catalog.data.cache.LoadCatalogOffline;
import com.m360.android.catalog.data.cache.LoadCatalogOffline_Factory;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.catalog.di.CatalogModule_Companion_BindCatalogRepositoryFactory;
import com.m360.android.core.course.core.boundary.CourseOfflineRepository;
import com.m360.android.core.course.data.realm.RealmCourseOfflineRepository_Factory;
import com.m360.android.core.di.OkHttpModule;
import com.m360.android.core.di.OkHttpModule_ProvideBasicClientFactory;
import com.m360.android.core.di.OkHttpModule_ProvideBasicIntoMapFactory;
import com.m360.android.core.di.OkHttpModule_ProvideComplexClientFactory;
import com.m360.android.core.network.ApiErrorReporterImpl_Factory;
import com.m360.android.core.network.api.OkHttpClientType;
import com.m360.android.core.network.interceptor.ConnectivityInterceptor;
import com.m360.android.core.network.interceptor.ConnectivityInterceptor_Factory;
import com.m360.android.core.network.interceptor.LanguageInterceptor;
import com.m360.android.core.network.interceptor.LanguageInterceptor_Factory;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.offline.data.api.NetworkSharedModeSource_Factory;
import com.m360.android.core.offline.data.cache.CachedOfflineRepository_Factory;
import com.m360.android.core.offline.data.cache.CachedSharedModeRepository;
import com.m360.android.core.offline.data.cache.CachedSharedModeRepository_Factory;
import com.m360.android.core.offline.data.realm.RealmInstanceProviderImpl_Factory;
import com.m360.android.core.offline.data.realm.RealmSharedModeSource_Factory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.data.ProgramRepositoryImpl_Factory;
import com.m360.android.core.program.data.api.ProgramNetworkRepository_Factory;
import com.m360.android.core.program.data.mapper.ModuleMapper_Factory;
import com.m360.android.core.program.data.mapper.ProgramMapper_Factory;
import com.m360.android.core.program.data.mapper.ProgramStatusMapper_Factory;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper_Factory;
import com.m360.android.core.program.data.mapper.UserAttemptMapper_Factory;
import com.m360.android.core.program.data.realm.ProgramRealmRepository_Factory;
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator;
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl_Factory;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl_Factory;
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource_Factory;
import com.m360.android.core.resources.data.ResourcesRepository_Factory;
import com.m360.android.core.scorm.M360ScormUserNameProvider;
import com.m360.android.core.scorm.M360ScormUserNameProvider_Factory;
import com.m360.android.core.training.mapper.DurationMapper_Factory;
import com.m360.android.core.training.mapper.GroupsLibraryMapper_Factory;
import com.m360.android.core.training.mapper.SkillsMapper_Factory;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.core.utils.file.MediaPathProvider_Factory;
import com.m360.android.core.utils.network.AppNetworkChecker;
import com.m360.android.core.utils.network.AppNetworkChecker_Factory;
import com.m360.android.core.utils.notification.NotificationCenterImpl_Factory;
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.forum.di.ForumModule_ProvideBestGroupForPublishingRepositoryFactory;
import com.m360.android.media.ui.navigator.MediaPreviewStarter_Factory;
import com.m360.android.offline.di.OfflineModule_CleanStorageService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineAttemptsService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineContentJobService;
import com.m360.android.offline.download.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.GlobalDownloadNotificationHandler_Factory;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.downloadManager.DownloadManager_Factory;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader_Factory;
import com.m360.android.offline.download.utils.DiskSpaceUtils;
import com.m360.android.offline.download.utils.DiskSpaceUtils_Factory;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.download.utils.DiskSpaceWatcher_Factory;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses_Factory;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms_Factory;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.richtext.RichTextDarkModeAdapter_Factory;
import com.m360.android.richtext.RichTextParser_Factory;
import com.m360.android.richtext.RichTextUrlActivator_Factory;
import com.m360.android.richtext.RichTextViewOnClickListener_Factory;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository_Factory;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository_Factory;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.search.di.SearchModule_SearchFiltersActivity;
import com.m360.android.search.di.SearchModule_SearchFragment;
import com.m360.android.util.ApiVersionInterceptorDelegate;
import com.m360.android.util.ApiVersionInterceptorDelegate_Factory;
import com.m360.android.util.LogoutAuthenticationDelegate;
import com.m360.android.util.LogoutAuthenticationDelegate_Factory;
import com.m360.android.util.file.MediaFolderProvider;
import com.m360.android.util.file.MediaFolderProvider_Factory;
import com.m360.android.util.media.MediaViewerLauncherImpl_Factory;
import com.m360.mobile.util.network.AuthenticationDelegate;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds the component implementation as a nested final class.
 */
public final class DaggerAppComponent {

    /**
     * Implements AppComponent by holding one Provider per binding. Providers built with
     * DoubleCheck.provider create their value on the first get() and return that same instance
     * afterward. All other providers create a new instance on every get().
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<ApiVersionInterceptorDelegate> apiVersionInterceptorDelegateProvider;
        private Provider<AppNetworkChecker> appNetworkCheckerProvider;
        private Provider<Application> applicationProvider;
        private Provider<AuthenticationDelegate> bindAuthenticationDelegateProvider;
        private Provider<CatalogRepository> bindCatalogRepositoryProvider;
        private Provider<CourseOfflineRepository> bindCourseOfflineRepositoryProvider;
        private Provider<OfflineRepository> bindOfflineRepositoryProvider;
        private Provider<ProgramRegistrator> bindProgramRegistratorProvider;
        private Provider<ProgramRepository> bindProgramRepositoryProvider;
        private Provider<ProgramUserRepository> bindProgramUserRepositoryProvider;
        private Provider<CachedCatalogRepository> cachedCatalogRepositoryProvider;
        private Provider<CachedSharedModeRepository> cachedSharedModeRepositoryProvider;
        private Provider<ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;
        private Provider<CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory> catalogSectionActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.Factory> challengePlayerActivitySubcomponentFactoryProvider;
        private Provider<OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory> cleanStorageJobServiceSubcomponentFactoryProvider;
        private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
        private Provider<ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory> correctionDetailActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory> courseActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory> courseFragmentSubcomponentFactoryProvider;
        private Provider<PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory> coursePlayerActivitySubcomponentFactoryProvider;
        private Provider<ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory> createPostActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;
        private Provider<DiskSpaceUtils> diskSpaceUtilsProvider;
        private Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;
        private Provider<DownloadManager> downloadManagerProvider;
        private Provider<PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory> elementViewerActivitySubcomponentFactoryProvider;
        private Provider<ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory> forumFragmentSubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory> fullScreenImageViewerActivitySubcomponentFactoryProvider;
        private Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider;
        private Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider;
        private Provider<GlobalDownloadNotificationHandler> globalDownloadNotificationHandlerProvider;
        private Provider<ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory> groupActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory> groupMemberListActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
        private Provider<ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;
        private Provider<LanguageInterceptor> languageInterceptorProvider;
        private Provider<LoadCatalogOffline> loadCatalogOfflineProvider;
        private Provider<LogoutAuthenticationDelegate> logoutAuthenticationDelegateProvider;
        private Provider<M360ScormUserNameProvider> m360ScormUserNameProvider;
        /**
         * Keyed by OkHttpClientType. It holds the BASIC and COMPLEX clients assembled in
         * initialize.
         */
        private Provider<Map<OkHttpClientType, OkHttpClient>> mapOfOkHttpClientTypeAndOkHttpClientProvider;
        private Provider<MediaFolderProvider> mediaFolderProvider;
        private Provider<MediaPathProvider> mediaPathProvider;

        /**
         * Builds the whole provider graph once. The order of the assignments below is
         * load-bearing: each factory receives the provider fields by value at the moment it is
         * created. If a field were assigned after a factory that reads it, that factory would hold
         * null and fail on its first get(). For example, provideComplexClientProvider needs
         * provideBasicClientProvider, provideApiLoggerProvider, provideVersionDelegateProvider,
         * provideAuthenticationDelegateProvider, connectivityInterceptorProvider and
         * languageInterceptorProvider to be assigned first. When adding or moving a line, keep it
         * below everything it takes.
         */
        private void initialize(final ApiConfigModule apiConfigModule,
                final ApiModule apiModule, final OkHttpModule okHttpModule,
                final Application applicationParam) {
            // The subcomponent factory providers below all follow one shape. Each get() constructs
            // a new factory bound to appComponentImpl. Nothing is cached, and no factory is built
            // until it is first requested. Each provider's declared type must match the Factory
            // interface of its binding module. CatalogModule, ForumModule, OfflineModule,
            // PlayerModule, ScormModule and SearchModule supply their own types alongside
            // ActivityBindingModule.
            this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory get() {
                    return new HomeActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.userProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory get() {
                    return new UserProfileActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory get() {
                    return new SettingsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.myTrainingsFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory get() {
                    return new MyTrainingsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.userListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory get() {
                    return new UserListActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.myGroupsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory get() {
                    return new MyGroupsActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.userFeedActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory get() {
                    return new UserFeedActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.programActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory get() {
                    return new ProgramActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.programMemberListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory get() {
                    return new ProgramMemberListActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.groupActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory get() {
                    return new GroupActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.groupMemberListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory get() {
                    return new GroupMemberListActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.pdfViewerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory get() {
                    return new PdfViewerActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.deepLinkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory get() {
                    return new DeepLinkActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.videoPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory get() {
                    return new VideoPlayerActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.reactionSummaryDialogFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory get() {
                    return new ReactionSummaryDialogFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.cameraFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory get() {
                    return new CameraFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.fullScreenImageViewerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory get() {
                    return new FullScreenImageViewerActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.challengePlayerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.Factory get() {
                    return new ChallengePlayerActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.landingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory get() {
                    return new LandingActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.programModulesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory get() {
                    return new ProgramModulesActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.courseActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory get() {
                    return new CourseActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.courseFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory get() {
                    return new CourseFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.playerForumActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory get() {
                    return new PlayerForumActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.newsFeedForumActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory get() {
                    return new NewsFeedForumActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.mediaPreviewListFragmentSubcomponentFactoryProvider = new Provider<ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory get() {
                    return new MediaPreviewListFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.correctionDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory get() {
                    return new CorrectionDetailActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.catalogSectionActivitySubcomponentFactoryProvider = new Provider<CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory>() {
                @Override
                public CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory get() {
                    return new CatalogSectionActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.createPostActivitySubcomponentFactoryProvider = new Provider<ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory>() {
                @Override
                public ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory get() {
                    return new CreatePostActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.forumFragmentSubcomponentFactoryProvider = new Provider<ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory>() {
                @Override
                public ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory get() {
                    return new ForumFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.cleanStorageJobServiceSubcomponentFactoryProvider = new Provider<OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory>() {
                @Override
                public OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory get() {
                    return new CleanStorageJobServiceSubcomponentFactory(appComponentImpl);
                }
            };
            this.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider = new Provider<OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory>() {
                @Override
                public OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory get() {
                    return new SyncOfflineAttemptsJobServiceSubcomponentFactory(appComponentImpl);
                }
            };
            this.syncSharedModeContentJobServiceSubcomponentFactoryProvider = new Provider<OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory>() {
                @Override
                public OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory get() {
                    return new SyncSharedModeContentJobServiceSubcomponentFactory(appComponentImpl);
                }
            };
            this.coursePlayerActivitySubcomponentFactoryProvider = new Provider<PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory>() {
                @Override
                public PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory get() {
                    return new CoursePlayerActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.elementViewerActivitySubcomponentFactoryProvider = new Provider<PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory>() {
                @Override
                public PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory get() {
                    return new ElementViewerActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.scormPlayerActivitySubcomponentFactoryProvider = new Provider<ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory>() {
                @Override
                public ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory get() {
                    return new ScormPlayerActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
                @Override
                public SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
                    return new SearchFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.searchFiltersActivitySubcomponentFactoryProvider = new Provider<SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory>() {
                @Override
                public SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory get() {
                    return new SearchFiltersActivitySubcomponentFactory(appComponentImpl);
                }
            };
            // The media preview starter feeds the viewer launcher, which feeds the rich-text click
            // listener, so these three lines must stay in this order.
            this.mediaPreviewStarterProvider = MediaPreviewStarter_Factory.create(KoinToDaggerModule_MediaContentRepositoryFactory.create());
            this.mediaViewerLauncherImplProvider = MediaViewerLauncherImpl_Factory.create(KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), mediaPreviewStarterProvider);
            this.richTextViewOnClickListenerProvider = RichTextViewOnClickListener_Factory.create(mediaViewerLauncherImplProvider);
            // The mapper providers are uncached; each get() yields new mapper objects.
            // DurationMapper_Factory.create() is called separately on 380 and 381, so the program
            // mapper and the summarized mapper do not share one DurationMapper provider.
            this.programStatusMapperProvider = ProgramStatusMapper_Factory.create(UserAttemptMapper_Factory.create());
            this.programMapperProvider = ProgramMapper_Factory.create(GroupsLibraryMapper_Factory.create(), SkillsMapper_Factory.create(), ModuleMapper_Factory.create(), DurationMapper_Factory.create());
            this.summarizedProgramMapperProvider = SummarizedProgramMapper_Factory.create(DurationMapper_Factory.create());
            // Uses the three mapper providers above, so it must come after them.
            this.programRealmRepositoryProvider = ProgramRealmRepository_Factory.create(KoinToDaggerModule_SessionWorkspaceDaoFactory.create(), programStatusMapperProvider, programMapperProvider, summarizedProgramMapperProvider);
            // Cached; the error reporter is built once, on the first get().
            this.provideApiErrorReporterProvider = DoubleCheck.provider(ApiConfigModule_ProvideApiErrorReporterFactory.create(apiConfigModule, ApiErrorReporterImpl_Factory.create()));
            this.provideMoshiProvider = DoubleCheck.provider(ApiModule_ProvideMoshiFactory.create(apiModule));
            // Cached basic client. It is both an entry source for the client map (via 386) and an
            // input to the complex client (398).
            this.provideBasicClientProvider = DoubleCheck.provider(OkHttpModule_ProvideBasicClientFactory.create(okHttpModule));
            this.provideBasicIntoMapProvider = DoubleCheck.provider(OkHttpModule_ProvideBasicIntoMapFactory.create(okHttpModule, provideBasicClientProvider));
            this.provideApiLoggerProvider = DoubleCheck.provider(ApiConfigModule_ProvideApiLoggerFactory.create(apiConfigModule));
            // Wraps the Application passed in so it can be injected like any other dependency.
            // Dagger's InstanceFactory.create rejects null, so a null application fails here with
            // a NullPointerException.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            this.apiVersionInterceptorDelegateProvider = ApiVersionInterceptorDelegate_Factory.create(applicationProvider);
            this.provideVersionDelegateProvider = DoubleCheck.provider(ApiConfigModule_ProvideVersionDelegateFactory.create(apiConfigModule, apiVersionInterceptorDelegateProvider));
            // The raw (Provider) casts let a provider of one type be passed where a provider of a
            // related type is expected, because Java generics are invariant. They are unchecked.
            // If the wrapped provider's element type changes, the mismatch shows up only at
            // runtime as a ClassCastException, and the compiler gives no error.
            this.logoutAuthenticationDelegateProvider = LogoutAuthenticationDelegate_Factory.create((Provider) applicationProvider, KoinToDaggerModule_LogoutInteractorFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create());
            // Authentication is wrapped twice. Here the logout delegate is bound and cached, and
            // line 393 caches what the module builds from it. Both layers return one instance each
            // for the life of this component.
            this.bindAuthenticationDelegateProvider = DoubleCheck.provider(ApiConfigModule_BindAuthenticationDelegateFactory.create(apiConfigModule, logoutAuthenticationDelegateProvider));
            this.provideAuthenticationDelegateProvider = DoubleCheck.provider(ApiConfigModule_ProvideAuthenticationDelegateFactory.create(apiConfigModule, bindAuthenticationDelegateProvider));
            this.appNetworkCheckerProvider = AppNetworkChecker_Factory.create((Provider) applicationProvider);
            this.providesNetworkCheckerProvider = DoubleCheck.provider(ApiConfigModule_ProvidesNetworkCheckerFactory.create(apiConfigModule, appNetworkCheckerProvider));
            // Not wrapped in DoubleCheck, so each get() builds a new interceptor. The cached
            // network checker from line 395 is shared by all of them. In contrast, the language
            // interceptor on the next line is cached.
            this.connectivityInterceptorProvider = ConnectivityInterceptor_Factory.create(providesNetworkCheckerProvider);
            this.languageInterceptorProvider = DoubleCheck.provider(LanguageInterceptor_Factory.create(KoinToDaggerModule_LocalRepositoryFactory.create()));
            // The complex client takes the basic client as a parameter, so line 385 must stay
            // above it. It is wrapped in DoubleCheck, so the interceptors and delegates passed
            // here are fetched only when the first complex client is built. The client then keeps
            // those instances for the life of the component.
            this.provideComplexClientProvider = DoubleCheck.provider(OkHttpModule_ProvideComplexClientFactory.create(okHttpModule, KoinToDaggerModule_ApiRequestDelegateFactory.create(), provideApiLoggerProvider, provideVersionDelegateProvider, provideAuthenticationDelegateProvider, connectivityInterceptorProvider, languageInterceptorProvider, provideBasicClientProvider));
            // Two entries, so the builder is sized 2. BASIC maps to the provider built from
            // provideBasicIntoMapProvider, not directly to provideBasicClientProvider. COMPLEX
            // maps to the cached complex client. The map provider itself is not cached, but both
            // entries are DoubleCheck providers, so every map built from it yields the same two
            // clients. A new client type needs a new put and a matching size.
            this.mapOfOkHttpClientTypeAndOkHttpClientProvider = MapFactory.<OkHttpClientType, OkHttpClient>builder(2).put(OkHttpClientType.BASIC, provideBasicIntoMapProvider).put(OkHttpClientType.COMPLEX, provideComplexClientProvider).build();
            // The API object is cached, and it closes over the map of clients, the Moshi instance
            // and the error reporter. After the first get(), changes to how those are provided no
            // longer reach it.
            this.provideApiProvider = DoubleCheck.provider(ApiModule_ProvideApiFactory.create(apiModule, KoinToDaggerModule_UrlConfigFactory.create(), provideApiErrorReporterProvider, provideMoshiProvider, mapOfOkHttpClientTypeAndOkHttpClientProvider));
            // Not cached: every get() runs the module's provide method again. The API it passes in
            // is always the single cached instance from provideApiProvider. The same holds for the
            // offline, forum and scorm API providers at 403, 409 and 431.
            this.provideBackendProvider = ApiModule_ProvideBackendFactory.create(apiModule, provideApiProvider);
            this.programNetworkRepositoryProvider = ProgramNetworkRepository_Factory.create(provideBackendProvider);
            this.provideOfflineApiProvider = ApiModule_ProvideOfflineApiFactory.create(apiModule, provideApiProvider);
            this.networkSharedModeSourceProvider = NetworkSharedModeSource_Factory.create(provideOfflineApiProvider);
            // RealmInstanceProviderImpl_Factory.create() is uncached and inline. Each
            // RealmSharedModeSource gets its own Realm instance provider.
            this.realmSharedModeSourceProvider = RealmSharedModeSource_Factory.create((Provider) RealmInstanceProviderImpl_Factory.create());
            // Uncached. Each get() builds a new CachedSharedModeRepository, with a new network
            // source and a new Realm source. Lines 407, 413 and 415 each receive this same
            // provider, not a shared repository instance.
            this.cachedSharedModeRepositoryProvider = CachedSharedModeRepository_Factory.create((Provider) applicationProvider, networkSharedModeSourceProvider, (Provider) realmSharedModeSourceProvider);
            // Every KoinToDaggerModule_*Factory.create() call here adds no caching of its own.
            // AccountRepository is requested separately at 391, 407, 413, 415 and 416. Whether
            // those requests see one object depends only on what that factory returns.
            this.programRepositoryImplProvider = ProgramRepositoryImpl_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_SessionWorkspaceDaoFactory.create(), programRealmRepositoryProvider, programNetworkRepositoryProvider, (Provider) cachedSharedModeRepositoryProvider, summarizedProgramMapperProvider, providesNetworkCheckerProvider);
            // Two providers exist for the same implementation. programRepositoryImplProvider
            // returns a new ProgramRepositoryImpl on each get(). bindProgramRepositoryProvider
            // caches the first one. Anything injected with ProgramRepository shares that single
            // instance. Line 413 therefore uses the cached one.
            this.bindProgramRepositoryProvider = DoubleCheck.provider(programRepositoryImplProvider);
            this.provideForumApiProvider = ApiModule_ProvideForumApiFactory.create(apiModule, provideApiProvider);
            // One cached registry is passed to both the forum repository at 411 and the catalog
            // repository at 418. Both therefore register with the same instance.
            this.provideCacheContainerRegistryProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideCacheContainerRegistryFactory.create());
            this.provideBestGroupForPublishingRepositoryProvider = DoubleCheck.provider(ForumModule_ProvideBestGroupForPublishingRepositoryFactory.create(provideForumApiProvider, (Provider) provideCacheContainerRegistryProvider));
            this.networkCatalogRepositoryProvider = NetworkCatalogRepository_Factory.create(KoinToDaggerModule_CatalogApiFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create());
            this.getOfflineCatalogProgramsProvider = GetOfflineCatalogPrograms_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), bindProgramRepositoryProvider, (Provider) cachedSharedModeRepositoryProvider);
            // Cached. The course offline repository is one instance, shared by the offline-courses
            // lookup below.
            this.bindCourseOfflineRepositoryProvider = DoubleCheck.provider(RealmCourseOfflineRepository_Factory.create());
            this.getOfflineCatalogCoursesProvider = GetOfflineCatalogCourses_Factory.create(KoinToDaggerModule_CourseRepositoryFactory.create(), bindCourseOfflineRepositoryProvider, (Provider) cachedSharedModeRepositoryProvider, KoinToDaggerModule_AccountRepositoryFactory.create());
            // Depends on the programs and courses lookups from 413 and 415, so those must be
            // assigned first.
            this.loadCatalogOfflineProvider = LoadCatalogOffline_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create(), getOfflineCatalogProgramsProvider, getOfflineCatalogCoursesProvider);
            // Combines the network catalog source (412) with the offline loader (416), so both
            // must be assigned first.
            this.cachedCatalogRepositoryProvider = CachedCatalogRepository_Factory.create(networkCatalogRepositoryProvider, loadCatalogOfflineProvider);
            // The catalog repository is cached, but the CachedCatalogRepository it wraps is built
            // by an uncached factory. Only the bound CatalogRepository is shared.
            this.bindCatalogRepositoryProvider = DoubleCheck.provider(CatalogModule_Companion_BindCatalogRepositoryFactory.create(cachedCatalogRepositoryProvider, provideCacheContainerRegistryProvider));
            this.programRegistratorImplProvider = ProgramRegistratorImpl_Factory.create(provideBackendProvider);
            // Same pattern as the program repository: the impl provider is uncached, and only the
            // bound ProgramRegistrator is a single instance. Line 423 does the same for
            // ProgramUserRepository.
            this.bindProgramRegistratorProvider = DoubleCheck.provider(programRegistratorImplProvider);
            this.programUserNetworkDataSourceProvider = ProgramUserNetworkDataSource_Factory.create(provideBackendProvider);
            this.programUserRepositoryImplProvider = ProgramUserRepositoryImpl_Factory.create(programUserNetworkDataSourceProvider);
            this.bindProgramUserRepositoryProvider = DoubleCheck.provider(programUserRepositoryImplProvider);
            this.resourcesRepositoryProvider = ResourcesRepository_Factory.create((Provider) applicationProvider);
            this.notificationCenterImplProvider = NotificationCenterImpl_Factory.create((Provider) applicationProvider);
            // Cached. The notification handler is built once and then shared with the download
            // manager on the next line.
            this.globalDownloadNotificationHandlerProvider = DoubleCheck.provider(GlobalDownloadNotificationHandler_Factory.create(resourcesRepositoryProvider, (Provider) notificationCenterImplProvider));
            // Cached download manager. It keeps the single notification handler it receives on
            // first construction.
            this.downloadManagerProvider = DoubleCheck.provider(DownloadManager_Factory.create(globalDownloadNotificationHandlerProvider, KoinToDaggerModule_ConfigRepositoryFactory.create()));
            this.mediaPathProvider = MediaPathProvider_Factory.create((Provider) applicationProvider);
            // The parser shares the cached network checker from 395. Its media path provider and
            // the two inline rich-text factories are uncached.
            this.richTextParserProvider = RichTextParser_Factory.create(mediaPathProvider, providesNetworkCheckerProvider, RichTextUrlActivator_Factory.create(), RichTextDarkModeAdapter_Factory.create());
            // Cached. There is one offline repository instance for the component.
            this.bindOfflineRepositoryProvider = DoubleCheck.provider(CachedOfflineRepository_Factory.create());
            this.provideScormApiProvider = ApiModule_ProvideScormApiFactory.create(apiModule, provideApiProvider);
            this.networkScormAttemptRepositoryProvider = NetworkScormAttemptRepository_Factory.create(provideScormApiProvider);
            this.m360ScormUserNameProvider = M360ScormUserNameProvider_Factory.create(KoinToDaggerModule_UserRepositoryFactory.create());
            this.realmScormAttemptTemplateRepositoryProvider = RealmScormAttemptTemplateRepository_Factory.create(m360ScormUserNameProvider);
            // Needs both the network scorm repository (432) and the Realm template repository
            // (434). The template repository in turn needs the user-name provider (433).
            this.scormAttemptTemplateDownloaderProvider = ScormAttemptTemplateDownloader_Factory.create(networkScormAttemptRepositoryProvider, (Provider) realmScormAttemptTemplateRepositoryProvider);
            this.mediaFolderProvider = MediaFolderProvider_Factory.create((Provider) applicationProvider);
            // Uncached chain: folder provider to disk-space utils to watcher. Each watcher
            // obtained from 438 brings its own new utils and folder provider.
            this.diskSpaceUtilsProvider = DiskSpaceUtils_Factory.create(mediaFolderProvider);
            this.diskSpaceWatcherProvider = DiskSpaceWatcher_Factory.create(diskSpaceUtilsProvider);
        }

    }
}
