package com.m360.android.di;

import com.m360.android.catalog.core.interactor.catalog.CheckHasCatalogInteractor;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.course.ui.image.CourseImageFactory_Factory;
import com.m360.android.core.group.core.interactor.LoadMyGroupsInteractor;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.path.ui.image.PathImageFactory_Factory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor_Factory;
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor;
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor_Factory;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor_Factory;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState_Factory;
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus;
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus_Factory;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.program.ui.image.ProgramImageFactory_Factory;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor_Factory;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor_Factory;
import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.core.training.core.interactor.GetProgramProgress;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper_Factory;
import com.m360.android.core.user.core.interactor.LoadUserListInteractor;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.FeedFlowControllerImpl;
import com.m360.android.flowcontroller.FeedFlowControllerImpl_Factory;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.image.MediaThumbnailFactory_Factory;
import com.m360.android.mytrainings.core.interactor.GetMyTrainingsInteractor;
import com.m360.android.mytrainings.core.interactor.helper.GetMyPaths;
import com.m360.android.mytrainings.core.interactor.helper.GetMySessions;
import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.feed.user.view.UserFeedActivity_MembersInjector;
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsPresenter;
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsUiModelMapper;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity_MembersInjector;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter_Factory;
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper;
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper_Factory;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity_MembersInjector;
import com.m360.android.navigation.user.list.presenter.UserListPresenter;
import com.m360.android.navigation.user.list.presenter.UserListUiModelMapper;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.user.list.view.UserListActivity_MembersInjector;
import com.m360.android.offline.OfflineAnalytics;
import com.m360.android.offline.OfflineAnalytics_Factory;
import com.m360.android.offline.download.core.ProgramDownloadInteractor;
import com.m360.android.offline.download.core.ProgramDownloadInteractor_Factory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the per-screen injectors. Each nested type wires the dependencies for one activity or
 * fragment on top of the shared AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Builds the program screen through Provider fields rather than direct construction. This lets a
   * single presenter instance be memoized and shared for the lifetime of this subcomponent.
   */
  private static final class ProgramActivitySubcomponentImpl implements ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent {
    /**
     * Wraps the injected activity so that factories taking a Provider of the activity can receive
     * it. It is assigned first because later providers capture it.
     */
    private Provider<ProgramActivity> arg0Provider;

    private Provider<LoadSessionStatus> loadSessionStatusProvider;

    private Provider<LoadRegistrationState> loadRegistrationStateProvider;

    private Provider<LoadDetailedSessionInteractor> loadDetailedSessionInteractorProvider;

    private Provider<GetRegistrationStateInteractor> getRegistrationStateInteractorProvider;

    private Provider<RequestProgramRegistrationInteractor> requestProgramRegistrationInteractorProvider;

    private Provider<CancelProgramRegistrationInteractor> cancelProgramRegistrationInteractorProvider;

    private Provider<LoadProgramUsersInteractor> loadProgramUsersInteractorProvider;

    private Provider<OfflineAnalytics> offlineAnalyticsProvider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    private Provider<ProgramDownloadInteractor> programDownloadInteractorProvider;

    private Provider<ProgramImageFactory> programImageFactoryProvider;

    private Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider;

    private Provider<CourseImageFactory> courseImageFactoryProvider;

    private Provider<PathImageFactory> pathImageFactoryProvider;

    private Provider<TrainingUiModelMapperHelper> trainingUiModelMapperHelperProvider;

    private Provider<ProgramMainUiMapper> programMainUiMapperProvider;

    private Provider<FeedFlowControllerImpl> feedFlowControllerImplProvider;

    private Provider<ProgramMainPresenter> programMainPresenterProvider;

    /**
     * Shared application-level graph. Every provider taken from it reflects app-wide bindings, not
     * per-screen state.
     */
    private final AppComponentImpl appComponentImpl;

    // Wires the provider graph backing the program screen's presenter.
    private void initialize(LifecycleBoundScopeModule module, ProgramActivity activity) {
      // Order matters throughout this method. Each create call captures the current field value,
      // so a provider used as an argument must already be assigned. Otherwise the factory would
      // hold null and fail only when get() is first called.
      arg0Provider = InstanceFactory.create(activity);
      // Must be assigned before loadDetailedSessionInteractorProvider, which takes it as an
      // argument.
      loadSessionStatusProvider = LoadSessionStatus_Factory.create(appComponentImpl.bindProgramRepositoryProvider);
      // Must be assigned before both loadDetailedSessionInteractorProvider and
      // getRegistrationStateInteractorProvider, which each receive it.
      loadRegistrationStateProvider = LoadRegistrationState_Factory.create(KoinToDaggerModule_SessionWorkspaceRepositoryFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create(), appComponentImpl.cachedSharedModeRepositoryProvider);
      // A plain factory: every get() builds a new interactor. It is not memoized like the
      // presenter.
      loadDetailedSessionInteractorProvider = LoadDetailedSessionInteractor_Factory.create(appComponentImpl.bindProgramRepositoryProvider, KoinToDaggerModule_CourseRepositoryFactory.create(), KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.create(), loadSessionStatusProvider, loadRegistrationStateProvider, KoinToDaggerModule_LocalRepositoryFactory.create());
      getRegistrationStateInteractorProvider = GetRegistrationStateInteractor_Factory.create(loadRegistrationStateProvider);
      requestProgramRegistrationInteractorProvider = RequestProgramRegistrationInteractor_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), appComponentImpl.bindProgramRegistratorProvider, appComponentImpl.bindProgramRepositoryProvider);
      cancelProgramRegistrationInteractorProvider = CancelProgramRegistrationInteractor_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), appComponentImpl.bindProgramRegistratorProvider, appComponentImpl.bindProgramRepositoryProvider);
      loadProgramUsersInteractorProvider = LoadProgramUsersInteractor_Factory.create(appComponentImpl.bindProgramRepositoryProvider, appComponentImpl.bindProgramUserRepositoryProvider);
      offlineAnalyticsProvider = OfflineAnalytics_Factory.create(KoinToDaggerModule_AnalyticsManagerFactory.create());
      // Ties the UI coroutine scope to the activity, so arg0Provider has to be set already. The
      // raw Provider cast only adapts the activity provider to the parameter type the factory
      // declares.
      provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(module, (Provider) arg0Provider);
      // Needs provideUiScopeProvider assigned above. Downloads started here run in the
      // activity-bound scope.
      programDownloadInteractorProvider = ProgramDownloadInteractor_Factory.create(appComponentImpl.downloadCenterProvider, offlineAnalyticsProvider, appComponentImpl.cachedSharedModeRepositoryProvider, provideUiScopeProvider);
      programImageFactoryProvider = ProgramImageFactory_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create());
      mediaThumbnailFactoryProvider = MediaThumbnailFactory_Factory.create(KoinToDaggerModule_MediaContentRepositoryFactory.create());
      courseImageFactoryProvider = CourseImageFactory_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create());
      pathImageFactoryProvider = PathImageFactory_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create());
      // Receives the three image-factory providers assigned just above. Moving this line earlier
      // would hand it nulls.
      trainingUiModelMapperHelperProvider = TrainingUiModelMapperHelper_Factory.create(appComponentImpl.resourcesRepositoryProvider, courseImageFactoryProvider, programImageFactoryProvider, pathImageFactoryProvider, KoinToDaggerModule_UserImageFactoryFactory.create(), KoinToDaggerModule_ExternalContentLabelMapperFactory.create());
      // Depends on both programImageFactoryProvider and trainingUiModelMapperHelperProvider. It
      // therefore has to come after them.
      programMainUiMapperProvider = ProgramMainUiMapper_Factory.create(appComponentImpl.resourcesRepositoryProvider, programImageFactoryProvider, KoinToDaggerModule_UserImageFactoryFactory.create(), mediaThumbnailFactoryProvider, trainingUiModelMapperHelperProvider, KoinToDaggerModule_UrlConfigFactory.create());
      // Not memoized: each get() yields a fresh flow controller. The instance held by the
      // presenter is whatever it got when it was first built.
      feedFlowControllerImplProvider = FeedFlowControllerImpl_Factory.create((Provider) arg0Provider, appComponentImpl.mediaPreviewStarterProvider);
      // Assigned last because it consumes almost every provider above. DoubleCheck caches the
      // first instance, so repeated get() calls on this subcomponent return the same presenter.
      programMainPresenterProvider = DoubleCheck.provider(ProgramMainPresenter_Factory.create((Provider) arg0Provider, loadDetailedSessionInteractorProvider, getRegistrationStateInteractorProvider, requestProgramRegistrationInteractorProvider, cancelProgramRegistrationInteractorProvider, appComponentImpl.bindProgramRepositoryProvider, loadProgramUsersInteractorProvider, programDownloadInteractorProvider, programMainUiMapperProvider, appComponentImpl.providesNetworkCheckerProvider, (Provider) feedFlowControllerImplProvider, provideUiScopeProvider));
    }

    @Override
    public void inject(ProgramActivity activity) {
      injectProgramActivity(activity);
    }

    /**
     * Fills the activity's injected members and returns the same instance. The android injector is
     * set first, matching the base activity's members.
     */
    private ProgramActivity injectProgramActivity(ProgramActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Goes through the DoubleCheck provider. Injecting the same activity twice with this
      // subcomponent reuses the already-built presenter rather than creating a second one.
      ProgramActivity_MembersInjector.injectPresenter(instance, programMainPresenterProvider.get());
      ProgramActivity_MembersInjector.injectMediaPreviewStarter(instance, appComponentImpl.mediaPreviewStarter());
      ProgramActivity_MembersInjector.injectMediaViewerLauncher(instance, appComponentImpl.mediaViewerLauncherImpl());
      ProgramActivity_MembersInjector.injectModuleAdapter(instance, programModulesAdapter());
      ProgramActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      ProgramActivity_MembersInjector.injectFeedViewListener(instance, feedViewListener());
      ProgramActivity_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      ProgramActivity_MembersInjector.injectCreatePostBarPresenter(instance, createPostBarPresenter());
      ProgramActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  /**
   * Builds the user feed screen by direct construction. Each helper call creates new objects, and
   * nothing is cached between calls.
   */
  private static final class UserFeedActivitySubcomponentImpl implements ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent {
    private final UserFeedActivitySubcomponentImpl userFeedActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserFeedActivity arg0;

    private UserFeedActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UserFeedActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * Creates a new thumbnail factory on every call. The adapter does not share it with anything
     * else built here.
     */
    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    /**
     * Binds the controller to the activity given at construction, not to the instance passed to
     * inject. The two are expected to be the same activity.
     */
    private FeedFlowControllerImpl feedFlowControllerImpl() {
      return new FeedFlowControllerImpl(UserFeedActivitySubcomponentImpl.this.arg0, appComponentImpl.mediaPreviewStarter());
    }

    /**
     * Sets the android injector first, then the adapter and flow controller. Each gets a newly
     * built instance.
     */
    private UserFeedActivity injectUserFeedActivity(UserFeedActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      UserFeedActivity_MembersInjector.injectFeedAdapter(instance, UserFeedActivitySubcomponentImpl.this.feedRecyclerAdapter());
      UserFeedActivity_MembersInjector.injectFlowController(instance, UserFeedActivitySubcomponentImpl.this.feedFlowControllerImpl());
      return instance;
    }

    @Override
    public void inject(UserFeedActivity activity) {
      injectUserFeedActivity(activity);
    }
  }

  /**
   * Builds the group list screen. The presenter, mapper and analytics are constructed on each call
   * with no caching.
   */
  private static final class MyGroupsActivitySubcomponentImpl implements ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent {
    private final MyGroupsActivitySubcomponentImpl myGroupsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MyGroupsActivity arg0;

    private MyGroupsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MyGroupsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
    }

    /**
     * Wraps the application held by the app component, so resources come from the application
     * context rather than the activity.
     */
    private ResourcesRepository resourcesRepository() {
      return new ResourcesRepository(MyGroupsActivitySubcomponentImpl.this.appComponentImpl.application);
    }

    private MyGroupsUiModelMapper myGroupsUiModelMapper() {
      return new MyGroupsUiModelMapper(KoinToDaggerModule_GroupImageFactoryFactory.groupImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), MyGroupsActivitySubcomponentImpl.this.resourcesRepository());
    }

    private LoadMyGroupsInteractor loadMyGroupsInteractor() {
      return new LoadMyGroupsInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository());
    }

    /**
     * Passes the stored activity as the presenter's first argument alongside a freshly built
     * mapper and interactor.
     */
    private MyGroupsPresenter myGroupsPresenter() {
      return new MyGroupsPresenter(MyGroupsActivitySubcomponentImpl.this.arg0, myGroupsUiModelMapper(), loadMyGroupsInteractor());
    }

    /**
     * Builds analytics from the application and the analytics manager. Calling it again creates a
     * separate instance.
     */
    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(MyGroupsActivitySubcomponentImpl.this.appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private MyGroupsActivity injectMyGroupsActivity(MyGroupsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MyGroupsActivity_MembersInjector.injectPresenter(instance, MyGroupsActivitySubcomponentImpl.this.myGroupsPresenter());
      MyGroupsActivity_MembersInjector.injectAnalytics(instance, MyGroupsActivitySubcomponentImpl.this.featureAnalytics());
      return instance;
    }

    @Override
    public void inject(MyGroupsActivity activity) {
      injectMyGroupsActivity(activity);
    }
  }

  /**
   * Builds the user list screen. The lifecycle module is kept so that the coroutine scope can be
   * derived from the activity on demand.
   */
  private static final class UserListActivitySubcomponentImpl implements ActivityBindingModule_UserListActivity.UserListActivitySubcomponent {
    private final UserListActivitySubcomponentImpl userListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserListActivity arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The module is required here because coroutineScope() needs it later. Passing null would fail
     * only when the presenter is built.
     */
    private UserListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        UserListActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * Asks the module for a scope tied to this activity, so presenter work follows the activity's
     * lifecycle. Each call goes back to the module.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, UserListActivitySubcomponentImpl.this.arg0);
    }

    private LoadUserListInteractor loadUserListInteractor() {
      return new LoadUserListInteractor(KoinToDaggerModule_UserRepositoryFactory.userRepository());
    }

    private UserListUiModelMapper userListUiModelMapper() {
      return new UserListUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    /**
     * The presenter receives the activity, its UI scope, the interactor and the mapper, in that
     * order.
     */
    private UserListPresenter userListPresenter() {
      return new UserListPresenter(UserListActivitySubcomponentImpl.this.arg0, coroutineScope(), loadUserListInteractor(), userListUiModelMapper());
    }

    private UserListActivity injectUserListActivity(UserListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      UserListActivity_MembersInjector.injectPresenter(instance, UserListActivitySubcomponentImpl.this.userListPresenter());
      return instance;
    }

    @Override
    public void inject(UserListActivity activity) {
      injectUserListActivity(activity);
    }
  }

  /**
   * Builds the training list pieces for the fragment. Every helper constructs new objects, apart
   * from the shared program repository taken from the app component.
   */
  private static final class MyTrainingsFragmentSubcomponentImpl implements ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent {
    private final MyTrainingsFragmentSubcomponentImpl myTrainingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MyTrainingsFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private MyTrainingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, MyTrainingsFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * Scopes coroutines to the fragment rather than to its host activity, since arg0 is the
     * fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, MyTrainingsFragmentSubcomponentImpl.this.arg0);
    }

    private CheckHasCatalogInteractor checkHasCatalogInteractor() {
      return new CheckHasCatalogInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_CompanyRepositoryFactory.companyRepository());
    }

    /**
     * The cast narrows the provider's result to the repository type the constructor expects.
     */
    private GetProgramProgress getProgramProgress() {
      return new GetProgramProgress((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    /**
     * Calls get() on the shared program repository provider separately from getProgramProgress().
     * Whether both receive the same instance depends on how that binding is scoped.
     */
    private GetMySessions getMySessions() {
      return new GetMySessions(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_SessionWorkspaceRepositoryFactory.sessionWorkspaceRepository(), appComponentImpl.cachedSharedModeRepository(), getProgramProgress());
    }

    private GetMyPaths getMyPaths() {
      return new GetMyPaths(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_PathRepositoryFactory.pathRepository(), KoinToDaggerModule_PathWorkspaceRepositoryFactory.pathWorkspaceRepository());
    }

    /**
     * Combines sessions and paths. Each call rebuilds the whole chain of repositories and helpers
     * beneath it.
     */
    private GetMyTrainings getMyTrainings() {
      return new GetMyTrainings(getMySessions(), getMyPaths());
    }

    private GetMyTrainingsInteractor getMyTrainingsInteractor() {
      return new GetMyTrainingsInteractor(getMyTrainings());
    }

    /**
     * Creates a separate ResourcesRepository from the application. It is not shared with any other
     * subcomponent.
     */
    private ResourcesRepository resourcesRepository() {
      return new ResourcesRepository(MyTrainingsFragmentSubcomponentImpl.this.appComponentImpl.application);
    }

    private CourseImageFactory courseImageFactory() {
      return new CourseImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private ProgramImageFactory programImageFactory() {
      return new ProgramImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private PathImageFactory pathImageFactory() {
      return new PathImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }
  }
}
