package com.m360.android.di;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsPresenter;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper;
import com.m360.android.player.correction.presenter.CorrectionPresenter;
import com.m360.android.player.correction.presenter.CorrectionUiModelMapper;
import com.m360.android.player.correction.view.CorrectionFragment;
import com.m360.android.player.correction.view.CorrectionFragment_MembersInjector;
import com.m360.android.player.courseelements.core.interactor.GetCorrectionInteractor;
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.android.player.courseelements.core.interactor.QuestionChecker_Factory;
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MockCourseElementFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog_MembersInjector;
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.open.question.presenter.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter.OpenEndedCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter.OpenEndedCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CorrectionFragment;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.PlayerReactionUiModelMapper;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {

  /**
   * Object graph for one CorrectionFragment. It is built with the fragment instance, so every
   * presenter it creates is tied to that fragment. Nothing here is cached: each helper method
   * builds a fresh object on every call.
   */
  private static final class CorrectionFragmentSubcomponentImpl implements CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CorrectionFragment arg0;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CorrectionFragmentSubcomponentImpl correctionFragmentSubcomponentImpl = this;

    private Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

    private Provider<TrueFalseCorrectionUiModelMapper> trueFalseCorrectionUiModelMapperProvider;

    private Provider<MultipleChoicesCorrectionUiModelMapper> multipleChoicesCorrectionUiModelMapperProvider;

    private Provider<FillTheGapsCorrectionUiModelMapper> fillTheGapsCorrectionUiModelMapperProvider;

    private Provider<OrderCorrectionUiModelMapper> orderCorrectionUiModelMapperProvider;

    private Provider<AreaCorrectionUiModelMapper> areaCorrectionUiModelMapperProvider;

    private Provider<String> provideCompanyIdProvider;

    private Provider<OpenEndedCorrectionUiModelMapper> openEndedCorrectionUiModelMapperProvider;

    private Provider<LinkerCorrectionUiModelMapper> linkerCorrectionUiModelMapperProvider;

    /**
     * The fragment and the parent components are stored before initialize() runs, because the
     * providers it builds reach into appComponentImpl.
     */
    private CorrectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        CompanyIdModule companyIdModuleParam, CorrectionFragment correctionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = correctionFragmentParam;
      // The company-id module is used only inside initialize(), to build provideCompanyIdProvider.
      // It is not kept as a field.
      initialize(lifecycleBoundScopeModuleParam, companyIdModuleParam, correctionFragmentParam);
    }

    /**
     * Each presenter calls this separately, so each gets its own provideUiScope result for this
     * fragment rather than one shared field.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * This builds a new instance directly. It is separate from
     * descriptionAndMediaUiModelMapperProvider, which CorrectionUiModelMapper and the per-type
     * mappers use.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    /**
     * The per-type correction mappers are passed as Providers, not instances. Each one is built
     * only when the mapper calls get(), and a new one is built on each get().
     */
    private CorrectionUiModelMapper correctionUiModelMapper() {
      return new CorrectionUiModelMapper(descriptionAndMediaUiModelMapper(), trueFalseCorrectionUiModelMapperProvider, multipleChoicesCorrectionUiModelMapperProvider, fillTheGapsCorrectionUiModelMapperProvider, orderCorrectionUiModelMapperProvider, areaCorrectionUiModelMapperProvider, openEndedCorrectionUiModelMapperProvider, linkerCorrectionUiModelMapperProvider);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private GetCorrectionInteractor getCorrectionInteractor() {
      // bindCoursePlayerRepositoryProvider is read through a cast, so its get() must yield a
      // CoursePlayerRepository or this throws ClassCastException at injection time.
      return new GetCorrectionInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    /**
     * The fragment and coursePlayerActivitySubcomponentImpl.arg0 fill two different constructor
     * roles. Swapping the subcomponent that builds this changes which objects are bound.
     */
    private CorrectionPresenter correctionPresenter() {
      return new CorrectionPresenter(coroutineScope(), arg0, correctionUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, getCorrectionInteractor(), appComponentImpl.playerAnalyticsImpl());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      // The same fragment is passed for the first two parameters, so it must implement both types
      // those parameters expect.
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), playerReactionUiModelMapper(), coursePlayerActivitySubcomponentImpl.namedBoolean());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      // The navigator gets only activity-level objects, so it is not tied to this fragment.
      return new ForumHighlightsNavigator(coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.params());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      // The forum highlights interactor comes from the activity subcomponent's provider and is
      // cast. Its lifetime is therefore set there, not here.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, (GetForumHighlightsInteractor) coursePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), socialAnalytics());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      // This uses the same repository provider as getCorrectionInteractor(), read again through a
      // separate get() call.
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * Order matters. Each assignment reads fields set by earlier lines, and a Provider captured
     * while still null would fail only when get() is called.
     */
    private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final CompanyIdModule companyIdModuleParam, final CorrectionFragment correctionFragmentParam) {
      // This must come first. Six of the seven mappers below take this provider.
      this.descriptionAndMediaUiModelMapperProvider = DescriptionAndMediaUiModelMapper_Factory.create(KoinToDaggerModule_UrlConfigFactory.create(), appComponentImpl.richTextParserProvider);
      // QuestionChecker_Factory.create() is called again for each mapper that needs it. No checker
      // provider is shared between them.
      this.trueFalseCorrectionUiModelMapperProvider = TrueFalseCorrectionUiModelMapper_Factory.create(QuestionChecker_Factory.create(), descriptionAndMediaUiModelMapperProvider);
      this.multipleChoicesCorrectionUiModelMapperProvider = MultipleChoicesCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider);
      this.fillTheGapsCorrectionUiModelMapperProvider = FillTheGapsCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, QuestionChecker_Factory.create());
      this.orderCorrectionUiModelMapperProvider = OrderCorrectionUiModelMapper_Factory.create(QuestionChecker_Factory.create(), descriptionAndMediaUiModelMapperProvider, appComponentImpl.resourcesRepositoryProvider);
      this.areaCorrectionUiModelMapperProvider = AreaCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, QuestionChecker_Factory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create(), appComponentImpl.resourcesRepositoryProvider);
      // This must be assigned before openEndedCorrectionUiModelMapperProvider, which captures it.
      this.provideCompanyIdProvider = CompanyIdModule_ProvideCompanyIdFactory.create(companyIdModuleParam, KoinToDaggerModule_AccountRepositoryFactory.create());
      this.openEndedCorrectionUiModelMapperProvider = OpenEndedCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, provideCompanyIdProvider, appComponentImpl.provideMediaApiProvider);
      this.linkerCorrectionUiModelMapperProvider = LinkerCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider);
    }

    @Override
    public void inject(CorrectionFragment correctionFragment) {
      injectCorrectionFragment(correctionFragment);
    }

    /**
     * This runs once per inject() call. All three presenters and the delegate are built here, so
     * injecting the same fragment twice replaces them with new instances and new scopes.
     */
    private CorrectionFragment injectCorrectionFragment(CorrectionFragment instance) {
      // The DaggerFragment base field is set first, so the fragment's own child injection works
      // before its own fields are used.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // correctionPresenter() builds CorrectionUiModelMapper here. The per-type mappers are still
      // deferred behind their providers.
      CorrectionFragment_MembersInjector.injectPresenter(instance, correctionPresenter());
      CorrectionFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      CorrectionFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      CorrectionFragment_MembersInjector.injectRichTextClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      CorrectionFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      CorrectionFragment_MembersInjector.injectConfigRepository(instance, KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
      return instance;
    }
  }

  /**
   * Object graph for one QuestionDescriptionDialog, tied to the dialog through its lifecycle
   * scope.
   */
  private static final class CEM_QDD2_QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final QuestionDescriptionDialog arg0;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CEM_QDD2_QuestionDescriptionDialogSubcomponentImpl cEM_QDD2_QuestionDescriptionDialogSubcomponentImpl = this;

    /**
     * No initialize step is needed: every dependency is built on demand by the helper methods
     * below.
     */
    private CEM_QDD2_QuestionDescriptionDialogSubcomponentImpl(
        AppComponentImpl appComponentImpl, CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        QuestionDescriptionDialog questionDescriptionDialogParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = questionDescriptionDialogParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The scope is derived from the dialog, so work launched by its presenter follows the dialog's
     * lifecycle.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      // The mapper and mediaViewerStarter() each take the activity-level arg0, not the dialog.
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), coursePlayerActivitySubcomponentImpl.arg0);
    }

    private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper() {
      return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper());
    }

    private MediaViewerStarter mediaViewerStarter() {
      // mediaContentRepository() is requested separately here and in mediaThumbnailFactory().
      // Nothing in this class makes the two calls share one instance.
      return new MediaViewerStarter(coursePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private QuestionDescriptionPresenter questionDescriptionPresenter() {
      // The dialog is the first argument and the scope is built from the same dialog.
      return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), KoinToDaggerModule_ProvideLoadMediaInteractorFactory.provideLoadMediaInteractor(), mediaViewerStarter());
    }

    @Override
    public void inject(QuestionDescriptionDialog questionDescriptionDialog) {
      injectQuestionDescriptionDialog(questionDescriptionDialog);
    }

    /**
     * The click listener is set before the presenter. Each inject() builds a new presenter.
     */
    private QuestionDescriptionDialog injectQuestionDescriptionDialog(QuestionDescriptionDialog instance) {
      QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
      return instance;
    }
  }

  /**
   * Object graph for MockCourseElementFragment. It has no scope or presenter of its own and relies
   * entirely on the parent components.
   */
  private static final class CEM_MCEF2_MockCourseElementFragmentSubcomponentImpl implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CEM_MCEF2_MockCourseElementFragmentSubcomponentImpl cEM_MCEF2_MockCourseElementFragmentSubcomponentImpl = this;

    /**
     * The fragment parameter is accepted to match the subcomponent's factory shape but is not
     * stored. Injection uses only the instance passed to inject().
     */
    private CEM_MCEF2_MockCourseElementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        MockCourseElementFragment mockCourseElementFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;

    }

    @Override
    public void inject(MockCourseElementFragment mockCourseElementFragment) {
      injectMockCourseElementFragment(mockCourseElementFragment);
    }

    private MockCourseElementFragment injectMockCourseElementFragment(MockCourseElementFragment instance) {
      // The DaggerFragment base injector is set before the navigator, matching the order used for
      // CorrectionFragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The activity-level arg0 is injected as the navigator, so it must satisfy the navigator
      // type the fragment declares.
      MockCourseElementFragment_MembersInjector.injectNavigator(instance, coursePlayerActivitySubcomponentImpl.arg0);
      return instance;
    }
  }

  /**
   * Object graph for OpenQuestionFragment. The activity-starter module is kept alongside the
   * lifecycle scope module.
   */
  private static final class CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final OpenQuestionFragment arg0;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl cEM_BOQF2_OpenQuestionFragmentSubcomponentImpl = this;

    /**
     * Every module and parent reference is stored as a field. Nothing is precomputed, so each
     * helper builds its objects lazily on call.
     */
    private CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        OpenQuestionFragment openQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = openQuestionFragmentParam;
      this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * Repositories come from the KoinToDaggerModule factories on each call. The error picker comes
     * from the activity subcomponent.
     */
    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    /**
     * This reads the same cast repository provider as the correction graph, so the cast carries
     * the same ClassCastException risk at build time.
     */
    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * This duplicates the CorrectionFragment helper. It builds a new mapper with the same two
     * inputs each time it is called.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
      // A new AttachmentUiModelMapper is created for every OpenQuestionUiModelMapper; it takes no
      // dependencies.
      return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), new AttachmentUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

  }
}
