package com.m360.android.di;
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionPresenter;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.LinkerAbTestLogger;
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionPresenter;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionPresenter;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionPresenter;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerFragment_MembersInjector;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {

  /**
   * Builds the object graph for one AreaQuestionFragment. It holds the app, activity and
   * course-element fragment graphs it was created under, so those must outlive it. Every private
   * factory method below returns a new instance on each call; nothing is cached here.
   */
  private static final class CEM_AQF_AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
    private final CEM_AQF_AreaQuestionFragmentSubcomponentImpl cEM_AQF_AreaQuestionFragmentSubcomponentImpl = this;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    /**
     * The fragment being injected. It is both the view handed to the presenter and the lifecycle
     * owner for its coroutine scope.
     */
    private final AreaQuestionFragment arg0;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    /**
     * The constructor only stores references. The factory methods read the fields later, so the
     * order of these assignments has no effect.
     */
    private CEM_AQF_AreaQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, AreaQuestionFragment fragment) {
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * The scope comes from the module and this fragment, so work launched in it follows this
     * fragment's lifecycle rather than the activity's. A second call makes a second provideUiScope
     * call.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * Takes the URL config from the KoinToDaggerModule static factory and the rich-text parser
     * from the app graph. A fresh mapper is built for every caller, such as the area mapper below.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
      // Media content comes from the KoinToDaggerModule static factory, not from this graph's
      // fields.
      return new AreaQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    /**
     * Wraps a newly built ErrorViewMapper. The two mappers are never shared between presenters or
     * injections.
     */
    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      // Three repositories come from KoinToDaggerModule static factories. The error picker is the
      // one owned by the enclosing challenge-player activity graph, so it is shared with sibling
      // question fragments under that activity.
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      // The provider's get() result is cast to CoursePlayerRepository, so a binding of another
      // type would fail here with a ClassCastException at injection time.
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private AreaQuestionPresenter areaQuestionPresenter() {
      // The argument order must match the AreaQuestionPresenter constructor. The fifth argument is
      // the enclosing course-element fragment's bound instance, not this fragment. The send-answer
      // interactor comes from the activity graph and analytics from the app graph, again through a
      // cast.
      return new AreaQuestionPresenter(arg0, coroutineScope(), areaQuestionUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(AreaQuestionFragment fragment) {
      // Entry point the Android injector calls for this fragment. Each call builds a new presenter
      // and its dependencies.
      injectAreaQuestionFragment(fragment);
    }

    private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment instance) {
      // Gives the fragment the course-element fragment's dispatching injector, so any fragment it
      // hosts is injected from that parent graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter is created only here. That means its coroutine scope is obtained from the
      // fragment at injection time, not when this graph was built.
      AreaQuestionFragment_MembersInjector.injectPresenter(instance, areaQuestionPresenter());
      return instance;
    }
  }

  /**
   * Graph for one SelectLinkerQuestionFragment, with the same parent chain as the area question
   * graph. Its presenter gets no SaveUserAnswerInteractor, only the send-answer interactor from
   * the activity graph.
   */
  private static final class CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
    private final CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl cEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl = this;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    private final SelectLinkerQuestionFragment arg0;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, SelectLinkerQuestionFragment fragment) {
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.arg0 = fragment;
    }

    /**
     * The scope is bound to this linker fragment's lifecycle, through the same module factory the
     * other question graphs use.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private LinkerQuestionPresenter linkerQuestionPresenter() {
      // The scope comes first here, unlike the other question presenters, so the argument order
      // must follow LinkerQuestionPresenter's own constructor. A new LinkerAbTestLogger is created
      // for each presenter.
      return new LinkerQuestionPresenter(coroutineScope(), arg0, challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get(), new LinkerAbTestLogger(), courseElementErrorViewMapper());
    }

    @Override
    public void inject(SelectLinkerQuestionFragment fragment) {
      injectSelectLinkerQuestionFragment(fragment);
    }

    private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(
        SelectLinkerQuestionFragment instance) {
      // Nested fragments resolve through the course-element fragment's injector, the same as for
      // the other question types.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
      return instance;
    }
  }

  /**
   * Graph for one MultipleChoicesQuestionFragment. It is wired like the area question graph except
   * for its UI mapper.
   */
  private static final class CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
    private final CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl cEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl = this;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    private final MultipleChoicesQuestionFragment arg0;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, MultipleChoicesQuestionFragment fragment) {
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private MultipleChoicesQuestionUiModelMapper multipleChoicesQuestionUiModelMapper() {
      // Unlike the area mapper, this one gets no media content repository, only resources and the
      // description mapper.
      return new MultipleChoicesQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      // The same cast applies as in the area graph. The attempt repository comes from a static
      // factory, and the course-player repository comes from the app graph provider.
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
      // The arguments follow the same order as AreaQuestionPresenter. The fifth argument is the
      // enclosing course-element fragment instance.
      return new MultipleChoicesQuestionPresenter(arg0, coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(MultipleChoicesQuestionFragment fragment) {
      injectMultipleChoicesQuestionFragment(fragment);
    }

    private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(
        MultipleChoicesQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new presenter is built on every inject call. Injecting the same fragment twice replaces
      // its presenter with a fresh one that has its own scope.
      MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
      return instance;
    }
  }

  /**
   * Graph for one OrderQuestionFragment. Its presenter takes no SaveUserAnswerInteractor, and its
   * mapper needs only the description mapper.
   */
  private static final class CEM_OQF_OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
    private final CEM_OQF_OrderQuestionFragmentSubcomponentImpl cEM_OQF_OrderQuestionFragmentSubcomponentImpl = this;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    private final OrderQuestionFragment arg0;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_OQF_OrderQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, OrderQuestionFragment fragment) {
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
      // No resources repository is passed here. Order question text is mapped only through the
      // description and media mapper.
      return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private OrderQuestionPresenter orderQuestionPresenter() {
      // This constructor has eight arguments, one fewer than the area and multiple-choice
      // presenters. Adding a saver would need a new argument here.
      return new OrderQuestionPresenter(arg0, coroutineScope(), orderQuestionUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OrderQuestionFragment fragment) {
      injectOrderQuestionFragment(fragment);
    }

    private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The android injector is set before the presenter, the same step order as the other
      // question fragments.
      OrderQuestionFragment_MembersInjector.injectPresenter(instance, orderQuestionPresenter());
      return instance;
    }
  }

  /**
   * Graph for one FillTheGapsQuestionFragment. Only its scope and description mapper factories
   * appear here, and they are built the same way as in the other question graphs.
   */
  private static final class CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
    private final CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl cEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl = this;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    private final FillTheGapsQuestionFragment arg0;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, FillTheGapsQuestionFragment fragment) {
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * The scope is bound to the fill-the-gaps fragment through the shared
     * LifecycleBoundScopeModule factory.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }
  }
}
