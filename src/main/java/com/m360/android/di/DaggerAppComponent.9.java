package com.m360.android.di;
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionPresenter;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsQuestionPresenter;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment_MembersInjector;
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
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerFragment_MembersInjector;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one injector class per question fragment type. Each is created with the app component and
 * the element viewer activity component above it, and resolves fragment-level objects from both.
 */
public final class DaggerAppComponent {
  /**
   * Keeps only the fragment and its two parent components. Unlike the other question subcomponents
   * here, it receives no LifecycleBoundScopeModule, so no fragment-bound coroutine scope can be
   * built from it.
   */
  private static final class CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
    private final CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl cEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final TrueFalseQuestionFragment arg0;

    private CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        TrueFalseQuestionFragment trueFalseQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = trueFalseQuestionFragmentParam;
    }
  }

  /**
   * Builds the fill-the-gaps presenter for one fragment instance. Nothing here is cached: every
   * accessor below creates a new object on each call, so a second inject produces a second
   * presenter with its own mappers.
   */
  private static final class CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
    private final CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl cEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final FillTheGapsQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The parent components are stored, not rebuilt. App- and activity-level bindings read through
     * them are therefore the ones shared by every fragment in that activity.
     */
    private CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        FillTheGapsQuestionFragment fillTheGapsQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = fillTheGapsQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The scope is derived from the fragment this subcomponent was created for, so presenter work
     * is tied to that fragment rather than to the activity. A new scope object is requested on
     * every call.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * The URL config comes from a static factory call and the rich text parser from the app
     * component, so neither depends on this fragment.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private FillTheGapsUiModelMapper fillTheGapsUiModelMapper() {
      return new FillTheGapsUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    /**
     * Wraps a fresh ErrorViewMapper built on the app component's resources repository. Both
     * objects are rebuilt for each presenter.
     */
    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * The attempt repository comes from a static factory. The course player repository is taken
     * from the app component's provider and cast, so if that binding ever provides another type,
     * injection fails with a ClassCastException.
     */
    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * Argument order must match the presenter constructor: fragment, scope, mappers, then the
     * activity component's arg0, followed by interactors and analytics. That arg0 is shared by all
     * question fragments of the activity. The send interactor comes from a static factory, not
     * from either parent.
     */
    private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
      return new FillTheGapsQuestionPresenter(arg0, coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * Must be called with the same fragment this subcomponent was created for. The presenter is
     * built from arg0, not from the parameter, so passing another instance would give that
     * fragment a presenter bound to a different view.
     */
    @Override
    public void inject(FillTheGapsQuestionFragment fragment) {
      injectFillTheGapsQuestionFragment(fragment);
    }

    /**
     * Sets the child-fragment injector first and the presenter second. Both are in place when
     * inject returns, so the fragment can rely on its presenter only after injection.
     */
    private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(FillTheGapsQuestionFragment instance) {
      // Child fragments of this fragment resolve their injectors through the activity component,
      // so they see activity-level bindings, not this fragment's.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new presenter is built on every injection and is never reused across calls.
      FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
      return instance;
    }
  }

  /**
   * Same structure as the fill-the-gaps subcomponent; only the UI mapper and presenter types
   * differ.
   */
  private static final class CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
    private final CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl cEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final MultipleChoicesQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        MultipleChoicesQuestionFragment multipleChoicesQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = multipleChoicesQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    /**
     * Unlike the fill-the-gaps mapper, this one also reads the resources repository, fetched from
     * the app component on each call.
     */
    private MultipleChoicesQuestionUiModelMapper multipleChoicesQuestionUiModelMapper() {
      return new MultipleChoicesQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
      return new MultipleChoicesQuestionPresenter(arg0, coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(MultipleChoicesQuestionFragment fragment) {
      injectMultipleChoicesQuestionFragment(fragment);
    }

    private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(MultipleChoicesQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
      return instance;
    }
  }

  /**
   * Same structure as the other question subcomponents, but its presenter receives no
   * SaveUserAnswerInteractor.
   */
  private static final class CEM_OQF3_OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
    private final CEM_OQF3_OrderQuestionFragmentSubcomponentImpl cEM_OQF3_OrderQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final OrderQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_OQF3_OrderQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        OrderQuestionFragment orderQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = orderQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
      return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Only the send interactor is passed here; no saving interactor is built in this subcomponent.
     */
    private OrderQuestionPresenter orderQuestionPresenter() {
      return new OrderQuestionPresenter(arg0, coroutineScope(), orderQuestionUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OrderQuestionFragment fragment) {
      injectOrderQuestionFragment(fragment);
    }

    private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OrderQuestionFragment_MembersInjector.injectPresenter(instance, orderQuestionPresenter());
      return instance;
    }
  }

  /**
   * Same structure as the fill-the-gaps subcomponent, with an area-specific mapper that also needs
   * media content.
   */
  private static final class CEM_AQF3_AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
    private final CEM_AQF3_AreaQuestionFragmentSubcomponentImpl cEM_AQF3_AreaQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final AreaQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_AQF3_AreaQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        AreaQuestionFragment areaQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = areaQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    /**
     * The media content repository comes from a static factory call, independent of this fragment.
     */
    private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
      return new AreaQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private AreaQuestionPresenter areaQuestionPresenter() {
      return new AreaQuestionPresenter(arg0, coroutineScope(), areaQuestionUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(AreaQuestionFragment fragment) {
      injectAreaQuestionFragment(fragment);
    }

    private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AreaQuestionFragment_MembersInjector.injectPresenter(instance, areaQuestionPresenter());
      return instance;
    }
  }

  /**
   * Injects SelectLinkerQuestionFragment with a LinkerQuestionPresenter, using the same parent
   * components and lifecycle scope module as the other question subcomponents.
   */
  private static final class CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
    private final CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl cEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final SelectLinkerQuestionFragment arg0;

    private CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        SelectLinkerQuestionFragment selectLinkerQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = selectLinkerQuestionFragmentParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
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

    /**
     * The linker presenter takes the scope before the fragment, the reverse of the other
     * presenters, with the mappers placed later; keep this order when editing. A new
     * LinkerAbTestLogger is created for each presenter, so any state it holds is per presenter. No
     * SaveUserAnswerInteractor is passed.
     */
    private LinkerQuestionPresenter linkerQuestionPresenter() {
      return new LinkerQuestionPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get(), new LinkerAbTestLogger(), courseElementErrorViewMapper());
    }

    @Override
    public void inject(SelectLinkerQuestionFragment fragment) {
      injectSelectLinkerQuestionFragment(fragment);
    }

    private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(SelectLinkerQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
      return instance;
    }
  }
}
