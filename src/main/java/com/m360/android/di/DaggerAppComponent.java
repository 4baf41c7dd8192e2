package com.m360.android.di;
import android.app.Application;
import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.data.api.NetworkCatalogRepository;
import com.m360.android.catalog.data.cache.CachedCatalogRepository;
import com.m360.android.catalog.data.cache.LoadCatalogOffline;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.core.course.core.boundary.CourseOfflineRepository;
import com.m360.android.core.di.OkHttpModule;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.api.ApiErrorReporter;
import com.m360.android.core.network.api.HttpLogger;
import com.m360.android.core.network.api.OkHttpClientType;
import com.m360.android.core.network.apiinterface.Service360Interface;
import com.m360.android.core.network.interceptor.ApiVersionInterceptor;
import com.m360.android.core.network.interceptor.AuthenticationInterceptor;
import com.m360.android.core.network.interceptor.ConnectivityInterceptor;
import com.m360.android.core.network.interceptor.LanguageInterceptor;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.offline.data.api.NetworkSharedModeSource;
import com.m360.android.core.offline.data.api.OfflineApi;
import com.m360.android.core.offline.data.cache.CachedSharedModeRepository;
import com.m360.android.core.offline.data.realm.RealmSharedModeSource;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.data.ProgramRepositoryImpl;
import com.m360.android.core.program.data.api.ProgramNetworkRepository;
import com.m360.android.core.program.data.mapper.ProgramMapper;
import com.m360.android.core.program.data.mapper.ProgramStatusMapper;
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper;
import com.m360.android.core.program.data.realm.ProgramRealmRepository;
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator;
import com.m360.android.core.programregistration.data.ProgramRegistratorImpl;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;
import com.m360.android.core.programusers.data.ProgramUserRepositoryImpl;
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource;
import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.core.scorm.M360ScormUserNameProvider;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.core.utils.network.AppNetworkChecker;
import com.m360.android.core.utils.notification.NotificationCenterImpl;
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository;
import com.m360.android.forum.data.api.ForumApi;
import com.m360.android.forum.data.api.ForumNetworkRepository;
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper;
import com.m360.android.media.ui.navigator.MediaPreviewStarter;
import com.m360.android.offline.di.OfflineModule_CleanStorageService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineAttemptsService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineContentJobService;
import com.m360.android.offline.download.DownloadCenter;
import com.m360.android.offline.download.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.downloaders.CourseDownloader;
import com.m360.android.offline.download.downloaders.ElementDownloader;
import com.m360.android.offline.download.downloaders.ProgramDownloader;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader;
import com.m360.android.offline.download.utils.DiskSpaceUtils;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses;
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms;
import com.m360.android.player.analytics.PlayerAnalyticsImpl;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.richtext.RichTextParser;
import com.m360.android.richtext.RichTextViewOnClickListener;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import com.m360.android.scorm.data.api.ScormApi;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.search.core.boundary.SearchFilterRepository;
import com.m360.android.search.core.boundary.SearchRepository;
import com.m360.android.search.data.api.NetworkSearchRepository;
import com.m360.android.search.data.api.SearchApi;
import com.m360.android.search.data.cache.CachedSearchRepository;
import com.m360.android.search.di.SearchModule_SearchFiltersActivity;
import com.m360.android.search.di.SearchModule_SearchFragment;
import com.m360.android.util.ApiVersionInterceptorDelegate;
import com.m360.android.util.LogoutAuthenticationDelegate;
import com.m360.android.util.file.MediaFolderProvider;
import com.m360.android.util.media.MediaViewerLauncherImpl;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.util.cache.CacheContainerRegistry;
import com.m360.mobile.util.network.AuthenticationDelegate;
import com.m360.mobile.util.network.NetworkChecker;
import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Single entry point for the app's object graph. The class is final and cannot be instantiated, so
 * a graph can only be obtained through builder().
 */
