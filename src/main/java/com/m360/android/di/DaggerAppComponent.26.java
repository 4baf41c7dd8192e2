package com.m360.android.di;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor;
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor_Factory;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor_Factory;
import com.m360.android.core.group.core.interactor.LoadGroupMembersInteractor;
import com.m360.android.core.group.data.realm.RealmGroupMessageRepository_Factory;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper_Factory;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor;
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramMembersInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;
import com.m360.android.core.role.ui.mapper.RoleUiModelMapper;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.feed.ui.view.FeedViewListener;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.FeedFlowControllerImpl;
import com.m360.android.flowcontroller.FeedFlowControllerImpl_Factory;
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository;
import com.m360.android.forum.core.interactor.LoadCreatePostInteractor;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity_MembersInjector;
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter;
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter_Factory;
import com.m360.android.navigation.groups.detailed.presenter.GroupUiModelMapper_Factory;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity_MembersInjector;
import com.m360.android.navigation.groups.detailed.view.GroupFeedAdapter;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity_MembersInjector;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter;
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.main.view.ProgramModulesAdapter;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity_MembersInjector;
import com.m360.android.navigation.user.members.presenter.MemberListPresenter;
import com.m360.android.navigation.user.members.presenter.MemberListUiModelMapper;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter;
import com.m360.android.offline.OfflineAnalytics;
import com.m360.android.offline.download.core.ProgramDownloadInteractor;
import com.m360.android.search.ui.main.presenter.GroupUiModelMapper;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * One graph of object factories for the app. The casts to raw Provider and the stored-result casts
 * below tie the concrete types each factory returns to the interface types its consumers ask for,
 * which is why unchecked and raw-type warnings are silenced here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {

  // Builds the members of one PdfViewerActivity.
  private static final class PdfViewerActivitySubcomponentImpl implements ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private PdfViewerActivity injectPdfViewerActivity(PdfViewerActivity instance) {
      // The activity's own Android injector is set before its presenter, so the activity can
      // inject its children using the same app graph.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PdfViewerActivity_MembersInjector.injectPresenter(instance, pdfViewerPresenter());
      return instance;
    }
  }

  // Holds the graph for one GroupMemberListActivity. Every accessor here builds a new object on
  // each call, and nothing is kept between calls.
  private static final class GroupMemberListActivitySubcomponentImpl implements ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent {
    private final GroupMemberListActivitySubcomponentImpl groupMemberListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final GroupMemberListActivity arg0;

    /**
     * arg0 is the activity being injected. It serves both as the presenter's view and as the owner
     * of the UI coroutine scope.
     */
    private GroupMemberListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, GroupMemberListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;

    }

    /**
     * Asks the module for a scope each time it is called, so whether two callers share a scope
     * depends on provideUiScope, not on this class.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private LoadGroupMembersInteractor loadGroupMembersInteractor() {
      return new LoadGroupMembersInteractor(KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository());
    }

    private RoleUiModelMapper roleUiModelMapper() {
      return new RoleUiModelMapper(appComponentImpl.resourcesRepository());
    }

    private MemberListUiModelMapper memberListUiModelMapper() {
      return new MemberListUiModelMapper(roleUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private MemberListPresenter memberListPresenter() {
      // This uses the same presenter type as the program member list. Only the interactor differs,
      // so the group list loads members through the group and user repositories.
      return new MemberListPresenter(arg0, coroutineScope(), loadGroupMembersInteractor(), memberListUiModelMapper());
    }

    @Override
    public void inject(GroupMemberListActivity activity) {
      injectGroupMemberListActivity(activity);
    }

    private GroupMemberListActivity injectGroupMemberListActivity(GroupMemberListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      GroupMemberListActivity_MembersInjector.injectPresenter(instance, memberListPresenter());
      return instance;
    }
  }

  // Holds the graph for one GroupActivity. Unlike the accessor methods below, the presenter is
  // built once per subcomponent through DoubleCheck. That lets the activity, and later the feed
  // listener, share a single GroupPresenter.
  private static final class GroupActivitySubcomponentImpl implements ActivityBindingModule_GroupActivity.GroupActivitySubcomponent {
    private final GroupActivitySubcomponentImpl groupActivitySubcomponentImpl = this;

    private Provider<LoadGroupInteractor> loadGroupInteractorProvider;

    private Provider<HideGroupMessageInteractor> hideGroupMessageInteractorProvider;

    private Provider<FeedFlowControllerImpl> feedFlowControllerImplProvider;

    private Provider<GroupPresenter> groupPresenterProvider;

    private Provider<com.m360.android.navigation.groups.detailed.presenter.GroupUiModelMapper> groupUiModelMapperProvider;

    private Provider<GroupActivity> arg0Provider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    private Provider<GroupUiModelMapperHelper> groupUiModelMapperHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final GroupActivity arg0;

    /**
     * initialize must run after the fields above are assigned, because it reads appComponentImpl.
     */
    @SuppressWarnings("unchecked")
    private GroupActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, GroupActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;

      initialize(lifecycleBoundScopeModule, arg0Param);

    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      return new LoadCreatePostInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), (BestGroupForPublishingRepository) appComponentImpl.provideBestGroupForPublishingRepositoryProvider.get());
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private CreatePostBarPresenter createPostBarPresenter() {
      return new CreatePostBarPresenter(arg0, loadCreatePostInteractor(), coroutineScope());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    private GroupFeedAdapter groupFeedAdapter() {
      return new GroupFeedAdapter(feedRecyclerAdapter(), arg0, appComponentImpl.mediaViewerLauncherImpl());
    }

    private FeedFlowControllerImpl feedFlowControllerImpl() {
      return new FeedFlowControllerImpl(arg0, appComponentImpl.mediaPreviewStarter());
    }

    /**
     * groupPresenterProvider.get() returns the memoized presenter. The listener therefore forwards
     * feed events to the same presenter the activity holds, whether it is built before or after
     * injectPresenter.
     */
    private FeedViewListener feedViewListener() {
      return new FeedViewListener(groupPresenterProvider.get(), feedFlowControllerImpl(), appComponentImpl.resourcesRepository());
    }

    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    /**
     * Order matters here. Each create call captures the current value of the provider fields it
     * receives, so a field read before it is assigned would be captured as null. arg0Provider is
     * assigned inside the first statement because providers later in this method read it. The
     * mapper helper must exist before the mapper, and every presenter input must exist before the
     * presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModule,
        final GroupActivity arg0Param) {
      this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModule, arg0Provider = InstanceFactory.<GroupActivity>create(arg0Param));
      this.groupUiModelMapperHelperProvider = GroupUiModelMapperHelper_Factory.create(KoinToDaggerModule_GroupImageFactoryFactory.create(), KoinToDaggerModule_UserImageFactoryFactory.create(), appComponentImpl.resourcesRepositoryProvider);
      this.groupUiModelMapperProvider = GroupUiModelMapper_Factory.create(groupUiModelMapperHelperProvider, KoinToDaggerModule_UrlConfigFactory.create());
      // A new message-repository factory is passed here and another one for the hide interactor,
      // so the two interactors do not share a provider instance.
      this.loadGroupInteractorProvider = LoadGroupInteractor_Factory.create(KoinToDaggerModule_GroupRepositoryFactory.create(), (Provider) RealmGroupMessageRepository_Factory.create(), KoinToDaggerModule_AccountRepositoryFactory.create());
      this.hideGroupMessageInteractorProvider = HideGroupMessageInteractor_Factory.create((Provider) RealmGroupMessageRepository_Factory.create(), KoinToDaggerModule_AccountRepositoryFactory.create());
      // This controller provider feeds only the presenter. Objects built from it are separate from
      // the ones feedFlowControllerImpl() returns to the activity and the feed listener.
      this.feedFlowControllerImplProvider = FeedFlowControllerImpl_Factory.create((Provider) arg0Provider, appComponentImpl.mediaPreviewStarterProvider);
      // DoubleCheck memoizes the first presenter built and returns it on every later get() for
      // this subcomponent.
      this.groupPresenterProvider = DoubleCheck.provider(GroupPresenter_Factory.create((Provider) arg0Provider, provideUiScopeProvider, groupUiModelMapperProvider, loadGroupInteractorProvider, hideGroupMessageInteractorProvider, (Provider) feedFlowControllerImplProvider));
    }

    @Override
    public void inject(GroupActivity activity) {
      injectGroupActivity(activity);
    }

    /**
     * The presenter, feed listener and flow controller injected here are built from separate
     * calls. Only the presenter is shared, and each of the other two gets its own
     * FeedFlowControllerImpl.
     */
    private GroupActivity injectGroupActivity(GroupActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      GroupActivity_MembersInjector.injectPresenter(instance, groupPresenterProvider.get());
      GroupActivity_MembersInjector.injectCreatePostBarPresenter(instance, createPostBarPresenter());
      GroupActivity_MembersInjector.injectGroupFeedAdapter(instance, groupFeedAdapter());
      GroupActivity_MembersInjector.injectFeedViewListener(instance, feedViewListener());
      GroupActivity_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      GroupActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  // Holds the graph for one ProgramMemberListActivity. Objects are built fresh on each call, just
  // as in the group member list.
  private static final class ProgramMemberListActivitySubcomponentImpl implements ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent {
    private final ProgramMemberListActivitySubcomponentImpl programMemberListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ProgramMemberListActivity arg0;

    private ProgramMemberListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, ProgramMemberListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;

    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private LoadProgramMembersInteractor loadProgramMembersInteractor() {
      // Program members come from the app-level program and program-user repositories plus the
      // user repository. The casts narrow the values those app-level providers return to the types
      // this constructor needs.
      return new LoadProgramMembersInteractor((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), (ProgramUserRepository) appComponentImpl.bindProgramUserRepositoryProvider.get(), KoinToDaggerModule_UserRepositoryFactory.userRepository());
    }

    private RoleUiModelMapper roleUiModelMapper() {
      return new RoleUiModelMapper(appComponentImpl.resourcesRepository());
    }

    private MemberListUiModelMapper memberListUiModelMapper() {
      return new MemberListUiModelMapper(roleUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private MemberListPresenter memberListPresenter() {
      return new MemberListPresenter(arg0, coroutineScope(), loadProgramMembersInteractor(), memberListUiModelMapper());
    }

    @Override
    public void inject(ProgramMemberListActivity activity) {
      injectProgramMemberListActivity(activity);
    }

    private ProgramMemberListActivity injectProgramMemberListActivity(ProgramMemberListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ProgramMemberListActivity_MembersInjector.injectPresenter(instance, memberListPresenter());
      return instance;
    }
  }

  // Holds the graph for one ProgramActivity. The fields above hold providers for program-level
  // objects, while the methods below build fresh helpers on each call.
  private static final class ProgramActivitySubcomponentImpl implements ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent {
    private final ProgramActivitySubcomponentImpl programActivitySubcomponentImpl = this;

    private Provider<CourseImageFactory> courseImageFactoryProvider;

    private Provider<PathImageFactory> pathImageFactoryProvider;

    private Provider<ProgramImageFactory> programImageFactoryProvider;

    private Provider<LoadRegistrationState> loadRegistrationStateProvider;

    private Provider<GetRegistrationStateInteractor> getRegistrationStateInteractorProvider;

    private Provider<RequestProgramRegistrationInteractor> requestProgramRegistrationInteractorProvider;

    private Provider<CancelProgramRegistrationInteractor> cancelProgramRegistrationInteractorProvider;

    private Provider<LoadProgramUsersInteractor> loadProgramUsersInteractorProvider;

    private Provider<FeedFlowControllerImpl> feedFlowControllerImplProvider;

    private Provider<TrainingUiModelMapperHelper> trainingUiModelMapperHelperProvider;

    private Provider<ProgramMainUiMapper> programMainUiMapperProvider;

    private Provider<LoadDetailedSessionInteractor> loadDetailedSessionInteractorProvider;

    private Provider<LoadSessionStatus> loadSessionStatusProvider;

    private Provider<OfflineAnalytics> offlineAnalyticsProvider;

    private Provider<ProgramDownloadInteractor> programDownloadInteractorProvider;

    private Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider;

    private Provider<ProgramMainPresenter> programMainPresenterProvider;

    private Provider<ProgramActivity> arg0Provider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    private final AppComponentImpl appComponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ProgramActivity arg0;

    @SuppressWarnings("unchecked")
    private ProgramActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, ProgramActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;

      initialize(lifecycleBoundScopeModule, arg0Param);

    }

    private ProgramModulesAdapter programModulesAdapter() {
      return new ProgramModulesAdapter(arg0);
    }

    /**
     * Each call makes a new thumbnail factory, so every FeedRecyclerAdapter built here has its
     * own.
     */
    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    private FeedFlowControllerImpl feedFlowControllerImpl() {
      return new FeedFlowControllerImpl(arg0, appComponentImpl.mediaPreviewStarter());
    }

    /**
     * The listener gets its presenter from programMainPresenterProvider. Any sharing with the
     * activity's presenter follows from how that provider is built.
     */
    private FeedViewListener feedViewListener() {
      return new FeedViewListener(programMainPresenterProvider.get(), feedFlowControllerImpl(), appComponentImpl.resourcesRepository());
    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      return new LoadCreatePostInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), (BestGroupForPublishingRepository) appComponentImpl.provideBestGroupForPublishingRepositoryProvider.get());
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * The post bar gets the activity as its view, along with a scope from provideUiScope for the
     * same activity.
     */
    private CreatePostBarPresenter createPostBarPresenter() {
      return new CreatePostBarPresenter(arg0, loadCreatePostInteractor(), coroutineScope());
    }

    private FeatureAnalytics featureAnalytics() {
      // Analytics are bound to the application object held by the app component, not to the
      // activity.
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }
  }
}
