package com.m360.android.di;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsPresenter;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MockCourseElementFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.media.presenter.MediaPresenter;
import com.m360.android.player.courseelements.ui.media.presenter.MediaUiModelMapper;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetPresenter;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetUiModelMapper;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.truefalse.question.di.TrueFalseQuestionModule_ProvideCoroutineScopeFactory;
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CorrectionFragment;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CourseEndFragment;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.PlayerReactionUiModelMapper;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.elementviewer.di.ElementViewerModule;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {

  /**
   * Builds the object graph for one TrueFalseQuestionFragment. App-wide objects come from
   * appComponentImpl, and per-screen objects come from the enclosing element viewer subcomponent.
   */
  private static final class CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    /**
     * The fragment being injected. It is passed on as the presenter's view and as the source of
     * its coroutine scope.
     */
    private final TrueFalseQuestionFragment arg0;

    private CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, TrueFalseQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0;
    }

    /**
     * This scope comes from the fragment itself, not from LifecycleBoundScopeModule as the media
     * and sheet fragments use.
     */
    private CoroutineScope coroutineScope() {
      return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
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
     * Builds a fresh presenter, with fresh mappers, on every call. The parent's arg0 and
     * getCourseElementInteractor() tie it to the enclosing element viewer. The cast narrows the
     * app-level analytics provider's result to PlayerAnalytics.
     */
    private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
      return new TrueFalseQuestionPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(TrueFalseQuestionFragment fragment) {
      injectTrueFalseQuestionFragment(fragment);
    }

    /**
     * The Android injector is set first and the presenter second. Calling this again on the same
     * fragment replaces the presenter with a newly built one.
     */
    private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(TrueFalseQuestionFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TrueFalseQuestionFragment_MembersInjector.injectPresenter(fragment, trueFalseQuestionPresenter());
      return fragment;
    }
  }

  /**
   * Builds the graph for one MediaFragment. Besides the media presenter, it wires forum
   * highlights, the reactions bar and its delegate into the same fragment.
   */
  private static final class CEM_MF3_MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
    private final CEM_MF3_MediaFragmentSubcomponentImpl cEM_MF3_MediaFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final MediaFragment arg0;

    /**
     * Kept so that every coroutineScope() call uses the module instance supplied when this
     * subcomponent was created.
     */
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_MF3_MediaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, MediaFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * Called separately for each of the three presenters built in injectMediaFragment, always with
     * the same module and fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), elementViewerActivitySubcomponentImpl.arg0);
    }

    /**
     * mediaThumbnailFactory() runs twice here, once directly and once inside
     * mediaPreviewUiModelMapper(). The mapper and its preview mapper therefore hold two distinct
     * factory instances.
     */
    private MediaUiModelMapper mediaUiModelMapper() {
      return new MediaUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private MediaViewerStarter mediaViewerStarter() {
      // Takes the parent's arg0 and the media content repository, so opened media is launched from
      // the enclosing element viewer.
      return new MediaViewerStarter(elementViewerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPresenter mediaPresenter() {
      return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      // Uses the parent's arg0 and params(), so navigation from forum highlights follows the
      // enclosing element viewer.
      return new ForumHighlightsNavigator(elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.params());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      // The like, unlike and achievement interactors come from app-level factories. Only the forum
      // highlights interactor comes from the enclosing subcomponent.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), socialAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      // arg0 is passed twice, so the fragment fills both of the first two constructor parameters.
      // The offline flag is read once, when the presenter is built.
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), playerReactionUiModelMapper(), ElementViewerModule.Companion.providePlayOffline());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      // The repository comes from the app-level provider, so the delegate works on whatever
      // instance that provider hands out. The cast narrows it to CoursePlayerRepository.
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(MediaFragment fragment) {
      injectMediaFragment(fragment);
    }

    /**
     * The Android injector goes in before any presenter. After that, the four members are injected
     * in a fixed order, each built fresh at this point.
     */
    private MediaFragment injectMediaFragment(MediaFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MediaFragment_MembersInjector.injectPresenter(fragment, mediaPresenter());
      MediaFragment_MembersInjector.injectForumHighlightPresenter(fragment, forumHighlightsPresenter());
      MediaFragment_MembersInjector.injectReactionsPresenter(fragment, reactionsBarPresenter());
      MediaFragment_MembersInjector.injectReactionsBarDelegate(fragment, playerReactionsBarDelegate());
      return fragment;
    }
  }

  /**
   * Builds the graph for one SheetFragment. It matches the media fragment's graph, plus
   * description rendering and a rich text click listener.
   */
  private static final class CEM_SF3_SheetFragmentSubcomponentImpl implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
    private final CEM_SF3_SheetFragmentSubcomponentImpl cEM_SF3_SheetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final SheetFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_SF3_SheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, SheetFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * Called separately for the sheet, forum highlights and reactions presenters, each time with
     * the same module and fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), elementViewerActivitySubcomponentImpl.arg0);
    }

    /**
     * mediaThumbnailFactory() runs twice here, once directly and once through
     * mediaPreviewUiModelMapper(). Each use gets its own instance.
     */
    private SheetUiModelMapper sheetUiModelMapper() {
      return new SheetUiModelMapper(descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(elementViewerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private SheetPresenter sheetPresenter() {
      // Same parameter layout as MediaPresenter, except that sheetUiModelMapper takes the place of
      // the media mapper.
      return new SheetPresenter(arg0, coroutineScope(), sheetUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.params());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      return new ForumHighlightsPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), socialAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), playerReactionUiModelMapper(), ElementViewerModule.Companion.providePlayOffline());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(SheetFragment fragment) {
      injectSheetFragment(fragment);
    }

    private SheetFragment injectSheetFragment(SheetFragment fragment) {
      // The Android injector is set first. The presenters and the delegate are built anew on each
      // injection, and the click listener comes from the app component.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SheetFragment_MembersInjector.injectPresenter(fragment, sheetPresenter());
      SheetFragment_MembersInjector.injectForumHighlightPresenter(fragment, forumHighlightsPresenter());
      SheetFragment_MembersInjector.injectReactionsPresenter(fragment, reactionsBarPresenter());
      // Only the sheet fragment receives a rich text click listener, because its content goes
      // through DescriptionAndMediaUiModelMapper with the app's rich text parser.
      SheetFragment_MembersInjector.injectRichTextClickListener(fragment, appComponentImpl.richTextViewOnClickListener());
      SheetFragment_MembersInjector.injectReactionsBarDelegate(fragment, playerReactionsBarDelegate());
      return fragment;
    }
  }

  /**
   * Holds one provider per child subcomponent factory, covering each fragment and dialog type the
   * course player activity can inject. It also holds providers for activity-level helpers.
   */
  private static final class CoursePlayerActivitySubcomponentImpl implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent {
    private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;

    /**
     * Wraps the activity instance as a provider, so objects that depend on it can be supplied
     * lazily.
     */
    private Provider<CoursePlayerActivity> arg0Provider;

    private Provider<CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory> correctionFragmentSubcomponentFactoryProvider;

    private Provider<CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory> courseEndFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory> mockCourseElementFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;

    private Provider<PlayerSocialVisibilityHelper> playerSocialVisibilityHelperProvider;

    private Provider<GetForumHighlightsInteractor> provideForumHighlightsInteractorProvider;

    /**
     * The offline flag is held behind a provider here, while the fragment subcomponents read it
     * through ElementViewerModule.Companion.providePlayOffline().
     */
    private Provider<Boolean> providePlayOfflineProvider;

    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

    private Provider<RandomErrorPicker> randomErrorPickerProvider;

    private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;
  }
}
