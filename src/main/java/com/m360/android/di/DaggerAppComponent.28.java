package com.m360.android.di;

import com.google.common.collect.ImmutableMap;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.catalog.ui.main.view.CatalogFragment;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.core.account.core.interactor.GetSharedModeEnabledInteractor;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.feed.ui.view.FeedViewListener;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.FeedFlowControllerImpl;
import com.m360.android.flowcontroller.FeedFlowControllerImpl_Factory;
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository;
import com.m360.android.forum.core.interactor.LoadCreatePostInteractor;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.mytrainings.ui.presenter.MyTrainingsPresenter;
import com.m360.android.mytrainings.ui.presenter.MyTrainingsUiModelMapper;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment_MembersInjector;
import com.m360.android.navigation.course.view.CourseActivity;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.feed.main.view.MainFeedFragment;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.home.di.HomeModule_CatalogFragment;
import com.m360.android.navigation.home.di.HomeModule_MainFeedFragment;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.navigation.settings.presenter.SettingsPresenter;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.settings.view.SettingsActivity_MembersInjector;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity_MembersInjector;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter;
import com.m360.android.offline.sync.core.interactor.SetSharedModeEnabledInteractor;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor_Factory;
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper;
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper_Factory;
import com.m360.android.profile.userprofile.ui.UserProfilePresenter;
import com.m360.android.profile.userprofile.ui.UserProfilePresenter_Factory;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.validations.detail.CorrectionDetailActivity;
import com.m360.mobile.util.network.NetworkChecker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {
  /**
   * Serves one MyTrainingsFragment. Every injection builds a new presenter with its own mapper
   * chain. Only the NetworkChecker is fetched from an application-level provider.
   */
  private static final class MyTrainingsFragmentSubcomponentImpl implements ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyTrainingsFragment arg0;

    /**
     * Rebuilt on every call. Nothing in this subcomponent caches the mappers, so each presenter
     * gets its own helper.
     */
    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      return new TrainingUiModelMapperHelper(resourcesRepository(), courseImageFactory(), programImageFactory(), pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    private com.m360.android.mytrainings.ui.presenter.TrainingUiModelMapper trainingUiModelMapper() {
      return new com.m360.android.mytrainings.ui.presenter.TrainingUiModelMapper(trainingUiModelMapperHelper());
    }

    private MyTrainingsUiModelMapper myTrainingsUiModelMapper() {
      return new MyTrainingsUiModelMapper(trainingUiModelMapper(), ApplicationModule_Companion_ProvideErrorUiModelMapperFactory.provideErrorUiModelMapper(), resourcesRepository());
    }

    private MyTrainingsPresenter myTrainingsPresenter() {
      // The fragment itself (arg0) is passed as the presenter's view, so the presenter is tied to
      // this one fragment instance.
      return new MyTrainingsPresenter(arg0, coroutineScope(), getMyTrainingsInteractor(), checkHasCatalogInteractor(), myTrainingsUiModelMapper(), (NetworkChecker) appComponentImpl.providesNetworkCheckerProvider.get());
    }

    @Override
    public void inject(MyTrainingsFragment fragment) {
      injectMyTrainingsFragment(fragment);
    }

    private MyTrainingsFragment injectMyTrainingsFragment(MyTrainingsFragment instance) {
      // The injector is taken from the application component, not built here, so child fragments
      // of this fragment are resolved there.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MyTrainingsFragment_MembersInjector.injectPresenter(instance, myTrainingsPresenter());
      return instance;
    }
  }

  /**
   * Serves one SettingsActivity. Every dependency except the network checker is created when
   * inject() runs.
   */
  private static final class SettingsActivitySubcomponentImpl implements ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SettingsActivity arg0;

    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * Reads through the application component's cachedSharedModeRepository(), the same accessor
     * the setter below uses.
     */
    private GetSharedModeEnabledInteractor getSharedModeEnabledInteractor() {
      return new GetSharedModeEnabledInteractor(appComponentImpl.cachedSharedModeRepository());
    }

    /**
     * Asks the Koin bridge for the offline service launcher separately from settingsPresenter().
     * Whether both receive one object depends on that factory.
     */
    private SetSharedModeEnabledInteractor setSharedModeEnabledInteractor() {
      return new SetSharedModeEnabledInteractor(appComponentImpl.cachedSharedModeRepository(), KoinToDaggerModule_OfflineServiceLauncherFactory.offlineServiceLauncher());
    }

    /**
     * Built fresh on each injection. The view passed is this activity (arg0).
     */
    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(arg0, getSharedModeEnabledInteractor(), setSharedModeEnabledInteractor(), KoinToDaggerModule_GetLegalUrlsInteractorFactory.getLegalUrlsInteractor(), KoinToDaggerModule_OfflineServiceLauncherFactory.offlineServiceLauncher(), KoinToDaggerModule_LogoutInteractorFactory.logoutInteractor(), KoinToDaggerModule_BlockedIdsInteractorFactory.blockedIdsInteractor());
    }

    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The activity-level injector comes from the application component, so fragments attached to
      // Settings are resolved there.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsActivity_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      // Fetched from the application component's provider rather than constructed in this
      // subcomponent.
      SettingsActivity_MembersInjector.injectNetworkChecker(instance, (NetworkChecker) appComponentImpl.providesNetworkCheckerProvider.get());
      return instance;
    }
  }

  /**
   * Serves one UserProfileActivity. Unlike the other subcomponents here, it keeps providers, so
   * the presenter is created at most once per activity and shared.
   */
  private static final class UserProfileActivitySubcomponentImpl implements ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent {
    private Provider<UserProfileActivity> arg0Provider;

    private Provider<FeedFlowControllerImpl> feedFlowControllerImplProvider;

    private Provider<LoadDetailedUserInteractor> loadDetailedUserInteractorProvider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    private Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider;

    private Provider<UserProfilePresenter> userProfilePresenterProvider;

    private final UserProfileActivitySubcomponentImpl userProfileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserProfileActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * Fields are assigned before initialize() so that per-call helpers such as coroutineScope()
     * can read them. initialize() itself works only from its parameters.
     */
    private UserProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, UserProfileActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;

      initialize(lifecycleBoundScopeModule, arg0);

    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      return new LoadCreatePostInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), (BestGroupForPublishingRepository) appComponentImpl.provideBestGroupForPublishingRepositoryProvider.get());
    }

    private CoroutineScope coroutineScope() {
      // Asks the module for a scope bound to this activity on every call, including each
      // createPostBarPresenter().
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private CreatePostBarPresenter createPostBarPresenter() {
      return new CreatePostBarPresenter(arg0, loadCreatePostInteractor(), coroutineScope());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Each adapter gets its own MediaThumbnailFactory. The media content repository comes from the
     * Koin bridge.
     */
    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    private FeedFlowControllerImpl feedFlowControllerImpl() {
      // Each call yields a separate controller bound to this activity and to the application's
      // media preview starter.
      return new FeedFlowControllerImpl(arg0, appComponentImpl.mediaPreviewStarter());
    }

    private ResourcesRepository resourcesRepository() {
      return new ResourcesRepository(appComponentImpl.application);
    }

    private FeedViewListener feedViewListener() {
      // The presenter comes from the DoubleCheck provider, so this listener and the activity's
      // presenter field hold the same object. The flow controller passed alongside is built fresh.
      return new FeedViewListener(userProfilePresenterProvider.get(), feedFlowControllerImpl(), resourcesRepository());
    }

    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    @SuppressWarnings("unchecked")
    private void initialize(LifecycleBoundScopeModule module, UserProfileActivity activity) {
      // Wraps the activity so the factories below can receive it through a Provider. It comes
      // first because every later provider that needs the activity captures this field at
      // creation.
      this.arg0Provider = InstanceFactory.create(activity);
      // Not wrapped in DoubleCheck, so each get() calls the module again. Whether the presenter
      // and the create-post bar end up with one shared scope is decided inside
      // LifecycleBoundScopeModule.
      this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(module, arg0Provider);
      this.loadDetailedUserInteractorProvider = LoadDetailedUserInteractor_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create(), KoinToDaggerModule_BlockedIdsRepositoryFactory.create());
      this.userHeaderUiModelMapperProvider = UserHeaderUiModelMapper_Factory.create(KoinToDaggerModule_UserImageFactoryFactory.create());
      // The presenter factory below captures this provider when it is created, so this line must
      // stay before that one; otherwise a null would be captured. It is not wrapped in
      // DoubleCheck, so each get() builds a new FeedFlowControllerImpl.
      this.feedFlowControllerImplProvider = FeedFlowControllerImpl_Factory.create((Provider) arg0Provider, appComponentImpl.mediaPreviewStarterProvider);
      // The presenter is scoped to this subcomponent, so the feed listener and the activity share one instance
      this.userProfilePresenterProvider = DoubleCheck.provider(UserProfilePresenter_Factory.create((Provider) arg0Provider, provideUiScopeProvider, loadDetailedUserInteractorProvider, userHeaderUiModelMapperProvider, KoinToDaggerModule_AnalyticsManagerFactory.create(), (Provider) feedFlowControllerImplProvider, KoinToDaggerModule_BlockedIdsInteractorFactory.create()));
    }

    @Override
    public void inject(UserProfileActivity activity) {
      injectUserProfileActivity(activity);
    }

    /**
     * Returns the instance it was given. The presenter is read first, but feedViewListener() reads
     * the same scoped provider, so the order does not change which presenter either one sees.
     */
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The same presenter instance that feedViewListener() receives. A second get() on the scoped
      // provider never creates another one.
      UserProfileActivity_MembersInjector.injectPresenter(instance, userProfilePresenterProvider.get());
      UserProfileActivity_MembersInjector.injectCreatePostBarPresenter(instance, createPostBarPresenter());
      UserProfileActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      UserProfileActivity_MembersInjector.injectFeedViewListener(instance, feedViewListener());
      // This is a new FeedFlowControllerImpl. It is separate from the one inside the feed listener
      // and the one handed to the presenter through feedFlowControllerImplProvider, so these three
      // share no instance.
      UserProfileActivity_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      UserProfileActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  /**
   * Serves one HomeActivity. Its injector map is the application-wide map extended with the two
   * fragments hosted by the home screen.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent {
    private Provider<HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory> catalogFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory> mainFeedFragmentSubcomponentFactoryProvider;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final HomeActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final FragmentManagerActivityModule fragmentManagerActivityModule;

    /**
     * Stores both modules and the activity before initialize() runs. coroutineScope() reads the
     * stored module and activity later.
     */
    private HomeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FragmentManagerActivityModule fragmentManagerActivityModule,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, HomeActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.fragmentManagerActivityModule = fragmentManagerActivityModule;

      initialize(fragmentManagerActivityModule, lifecycleBoundScopeModule, arg0);

    }

    // Application-wide injector factories plus the fragments hosted by the home screen
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 39 is only a size hint: 37 application-wide entries plus MainFeedFragment and
      // CatalogFragment, which are registered only under the home screen. A duplicate class key
      // makes build() throw IllegalArgumentException, so each class may appear only once. The raw
      // Provider casts let the typed factory providers fit the wildcard value type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(39).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseActivity.class, (Provider) appComponentImpl.courseActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(MediaPreviewListFragment.class, (Provider) appComponentImpl.mediaPreviewListFragmentSubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(MainFeedFragment.class, (Provider) mainFeedFragmentSubcomponentFactoryProvider).put(CatalogFragment.class, (Provider) catalogFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Lookup is by class alone, because the string-keyed map is empty. An object whose exact
      // class is not a key is rejected with an exception when it is injected. A new map and a new
      // injector are built on every call.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

  }
}
