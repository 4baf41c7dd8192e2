package com.m360.android.di;

import androidx.fragment.app.FragmentManager;
import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.core.interactor.catalog.CheckHasCatalogInteractor;
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogInteractor;
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress;
import com.m360.android.catalog.ui.main.presenter.CatalogPresenter;
import com.m360.android.catalog.ui.main.presenter.CatalogUiModelMapper;
import com.m360.android.catalog.ui.main.view.CatalogFragment;
import com.m360.android.catalog.ui.main.view.CatalogFragment_MembersInjector;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.path.core.interactor.GetPathProgress;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.core.training.core.interactor.GetCourseProgress;
import com.m360.android.core.training.core.interactor.GetProgramProgress;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.di.migrationhelper.PlatformModule_BindRefreshBaseUrlInteractorFactory;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.FeedFlowControllerImpl;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository;
import com.m360.android.forum.core.interactor.LoadCreatePostInteractor;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.mytrainings.core.interactor.GetActionableTrainingsNumberInteractor;
import com.m360.android.mytrainings.core.interactor.helper.GetMyPaths;
import com.m360.android.mytrainings.core.interactor.helper.GetMySessions;
import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings;
import com.m360.android.navigation.feed.main.view.MainFeedFragment;
import com.m360.android.navigation.feed.main.view.MainFeedFragment_MembersInjector;
import com.m360.android.navigation.home.di.HomeModule_CatalogFragment;
import com.m360.android.navigation.home.di.HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory;
import com.m360.android.navigation.home.di.HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory;
import com.m360.android.navigation.home.di.HomeModule_MainFeedFragment;
import com.m360.android.navigation.home.presenter.HomePresenter;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.home.view.HomeActivity_MembersInjector;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter;
import com.m360.android.player.courseelements.di.CourseElementsModule_MockCourseElementFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.player.elementviewer.di.ElementViewerModule_QuestionViewerFragment;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.search.di.SearchModule_SearchFiltersActivity;
import com.m360.android.search.di.SearchModule_SearchFragment;
import com.m360.android.search.navigation.FragmentSearchNavigator;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.util.StartPendoSessionInteractor;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.FragmentManagerActivityModule_ProvideFragmentManagerFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor;
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each nested class is static, so it reaches its parent graphs only through the explicit
 * appComponentImpl and activity-subcomponent fields it is handed, never through an implicit outer
 * instance.
 */