public final class DaggerAppComponent {
  /**
   * Private so that no instance of the outer class exists. It only groups the builder and the
   * component implementation.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new, empty Builder. Two builders produce two independent graphs that share
   * no module instances or providers.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Callers see it only as AppComponent.Builder. The one required input is the Application, which
   * stays null until application() is called.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    /**
     * Calling this more than once keeps only the last Application passed.
     */
    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException, so a null never reaches build() through
      // this setter. It returns the same builder so calls can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called. This makes a missing
      // Application fail here instead of later inside the graph.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The three modules are created with no arguments on every build. Each component therefore
      // gets its own module instances, and modules cannot be configured from outside the builder.
      return new AppComponentImpl(new ApiConfigModule(), new ApiModule(), new OkHttpModule(), application);
    }
  }

  /**
   * Holds every provider of the graph. Each one is reached only through the fields below, which
   * the constructor fills in.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Always the same object as this. It is assigned during field initialisation, before the
     * constructor body runs.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The Application passed to the builder. It is known to be non-null because the builder checks
     * it in two places before construction.
     */
    private final Application application;

    /**
     * Only this module and the Application are kept as fields. ApiConfigModule and OkHttpModule
     * are reachable only as arguments to the two initialize calls and are not held afterwards.
     */
    private final ApiModule apiModule;

    /**
     * The provider fields are not final because they are assigned in initialize and initialize2,
     * not at declaration. Each one is null until the method that assigns it has run.
     */
    private Provider<PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory> coursePlayerActivitySubcomponentFactoryProvider;

    private Provider<PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory> elementViewerActivitySubcomponentFactoryProvider;

    private Provider<ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory> scormPlayerActivitySubcomponentFactoryProvider;

    private Provider<BestGroupForPublishingRepository> provideBestGroupForPublishingRepositoryProvider;

    private Provider<ResourcesRepository> resourcesRepositoryProvider;

    private Provider<RealmSharedModeSource> realmSharedModeSourceProvider;

    private Provider<NetworkSharedModeSource> networkSharedModeSourceProvider;

    private Provider<CachedSharedModeRepository> cachedSharedModeRepositoryProvider;

    private Provider<RealmScormAttemptTemplateRepository> realmScormAttemptTemplateRepositoryProvider;

    private Provider<LoadCatalogOffline> loadCatalogOfflineProvider;

    private Provider<GetOfflineCatalogPrograms> getOfflineCatalogProgramsProvider;

    private Provider<GetOfflineCatalogCourses> getOfflineCatalogCoursesProvider;

    private Provider<NetworkCatalogRepository> networkCatalogRepositoryProvider;

    private Provider<CachedCatalogRepository> cachedCatalogRepositoryProvider;

    /**
     * This field is typed by the CatalogRepository interface and is distinct from the network and
     * cached implementation fields above it. Keep all three, since they are separate fields of
     * different types.
     */
    private Provider<CatalogRepository> bindCatalogRepositoryProvider;

    private Provider<NetworkSearchRepository> networkSearchRepositoryProvider;

    private Provider<CachedSearchRepository> cachedSearchRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<SearchFilterRepository> bindSearchFilterRepositoryProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<PlayerAnalytics> bindAnalyticsProvider;

    private Provider<PlayerAnalyticsImpl> playerAnalyticsImplProvider;

    private Provider<ForumEntityMapper> forumEntityMapperProvider;

    private Provider<ForumNetworkRepository> forumNetworkRepositoryProvider;

    private Provider<AuthenticationDelegate> bindAuthenticationDelegateProvider;

    private Provider<LogoutAuthenticationDelegate> logoutAuthenticationDelegateProvider;

    private Provider<ApiVersionInterceptorDelegate> apiVersionInterceptorDelegateProvider;

    private Provider<MediaPathProvider> mediaPathProvider;

    private Provider<MediaFolderProvider> mediaFolderProvider;

    private Provider<RichTextParser> richTextParserProvider;

    private Provider<MediaPreviewStarter> mediaPreviewStarterProvider;

    private Provider<AppNetworkChecker> appNetworkCheckerProvider;

    private Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider;

    private Provider<NetworkChecker> providesNetworkCheckerProvider;

    private Provider<NotificationCenterImpl> notificationCenterImplProvider;

    private Provider<UpdateAchievementInteractor> provideUpdateAchievementInteractorProvider;

    private Provider<CourseDownloader> courseDownloaderProvider;

    private Provider<ProgramDownloader> programDownloaderProvider;

    private Provider<ElementDownloader> elementDownloaderProvider;

    private Provider<DiskSpaceUtils> diskSpaceUtilsProvider;

    private Provider<ScormAttemptTemplateDownloader> scormAttemptTemplateDownloaderProvider;

    private Provider<DownloadManager> downloadManagerProvider;

    private Provider<GlobalDownloadNotificationHandler> globalDownloadNotificationHandlerProvider;

    private Provider<DownloadCenter> downloadCenterProvider;

    private Provider<Application> applicationProvider;

    private Provider<CacheContainerRegistry> provideCacheContainerRegistryProvider;

    private Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

    private Provider<NetworkScormAttemptRepository> networkScormAttemptRepositoryProvider;

    private Provider<M360ScormUserNameProvider> m360ScormUserNameProvider;

    private Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

    private Provider<DeleteOfflineElement> deleteOfflineElementProvider;

    private Provider<ProgramRealmRepository> programRealmRepositoryProvider;

    private Provider<ProgramMapper> programMapperProvider;

    private Provider<SummarizedProgramMapper> summarizedProgramMapperProvider;

    private Provider<ProgramStatusMapper> programStatusMapperProvider;

    private Provider<ProgramNetworkRepository> programNetworkRepositoryProvider;

    private Provider<ProgramRepositoryImpl> programRepositoryImplProvider;

    private Provider<ProgramRepository> bindProgramRepositoryProvider;

    private Provider<ProgramUserNetworkDataSource> programUserNetworkDataSourceProvider;

    private Provider<ProgramUserRepositoryImpl> programUserRepositoryImplProvider;

    private Provider<ProgramUserRepository> bindProgramUserRepositoryProvider;

    private Provider<ProgramRegistratorImpl> programRegistratorImplProvider;

    private Provider<ProgramRegistrator> bindProgramRegistratorProvider;

    private Provider<CourseOfflineRepository> bindCourseOfflineRepositoryProvider;

    private Provider<MediaViewerLauncherImpl> mediaViewerLauncherImplProvider;

    private Provider<OfflineRepository> bindOfflineRepositoryProvider;

    private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;

    private Provider<ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

    private Provider<CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory> catalogSectionActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.Factory> challengePlayerActivitySubcomponentFactoryProvider;

    private Provider<OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory> cleanStorageJobServiceSubcomponentFactoryProvider;

    private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

    private Provider<ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory> correctionDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory> courseActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory> courseFragmentSubcomponentFactoryProvider;

    private Provider<ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory> createPostActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;

    private Provider<ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory> forumFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory> fullScreenImageViewerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory> groupActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory> groupMemberListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

    private Provider<LanguageInterceptor> languageInterceptorProvider;

    /**
     * Keyed by OkHttpClientType, so each type maps to at most one OkHttpClient. A second client
     * for the same key would replace the first in a map.
     */
    private Provider<Map<OkHttpClientType, OkHttpClient>> mapOfOkHttpClientTypeAndOkHttpClientProvider;

    private Provider<ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory> mediaPreviewListFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory> myGroupsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.Factory> myTrainingsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory> newsFeedForumActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory> pdfViewerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory> playerForumActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory> programActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory> programMemberListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory> programModulesActivitySubcomponentFactoryProvider;

    private Provider<ApiErrorReporter> provideApiErrorReporterProvider;

    private Provider<HttpLogger> provideApiLoggerProvider;

    private Provider<Api> provideApiProvider;

    private Provider<AuthenticationInterceptor.Delegate> provideAuthenticationDelegateProvider;

    private Provider<Service360Interface> provideBackendProvider;

    /**
     * provideBasicClientProvider, provideBasicIntoMapProvider and provideComplexClientProvider all
     * share the type Provider<OkHttpClient>. Only the field name tells them apart, so swapping one
     * for another still compiles but hands out the wrong client.
     */
    private Provider<OkHttpClient> provideBasicClientProvider;

    private Provider<OkHttpClient> provideBasicIntoMapProvider;

    private Provider<OkHttpClient> provideComplexClientProvider;

    private Provider<ForumApi> provideForumApiProvider;

    /**
     * Both this field and provideScormBaseUrlProvider are Provider<String>. The compiler cannot
     * catch a mix-up between them, so check the name whenever one is wired or read.
     */
    private Provider<String> provideMediaApiProvider;

    private Provider<OfflineApi> provideOfflineApiProvider;

    private Provider<ScormApi> provideScormApiProvider;

    private Provider<String> provideScormBaseUrlProvider;

    private Provider<SearchApi> provideSearchApiProvider;

    private Provider<ApiVersionInterceptor.Delegate> provideVersionDelegateProvider;

    private Provider<ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory> reactionSummaryDialogFragmentSubcomponentFactoryProvider;

    private Provider<SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory> searchFiltersActivitySubcomponentFactoryProvider;

    private Provider<SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory> syncOfflineAttemptsJobServiceSubcomponentFactoryProvider;

    private Provider<OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory> syncSharedModeContentJobServiceSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory> userFeedActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.Factory> userListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory> userProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory> videoPlayerActivitySubcomponentFactoryProvider;

    /**
     * Receives the module instances created in build(). The same instances go to both initialize
     * calls, so every provider in the graph is built from one set of modules.
     */
    private AppComponentImpl(ApiConfigModule apiConfigModuleParam, ApiModule apiModuleParam,
        OkHttpModule okHttpModuleParam, Application applicationParam) {
      // Assigned before the initialize calls so that both methods can read application and
      // apiModule from the fields.
      this.application = applicationParam;
      this.apiModule = apiModuleParam;
      // Runs first. Providers assigned here are already set when initialize2 runs, but anything
      // assigned only in initialize2 is still null at this point. Keep this call before
      // initialize2.
      initialize(apiConfigModuleParam, apiModuleParam, okHttpModuleParam, applicationParam);
      // Completes the wiring. After this returns, the provider fields are no longer null and the
      // component can be used.
      initialize2(apiConfigModuleParam, apiModuleParam, okHttpModuleParam, applicationParam);
    }
  }
}
