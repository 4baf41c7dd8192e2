package com.m360.android.di;
import android.app.Application;
import com.m360.android.M360Application;
import com.m360.android.M360Application_MembersInjector;
import com.m360.android.achievements.di.AchievementDaggerHelper_Factory;
import com.m360.android.achievements.di.AchievementsModule_ProvideUpdateAchievementInteractorFactory;
import com.m360.android.core.course.core.boundary.CourseOfflineRepository;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.di.OkHttpModule;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.offline.data.cache.CachedSharedModeRepository;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.forum.data.api.ForumApi;
import com.m360.android.forum.data.api.ForumNetworkRepository;
import com.m360.android.forum.data.api.ForumNetworkRepository_Factory;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper_Factory;
import com.m360.android.offline.download.DownloadCenter;
import com.m360.android.offline.download.DownloadCenter_Factory;
import com.m360.android.offline.download.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.downloaders.CourseDownloader;
import com.m360.android.offline.download.downloaders.CourseDownloader_Factory;
import com.m360.android.offline.download.downloaders.ElementDownloader;
import com.m360.android.offline.download.downloaders.ElementDownloader_Factory;
import com.m360.android.offline.download.downloaders.ProgramDownloader;
import com.m360.android.offline.download.downloaders.ProgramDownloader_Factory;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse_Factory;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement_Factory;
import com.m360.android.player.analytics.PlayerAnalyticsImpl;
import com.m360.android.player.analytics.PlayerAnalyticsImpl_Factory;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.data.CoursePlayerRepositoryImpl_Factory;
import com.m360.android.player.di.PlayerModule_Companion_ProvideMediaApiFactory;
import com.m360.android.richtext.RichTextDarkModeAdapter_Factory;
import com.m360.android.richtext.RichTextParser;
import com.m360.android.richtext.RichTextUrlActivator_Factory;
import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import com.m360.android.scorm.data.resource.OfflineScormRepository;
import com.m360.android.scorm.data.resource.OnlineScormRepository;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory;
import com.m360.android.search.analytics.SearchAnalytics;
import com.m360.android.search.core.boundary.SearchFilterRepository;
import com.m360.android.search.core.boundary.SearchRepository;
import com.m360.android.search.core.interactor.GetSearchResultsCountInteractor;
import com.m360.android.search.core.interactor.SearchInteractor;
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor;
import com.m360.android.search.data.api.NetworkSearchRepository;
import com.m360.android.search.data.api.NetworkSearchRepository_Factory;
import com.m360.android.search.data.api.SearchApi;
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper_Factory;
import com.m360.android.search.data.api.mapper.SearchResultsMapper_Factory;
import com.m360.android.search.data.cache.CachedSearchFilterRepository_Factory;
import com.m360.android.search.data.cache.CachedSearchRepository;
import com.m360.android.search.data.cache.CachedSearchRepository_Factory;
import com.m360.android.search.di.SearchModule_ProvideSearchRepositoryFactory;
import com.m360.android.search.di.SearchModule_SearchFiltersActivity;
import com.m360.android.search.di.SearchModule_SearchFragment;
import com.m360.android.search.ui.filter.di.SearchFiltersModule_ProvidesPresenterScopeFactory;
import com.m360.android.search.ui.filter.presenter.FiltersListUiModelMapper;
import com.m360.android.search.ui.filter.presenter.SearchFilterUiModelMapper;
import com.m360.android.search.ui.filter.presenter.SearchFiltersPresenter;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity_MembersInjector;
import com.m360.android.search.ui.main.di.SearchMainModule_ProvidesCoroutineScopeFactory;
import com.m360.android.search.ui.main.presenter.ActivityUiModelMapper;
import com.m360.android.search.ui.main.presenter.GroupUiModelMapper;
import com.m360.android.search.ui.main.presenter.SearchMainUiModelMapper;
import com.m360.android.search.ui.main.presenter.SearchPresenter;
import com.m360.android.search.ui.main.presenter.TrainingUiModelMapper;
import com.m360.android.search.ui.main.presenter.UserUiModelMapper;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.search.ui.main.view.SearchFragment_MembersInjector;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import com.m360.mobile.util.cache.CacheContainerRegistry;
import com.m360.mobile.util.network.NetworkChecker;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {
  /**
   * Root graph. It holds app-wide providers, and the activity and fragment subcomponents reach
   * into it through appComponentImpl.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Api> provideApiProvider;

    private Provider<DownloadManager> downloadManagerProvider;

    private Provider<ScormAttemptTemplateDownloader> scormAttemptTemplateDownloaderProvider;

    private Provider<GlobalDownloadNotificationHandler> globalDownloadNotificationHandlerProvider;

    private Provider<MediaPathProvider> mediaPathProvider;

    private Provider<NetworkChecker> providesNetworkCheckerProvider;

    private Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

    private Provider<ElementDownloader> elementDownloaderProvider;

    private Provider<CourseDownloader> courseDownloaderProvider;

    private Provider<ProgramDownloader> programDownloaderProvider;

    private Provider<DownloadCenter> downloadCenterProvider;

    private Provider<CachedSharedModeRepository> cachedSharedModeRepositoryProvider;

    private Provider<ForumEntityMapper> forumEntityMapperProvider;

    private Provider<ForumApi> provideForumApiProvider;

    private Provider<ForumNetworkRepository> forumNetworkRepositoryProvider;

    private Provider<String> provideScormBaseUrlProvider;

    private Provider<Application> applicationProvider;

    private Provider<SearchApi> provideSearchApiProvider;

    private Provider<NetworkSearchRepository> networkSearchRepositoryProvider;

    private Provider<CacheContainerRegistry> provideCacheContainerRegistryProvider;

    private Provider<PlayerAnalytics> bindAnalyticsProvider;

    private Provider<CourseOfflineRepository> bindCourseOfflineRepositoryProvider;

    private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;

    private Provider<OfflineRepository> bindOfflineRepositoryProvider;

    private Provider<ProgramRepository> bindProgramRepositoryProvider;

    private Provider<SearchFilterRepository> bindSearchFilterRepositoryProvider;

    private Provider<CachedSearchRepository> cachedSearchRepositoryProvider;

    private Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

    private Provider<DeleteOfflineElement> deleteOfflineElementProvider;

    private Provider<PlayerAnalyticsImpl> playerAnalyticsImplProvider;

    private Provider<String> provideMediaApiProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<UpdateAchievementInteractor> provideUpdateAchievementInteractorProvider;

    private Provider<RichTextParser> richTextParserProvider;

    private void initialize2(final ApiConfigModule apiConfigModule, final ApiModule apiModule,
        final OkHttpModule okHttpModule, final Application applicationParam) {
      // Order matters here: each factory captures the provider fields as they stand at this point.
      // Every field passed in must already be assigned, or the factory keeps a null and fails only
      // on its first get(). For example, elementDownloaderProvider has to exist before line 175
      // reads it.
      this.elementDownloaderProvider = ElementDownloader_Factory.create(KoinToDaggerModule_UrlConfigFactory.create(), KoinToDaggerModule_CourseElementRepositoryFactory.create(), KoinToDaggerModule_CorrectionRepositoryFactory.create(), bindOfflineRepositoryProvider, KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create(), downloadManagerProvider, scormAttemptTemplateDownloaderProvider, globalDownloadNotificationHandlerProvider, mediaPathProvider, providesNetworkCheckerProvider, RichTextUrlActivator_Factory.create(), RichTextDarkModeAdapter_Factory.create(), diskSpaceWatcherProvider);
      this.deleteOfflineElementProvider = DeleteOfflineElement_Factory.create(KoinToDaggerModule_CourseElementRepositoryFactory.create(), bindOfflineRepositoryProvider, scormAttemptTemplateDownloaderProvider, KoinToDaggerModule_MediaContentRepositoryFactory.create());
      // deleteOfflineElementProvider must be set first (line 173). Both downloaders below then
      // take this provider, so every delete path runs through the same element-deletion logic.
      this.deleteOfflineCourseProvider = DeleteOfflineCourse_Factory.create(bindCourseOfflineRepositoryProvider, (Provider) cachedSharedModeRepositoryProvider, bindOfflineRepositoryProvider, KoinToDaggerModule_MediaContentRepositoryFactory.create(), deleteOfflineElementProvider);
      this.courseDownloaderProvider = CourseDownloader_Factory.create(KoinToDaggerModule_UrlConfigFactory.create(), richTextParserProvider, KoinToDaggerModule_CourseRepositoryFactory.create(), bindCourseOfflineRepositoryProvider, elementDownloaderProvider, KoinToDaggerModule_MediaContentRepositoryFactory.create(), downloadManagerProvider, globalDownloadNotificationHandlerProvider, KoinToDaggerModule_AccountRepositoryFactory.create(), bindOfflineRepositoryProvider, deleteOfflineCourseProvider, diskSpaceWatcherProvider);
      // Depends on courseDownloaderProvider, elementDownloaderProvider and both delete providers.
      // Keep it after lines 172 to 175.
      this.programDownloaderProvider = ProgramDownloader_Factory.create(KoinToDaggerModule_UrlConfigFactory.create(), richTextParserProvider, bindProgramRepositoryProvider, KoinToDaggerModule_ProvideAttemptRepositoryFactory.create(), bindOfflineRepositoryProvider, (Provider) cachedSharedModeRepositoryProvider, KoinToDaggerModule_MediaContentRepositoryFactory.create(), courseDownloaderProvider, elementDownloaderProvider, downloadManagerProvider, globalDownloadNotificationHandlerProvider, KoinToDaggerModule_AccountRepositoryFactory.create(), deleteOfflineCourseProvider, deleteOfflineElementProvider, diskSpaceWatcherProvider);
      // DownloadCenter is the only downloader wrapped in DoubleCheck, so the whole component gets
      // one instance. The course and program downloaders it holds are created once with it. Other
      // users of those downloader providers get a new instance on each get().
      this.downloadCenterProvider = DoubleCheck.provider(DownloadCenter_Factory.create(globalDownloadNotificationHandlerProvider, downloadManagerProvider, courseDownloaderProvider, programDownloaderProvider));
      this.bindCoursePlayerRepositoryProvider = DoubleCheck.provider(CoursePlayerRepositoryImpl_Factory.create());
      this.playerAnalyticsImplProvider = PlayerAnalyticsImpl_Factory.create((Provider) applicationProvider, KoinToDaggerModule_AnalyticsManagerFactory.create());
      // Only the PlayerAnalytics binding is memoised. Code that asks for PlayerAnalyticsImpl
      // directly through playerAnalyticsImplProvider gets a separate, unshared instance each time.
      this.bindAnalyticsProvider = DoubleCheck.provider(playerAnalyticsImplProvider);
      this.forumEntityMapperProvider = ForumEntityMapper_Factory.create(KoinToDaggerModule_UserRepositoryFactory.create());
      this.forumNetworkRepositoryProvider = ForumNetworkRepository_Factory.create(forumEntityMapperProvider, provideForumApiProvider);
      this.provideUpdateAchievementInteractorProvider = AchievementsModule_ProvideUpdateAchievementInteractorFactory.create(AchievementDaggerHelper_Factory.create());
      this.provideMediaApiProvider = PlayerModule_Companion_ProvideMediaApiFactory.create(KoinToDaggerModule_UrlConfigFactory.create());
      // provideApiProvider must already be assigned. The SCORM base URL and the search API on the
      // next line are both derived from it.
      this.provideScormBaseUrlProvider = ScormAppModule_ProvideScormBaseUrlFactory.create(provideApiProvider);
      this.provideSearchApiProvider = ApiModule_ProvideSearchApiFactory.create(apiModule, provideApiProvider);
      // The filter repository is a single instance for the whole app. SearchFragment and
      // SearchFiltersActivity both read it, so filters set on one screen are what the other sees.
      this.bindSearchFilterRepositoryProvider = DoubleCheck.provider(CachedSearchFilterRepository_Factory.create());
      this.networkSearchRepositoryProvider = NetworkSearchRepository_Factory.create(provideSearchApiProvider, KoinToDaggerModule_AccountRepositoryFactory.create(), bindProgramRepositoryProvider, KoinToDaggerModule_PathRepositoryFactory.create(), bindSearchFilterRepositoryProvider, KoinToDaggerModule_UserRepositoryFactory.create(), SearchResultsMapper_Factory.create(), ApiSearchFilterMapper_Factory.create());
      this.cachedSearchRepositoryProvider = CachedSearchRepository_Factory.create(networkSearchRepositoryProvider);
      // One search repository per component. The cached layer and its network source are built
      // only on the first get(). provideCacheContainerRegistryProvider must already be assigned
      // when this line runs.
      this.provideSearchRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchRepositoryFactory.create(cachedSearchRepositoryProvider, provideCacheContainerRegistryProvider));
    }

    @Override
    public void inject(M360Application m360Application) {
      injectM360Application(m360Application);
    }

    /**
     * Sets the Android injector before the Koin initializer. Returns the same instance for
     * chaining.
     */
    private M360Application injectM360Application(M360Application instance) {
      M360Application_MembersInjector.injectAndroidInjectorField(instance, dispatchingAndroidInjectorOfObject());
      M360Application_MembersInjector.injectKoinInitializer(instance, koinInitializer());
      return instance;
    }
  }

  /**
   * One instance per SearchFragment injection. Apart from the app-level DoubleCheck providers,
   * every object below is built fresh on each call, including the presenter and its mappers.
   */
  private static final class SearchFragmentSubcomponentImpl implements SearchModule_SearchFragment.SearchFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

    private final SearchFragment arg0;

    private final CompanyIdModule companyIdModule;

    private SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CompanyIdModule companyIdModuleParam, SearchFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = fragmentParam;
      this.companyIdModule = companyIdModuleParam;
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Each injection builds a new SearchPresenter and a new FlowController, so nothing is shared
     * between fragment instances.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SearchFragment_MembersInjector.injectPresenter(instance, searchPresenter());
      SearchFragment_MembersInjector.injectFlowController(instance, new FlowController());
      SearchFragment_MembersInjector.injectAnalytics(instance, searchAnalytics());
      return instance;
    }

    private CoroutineScope coroutineScope() {
      // The scope is derived from this fragment, so coroutines launched on it are tied to this
      // fragment rather than to the app.
      return SearchMainModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(arg0);
    }

    /**
     * The image factories read the account and media repositories through the static Koin bridge
     * at construction. Each call returns a new factory.
     */
    private CourseImageFactory courseImageFactory() {
      return new CourseImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private ProgramImageFactory programImageFactory() {
      return new ProgramImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private PathImageFactory pathImageFactory() {
      return new PathImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * This builds three new image factories per call. trainingUiModelMapper() calls it once for
     * each presenter.
     */
    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(appComponentImpl.resourcesRepository(), courseImageFactory(), programImageFactory(), pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    private TrainingUiModelMapper trainingUiModelMapper() {
      return new TrainingUiModelMapper(trainingUiModelMapperHelper(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private UserUiModelMapper userUiModelMapper() {
      return new UserUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    // Company id bound under a @Named qualifier
    private String namedString() {
      // Evaluated on each call, with no caching. groupUiModelMapper() calls it when the presenter
      // is built, so the value is fixed for that mapper.
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private GroupUiModelMapperHelper groupUiModelMapperHelper() {
      return new GroupUiModelMapperHelper(KoinToDaggerModule_GroupImageFactoryFactory.groupImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    private GroupUiModelMapper groupUiModelMapper() {
      return new GroupUiModelMapper(namedString(), groupUiModelMapperHelper());
    }

    private SearchMainUiModelMapper searchMainUiModelMapper() {
      return new SearchMainUiModelMapper(appComponentImpl.resourcesRepository(), trainingUiModelMapper(), userUiModelMapper(), groupUiModelMapper(), new ActivityUiModelMapper());
    }

    private SearchInteractor searchInteractor() {
      // Both repositories come from the shared app-level singletons. Searches and filter changes
      // from here affect every other screen holding them.
      return new SearchInteractor(appComponentImpl.provideSearchRepositoryProvider.get(), appComponentImpl.bindSearchFilterRepositoryProvider.get());
    }

    private SetSearchFiltersInteractor setSearchFiltersInteractor() {
      return new SetSearchFiltersInteractor(appComponentImpl.bindSearchFilterRepositoryProvider.get());
    }

    private SearchAnalytics searchAnalytics() {
      return new SearchAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private SearchPresenter searchPresenter() {
      // The fragment itself is passed as the first argument, and its own coroutine scope second.
      return new SearchPresenter(arg0, coroutineScope(), searchMainUiModelMapper(), searchInteractor(), setSearchFiltersInteractor(), searchAnalytics());
    }
  }

  /**
   * Holds per-activity providers for the SCORM player subcomponent.
   */
  private static final class ScormPlayerActivitySubcomponentImpl implements ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent {
    private Provider<DownloadListenerFactory> provideDownloadListenerFactoryProvider;

    private Provider<OnlineScormRepository> provideOnlineScormRepository$lib_releaseProvider;

    private Provider<OfflineScormRepository> offlineScormRepositoryProvider;

    private Provider<ScormAttemptRepository> provideScormAttemptRepository$lib_releaseProvider;

    private Provider<Boolean> provideOfflineProvider;

    private Provider<ScormPlayerActivity> arg0Provider;

  }

  /**
   * One instance per SearchFiltersActivity injection. The presenter and mappers are created anew
   * each time, while the search and filter repositories are shared through appComponentImpl.
   */
  private static final class SearchFiltersActivitySubcomponentImpl implements SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SearchFiltersActivitySubcomponentImpl searchFiltersActivitySubcomponentImpl = this;

    private final SearchFiltersActivity arg0;

    private SearchFiltersActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchFiltersActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = activityParam;
    }

    @Override
    public void inject(SearchFiltersActivity activity) {
      injectSearchFiltersActivity(activity);
    }

    private SearchFiltersActivity injectSearchFiltersActivity(SearchFiltersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SearchFiltersActivity_MembersInjector.injectPresenter(instance, searchFiltersPresenter());
      return instance;
    }

    private CoroutineScope coroutineScope() {
      // The scope comes from the activity, so it follows this activity and not the app.
      return SearchFiltersModule_ProvidesPresenterScopeFactory.providesPresenterScope(arg0);
    }

    private GetSearchResultsCountInteractor getSearchResultsCountInteractor() {
      // This uses the same memoised search repository as SearchFragment, so it sees the cached
      // results that screen loaded.
      return new GetSearchResultsCountInteractor(appComponentImpl.provideSearchRepositoryProvider.get());
    }

    private SetSearchFiltersInteractor setSearchFiltersInteractor() {
      return new SetSearchFiltersInteractor(appComponentImpl.bindSearchFilterRepositoryProvider.get());
    }

    private SearchFilterUiModelMapper searchFilterUiModelMapper() {
      return new SearchFilterUiModelMapper(appComponentImpl.resourcesRepository());
    }

    private FiltersListUiModelMapper filtersListUiModelMapper() {
      return new FiltersListUiModelMapper(appComponentImpl.resourcesRepository(), searchFilterUiModelMapper());
    }

    private SearchAnalytics searchAnalytics() {
      return new SearchAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private SearchFiltersPresenter searchFiltersPresenter() {
      // The activity instance fills two constructor positions, first and third. The filter
      // repository is passed straight through as well as inside setSearchFiltersInteractor(). Both
      // refer to the same singleton.
      return new SearchFiltersPresenter(arg0, coroutineScope(), arg0, getSearchResultsCountInteractor(), appComponentImpl.bindSearchFilterRepositoryProvider.get(), setSearchFiltersInteractor(), filtersListUiModelMapper(), searchAnalytics());
    }
  }
}