public final class DaggerAppComponent {
  /**
   * Graph for one HomeActivity. Nothing here is cached: every binding method builds a new object
   * on each call, so two callers never share an interactor unless it comes from an app-level
   * provider.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivityBindingModule_HomeActivity.HomeActivitySubcomponent {
    private final FragmentManagerActivityModule fragmentManagerActivityModule;

    private final HomeActivity arg0;

    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference used inside the anonymous providers below, where a bare this would mean the
     * Provider, not this subcomponent.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private Provider<HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory> mainFeedFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory> catalogFragmentSubcomponentFactoryProvider;

    private HomePresenter homePresenter() {
      // Argument order must match the HomePresenter constructor. Every interactor passed here is
      // freshly built for this presenter.
      return new HomePresenter(arg0, coroutineScope(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository(), checkHasCatalogInteractor(), KoinToDaggerModule_GetLegalUrlsInteractorFactory.getLegalUrlsInteractor(), KoinToDaggerModule_AgreeToLegalUrlsInteractorFactory.agreeToLegalUrlsInteractor(), getActionableTrainingsNumberInteractor(), getPendingValidationCountInteractor(), hasAccessToValidationsInteractor(), PlatformModule_BindRefreshBaseUrlInteractorFactory.bindRefreshBaseUrlInteractor(), startPendoSessionInteractor());
    }

    private CheckHasCatalogInteractor checkHasCatalogInteractor() {
      return new CheckHasCatalogInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_CompanyRepositoryFactory.companyRepository());
    }

    private GetActionableTrainingsNumberInteractor getActionableTrainingsNumberInteractor() {
      return new GetActionableTrainingsNumberInteractor(getMyTrainings());
    }

    private GetMyTrainings getMyTrainings() {
      return new GetMyTrainings(getMySessions(), getMyPaths());
    }

    private GetMySessions getMySessions() {
      // The program repository comes from the app component's provider, so its lifetime is set
      // there, not per activity. The cast is needed because the field is read through that
      // provider's declared type.
      return new GetMySessions(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_SessionWorkspaceRepositoryFactory.sessionWorkspaceRepository(), appComponentImpl.cachedSharedModeRepository(), getProgramProgress());
    }

    private GetProgramProgress getProgramProgress() {
      // Called from getMySessions and from the catalog subcomponent. Each call builds a separate
      // GetProgramProgress.
      return new GetProgramProgress((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private GetMyPaths getMyPaths() {
      return new GetMyPaths(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_PathRepositoryFactory.pathRepository(), KoinToDaggerModule_PathWorkspaceRepositoryFactory.pathWorkspaceRepository());
    }

    private GetPendingValidationCountInteractor getPendingValidationCountInteractor() {
      // Both validation interactors are taken from the koin handle held by the app component
      // rather than constructed here.
      return HomeModule_Companion_ProvideGetPendingValidationCountInteractorFactory.provideGetPendingValidationCountInteractor(appComponentImpl.koin());
    }

    private HasAccessToValidationsInteractor hasAccessToValidationsInteractor() {
      return HomeModule_Companion_ProvideHasAccessToValidationsInteractorFactory.provideHasAccessToValidationsInteractor(appComponentImpl.koin());
    }

    private StartPendoSessionInteractor startPendoSessionInteractor() {
      return new StartPendoSessionInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_PlatformRepositoryFactory.platformRepository());
    }

    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private FragmentSearchNavigator fragmentSearchNavigator() {
      return new FragmentSearchNavigator(fragmentManager());
    }

    private FragmentManager fragmentManager() {
      // Derived from the HomeActivity in arg0 on every call, so any navigator built on it uses the
      // activity's fragment manager, even when a child fragment asks.
      return FragmentManagerActivityModule_ProvideFragmentManagerFactory.provideFragmentManager(fragmentManagerActivityModule, arg0);
    }

    /**
     * Only the two child-factory providers are set up here, and nothing is created yet. Each get()
     * returns a new factory bound to this activity subcomponent.
     */
    private void initialize(FragmentManagerActivityModule fragmentManagerActivityModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, HomeActivity instanceParam) {
      this.mainFeedFragmentSubcomponentFactoryProvider = new Provider<HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory>() {
        @Override
        public HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.Factory get() {
          // Passing homeActivitySubcomponentImpl lets MainFeedFragment bindings reuse this
          // activity's coroutine scope and injector.
          return new MainFeedFragmentSubcomponentFactory(appComponentImpl, homeActivitySubcomponentImpl);
        }
      };
      this.catalogFragmentSubcomponentFactoryProvider = new Provider<HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory>() {
        @Override
        public HomeModule_CatalogFragment.CatalogFragmentSubcomponent.Factory get(
            ) {
          // Likewise, CatalogFragment bindings resolve the coroutine scope, program progress and
          // search navigator through this activity subcomponent.
          return new CatalogFragmentSubcomponentFactory(appComponentImpl, homeActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }

    /**
     * The superclass's Android injector is set before the HomeActivity fields. The presenter is
     * built at this point, with arg0 as its view, so all of its dependencies must be resolvable
     * when injection runs.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      HomeActivity_MembersInjector.injectPresenter(instance, homePresenter());
      HomeActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      HomeActivity_MembersInjector.injectConfigRepository(instance, KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
      return instance;
    }
  }

  /**
   * Graph for one CatalogFragment, created beneath a HomeActivity subcomponent. arg0 is the
   * fragment being injected.
   */
  private static final class CatalogFragmentSubcomponentImpl implements HomeModule_CatalogFragment.CatalogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final CatalogFragmentSubcomponentImpl catalogFragmentSubcomponentImpl = this;

    private final CatalogFragment arg0;

    private CatalogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, CatalogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      this.arg0 = instanceParam;
    }

    private CatalogPresenter catalogPresenter() {
      // The scope and search navigator come from the enclosing activity, so the presenter's work
      // follows the activity's scope, not one of its own.
      return new CatalogPresenter(arg0, homeActivitySubcomponentImpl.coroutineScope(), loadCatalogInteractor(), catalogUiModelMapper(), homeActivitySubcomponentImpl.fragmentSearchNavigator());
    }

    private LoadCatalogInteractor loadCatalogInteractor() {
      return new LoadCatalogInteractor((CatalogRepository) appComponentImpl.bindCatalogRepositoryProvider.get(), upgradeTrainingProgress());
    }

    private UpgradeTrainingProgress upgradeTrainingProgress() {
      // getProgramProgress is reused from the activity subcomponent as a recipe only. Each call
      // still yields a new instance.
      return new UpgradeTrainingProgress(getCourseProgress(), homeActivitySubcomponentImpl.getProgramProgress(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), getPathProgress());
    }

    private GetCourseProgress getCourseProgress() {
      return new GetCourseProgress(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private GetPathProgress getPathProgress() {
      return new GetPathProgress(KoinToDaggerModule_PathRepositoryFactory.pathRepository());
    }

    private CatalogUiModelMapper catalogUiModelMapper() {
      // resourcesRepository() is called here and again inside trainingUiModelMapperHelper(), so
      // the two mappers hold separate ResourcesRepository objects over the same application.
      return new CatalogUiModelMapper(resourcesRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), trainingUiModelMapper(), ApplicationModule_Companion_ProvideErrorUiModelMapperFactory.provideErrorUiModelMapper());
    }

    private com.m360.android.catalog.ui.TrainingUiModelMapper trainingUiModelMapper() {
      // Fully qualified to tell this catalog mapper apart from the training UI mapper helper
      // imported from core.
      return new com.m360.android.catalog.ui.TrainingUiModelMapper(trainingUiModelMapperHelper(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      // The three image factories take the same two repositories, but each one is constructed
      // separately.
      return new TrainingUiModelMapperHelper(resourcesRepository(), courseImageFactory(), programImageFactory(), pathImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper());
    }

    private ResourcesRepository resourcesRepository() {
      return new ResourcesRepository(appComponentImpl.application);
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

    @Override
    public void inject(CatalogFragment instance) {
      injectCatalogFragment(instance);
    }

    private CatalogFragment injectCatalogFragment(CatalogFragment instance) {
      // The fragment shares the activity's dispatching injector, so its own children are injected
      // through the activity graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CatalogFragment_MembersInjector.injectPresenter(instance, catalogPresenter());
      // FlowController has no injected dependencies. Each injection gets a new one.
      CatalogFragment_MembersInjector.injectFlowController(instance, new FlowController());
      CatalogFragment_MembersInjector.injectLocaleRepository(instance, KoinToDaggerModule_LocalRepositoryFactory.localRepository());
      return instance;
    }
  }

  /**
   * Graph for one MainFeedFragment under a HomeActivity subcomponent.
   */
  private static final class MainFeedFragmentSubcomponentImpl implements HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final MainFeedFragmentSubcomponentImpl mainFeedFragmentSubcomponentImpl = this;

    private final MainFeedFragment arg0;

    private MainFeedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, MainFeedFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
      this.arg0 = instanceParam;
    }

    private CreatePostBarPresenter createPostBarPresenter() {
      // The post bar runs in the activity's coroutine scope, passed down from the parent
      // subcomponent.
      return new CreatePostBarPresenter(arg0, loadCreatePostInteractor(), homeActivitySubcomponentImpl.coroutineScope());
    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      // The best-group repository comes from an app-level provider, while the other inputs come
      // from static factory calls.
      return new LoadCreatePostInteractor(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), (BestGroupForPublishingRepository) appComponentImpl.provideBestGroupForPublishingRepositoryProvider.get());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(mediaThumbnailFactory());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private FeedFlowControllerImpl feedFlowControllerImpl() {
      // The flow controller is bound to this fragment (arg0) and to the app-wide media preview
      // starter.
      return new FeedFlowControllerImpl(arg0, appComponentImpl.mediaPreviewStarter());
    }

    @Override
    public void inject(MainFeedFragment instance) {
      injectMainFeedFragment(instance);
    }

    private MainFeedFragment injectMainFeedFragment(MainFeedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MainFeedFragment_MembersInjector.injectCreatePostBarPresenter(instance, createPostBarPresenter());
      MainFeedFragment_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      MainFeedFragment_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
      return instance;
    }
  }

  /**
   * This factory and the two below take only the app component, so their subcomponents are direct
   * children of the app graph, not of any activity.
   */
  private static final class SearchFiltersActivitySubcomponentFactory implements SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchFiltersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent create(
        SearchFiltersActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists,
      // rather than later during injection.
      Preconditions.checkNotNull(instance);
      return new SearchFiltersActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SearchFragmentSubcomponentFactory implements SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SearchModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment instance) {
      Preconditions.checkNotNull(instance);
      // Each SearchFragment gets its own CompanyIdModule, so module state is never shared between
      // fragments.
      return new SearchFragmentSubcomponentImpl(appComponentImpl, new CompanyIdModule(), instance);
    }
  }

  private static final class ScormPlayerActivitySubcomponentFactory implements ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ScormPlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent create(
        ScormPlayerActivity instance) {
      Preconditions.checkNotNull(instance);
      // Likewise, each ScormPlayerActivity gets a fresh PlayerAttemptModule.
      return new ScormPlayerActivitySubcomponentImpl(appComponentImpl, new PlayerAttemptModule(), instance);
    }
  }

  /**
   * Holds the element viewer activity subcomponent, so question viewer bindings resolve through
   * that activity's graph.
   */
  private static final class QuestionViewerFragmentSubcomponentFactory implements ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private QuestionViewerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent create(
        QuestionViewerFragment instance) {
      Preconditions.checkNotNull(instance);
      // Each fragment gets its own LifecycleBoundScopeModule, so the scope it supplies belongs to
      // that single fragment.
      return new QuestionViewerFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Same structure as the question viewer factory. The dialog is a child of the element viewer
   * activity graph and gets its own LifecycleBoundScopeModule.
   */
  private static final class CEM_QDD3_QuestionDescriptionDialogSubcomponentFactory implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_QDD3_QuestionDescriptionDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent create(
        QuestionDescriptionDialog instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_MCEF3_MockCourseElementFragmentSubcomponentFactory implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;
  }
}
