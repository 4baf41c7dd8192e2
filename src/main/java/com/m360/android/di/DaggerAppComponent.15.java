package com.m360.android.di;

import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionPresenter;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsQuestionPresenter;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionPresenter;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionPresenter;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.truefalse.question.di.TrueFalseQuestionModule_ProvideCoroutineScopeFactory;
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerFragment_MembersInjector;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the injector implementations for the course player's question and media fragments. No
 * factory method below caches its result, so every call builds new objects. Any sharing between
 * calls comes only from the appComponentImpl providers, the static factories or the activity
 * subcomponent.
 */
public final class DaggerAppComponent {
  /**
   * Injector for one AreaQuestionFragment. The presenter gets arg0 as its view, so this injector
   * must be used with the same fragment it was created for. Otherwise the presenter would point at
   * a different fragment instance.
   */
  private static final class CEM_AQF2_AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final AreaQuestionFragment arg0;

    /**
     * Each call builds a new mapper with its own fresh DescriptionAndMediaUiModelMapper inside it,
     * so no two presenters share one.
     */
    private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
      return new AreaQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Reuses whatever errorViewMapper() the activity subcomponent returns. Only the course-element
     * wrapper is new on each call.
     */
    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    /**
     * The attempt repository is fetched here and again in saveUserAnswerInteractor. Whether both
     * interactors see the same instance depends on that factory, not on this class.
     */
    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      // The cast is needed because the provider's declared type is wider than
      // CoursePlayerRepository. A binding of the wrong type fails here with ClassCastException
      // when injection runs, not at compile time.
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * Argument order must match the AreaQuestionPresenter constructor: view, scope, the two
     * mappers, the parent's arg0, then interactors and analytics. The get and save interactors are
     * built fresh for this presenter, while sendUserAnswerInteractor comes from the activity
     * subcomponent.
     */
    private AreaQuestionPresenter areaQuestionPresenter() {
      return new AreaQuestionPresenter(arg0, coroutineScope(), areaQuestionUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * Sets the AndroidInjector first, then the presenter. Each call builds a whole new presenter
     * graph, so injecting the same fragment twice replaces its presenter rather than reusing it.
     */
    private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment instance) {
      // The activity's dispatching injector lets fragments nested inside this one be injected
      // through the same activity graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AreaQuestionFragment_MembersInjector.injectPresenter(instance, areaQuestionPresenter());
      return instance;
    }

    /**
     * Entry point for the fragment; all work happens in injectAreaQuestionFragment.
     */
    @Override
    public void inject(AreaQuestionFragment fragment) {
      injectAreaQuestionFragment(fragment);
    }
  }

  /**
   * Same shape as the area injector, but OrderQuestionPresenter takes no SaveUserAnswerInteractor,
   * so none is built here.
   */
  private static final class CEM_OQF2_OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
    private final CEM_OQF2_OrderQuestionFragmentSubcomponentImpl cEM_OQF2_OrderQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final OrderQuestionFragment arg0;

    /**
     * The LifecycleBoundScopeModule instance is kept only because provideUiScope needs it together
     * with the fragment. Nothing else in this class reads it.
     */
    private CEM_OQF2_OrderQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        OrderQuestionFragment orderQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = orderQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The UI scope is obtained for arg0, the fragment this injector was created for. Every call
     * asks the module again.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
      return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    /**
     * Answers are sent through whatever the parent's sendUserAnswerInteractor() returns, the same
     * source every question type here uses.
     */
    private OrderQuestionPresenter orderQuestionPresenter() {
      return new OrderQuestionPresenter(arg0, coroutineScope(), orderQuestionUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * The injector is set before the presenter, as in every other question injector. The presenter
     * is built anew on each call.
     */
    private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OrderQuestionFragment_MembersInjector.injectPresenter(instance, orderQuestionPresenter());
      return instance;
    }

    @Override
    public void inject(OrderQuestionFragment fragment) {
      injectOrderQuestionFragment(fragment);
    }
  }

  /**
   * Multiple-choice injector. Its mapper also needs resourcesRepository, unlike the order and
   * fill-the-gaps mappers.
   */
  private static final class CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
    private final CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl cEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final MultipleChoicesQuestionFragment arg0;

    private CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        MultipleChoicesQuestionFragment multipleChoicesQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = multipleChoicesQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private MultipleChoicesQuestionUiModelMapper multipleChoicesQuestionUiModelMapper() {
      return new MultipleChoicesQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * The argument order matches the area presenter: view, scope, mappers, the parent's arg0,
     * get/save/send interactors, then analytics.
     */
    private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
      return new MultipleChoicesQuestionPresenter(arg0, coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(
        MultipleChoicesQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
      return instance;
    }

    @Override
    public void inject(MultipleChoicesQuestionFragment fragment) {
      injectMultipleChoicesQuestionFragment(fragment);
    }
  }

  /**
   * Fill-the-gaps injector. The wiring matches multiple choices, except that the mapper takes only
   * the description and media mapper.
   */
  private static final class CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
    private final CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl cEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final FillTheGapsQuestionFragment arg0;

    private CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        FillTheGapsQuestionFragment fillTheGapsQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = fillTheGapsQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private FillTheGapsUiModelMapper fillTheGapsUiModelMapper() {
      return new FillTheGapsUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
      return new FillTheGapsQuestionPresenter(arg0, coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(
        FillTheGapsQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
      return instance;
    }

    @Override
    public void inject(FillTheGapsQuestionFragment fragment) {
      injectFillTheGapsQuestionFragment(fragment);
    }
  }

  /**
   * True/false injector. Its scope comes from TrueFalseQuestionModule instead of
   * LifecycleBoundScopeModule, so no module instance is passed in or stored.
   */
  private static final class CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
    private final CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl cEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final TrueFalseQuestionFragment arg0;

    /**
     * Takes only the two parent components and the fragment, because the scope factory used below
     * needs no module instance.
     */
    private CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        TrueFalseQuestionFragment trueFalseQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = trueFalseQuestionFragmentParam;
    }

    /**
     * Static factory call; only the fragment is needed to make the scope.
     */
    private CoroutineScope coroutineScope() {
      return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    /**
     * The parameter order differs from the other presenters: scope first, then the fragment. The
     * description and media mapper is passed directly because there is no question-specific mapper
     * for this type. No SaveUserAnswerInteractor is built.
     */
    private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
      return new TrueFalseQuestionPresenter(coroutineScope(), arg0, coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(), coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(
        TrueFalseQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TrueFalseQuestionFragment_MembersInjector.injectPresenter(instance, trueFalseQuestionPresenter());
      return instance;
    }

    @Override
    public void inject(TrueFalseQuestionFragment fragment) {
      injectTrueFalseQuestionFragment(fragment);
    }
  }

  /**
   * Media fragment injector. It stores the same four fields as the lifecycle-scoped question
   * injectors.
   */
  private static final class CEM_MF2_MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
    private final CEM_MF2_MediaFragmentSubcomponentImpl cEM_MF2_MediaFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final MediaFragment arg0;

    private CEM_MF2_MediaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        MediaFragment mediaFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = mediaFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The scope is made the same way as for the lifecycle-scoped question fragments, from the
     * stored module and arg0.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }
  }
}
