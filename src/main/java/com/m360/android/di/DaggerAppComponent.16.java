package com.m360.android.di;

import android.app.Activity;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.course.core.boundary.CourseOfflineRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.forum.core.interactor.GetForumInteractor;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.forum.ui.forum.di.ForumFragmentModule_ProvidePresenterScopeFactory;
import com.m360.android.forum.ui.forum.presenter.ForumPresenter;
import com.m360.android.forum.ui.forum.view.ForumAdapterListener;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.offline.OfflineAnalytics;
import com.m360.android.offline.di.OfflineModule_CleanStorageService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineAttemptsService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineContentJobService;
import com.m360.android.offline.download.DownloadCenter;
import com.m360.android.offline.sync.core.interactor.util.CleanOfflineContent;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService_MembersInjector;
import com.m360.android.offline.sync.service.download.SyncSharedModeContent;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService_MembersInjector;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService_MembersInjector;
import com.m360.android.offline.sync.service.upload.UploadAttempts;
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsPresenter;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper;
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.media.presenter.MediaPresenter;
import com.m360.android.player.courseelements.ui.media.presenter.MediaUiModelMapper;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetPresenter;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetUiModelMapper;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.PlayerReactionUiModelMapper;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root holder for the per-screen and per-service subcomponents. Each subcomponent keeps a
 * reference to its parent and builds its object graph on demand from it.
 */
public final class DaggerAppComponent {

  /**
   * Builds the object graph for one MediaFragment. Every private factory method below returns a
   * fresh instance on each call and caches nothing, so two callers never share a mapper or
   * presenter.
   */
  private static final class CEM_MF2_MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final MediaFragment arg0;

    /**
     * MediaUiModelMapper calls this once itself and once more through mediaPreviewUiModelMapper(),
     * so it ends up holding two separate MediaThumbnailFactory instances.
     */
    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      // Takes the parent subcomponent's arg0, not this fragment, so every fragment in the same
      // course player gets the same object here.
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), coursePlayerActivitySubcomponentImpl.arg0);
    }

    private MediaUiModelMapper mediaUiModelMapper() {
      return new MediaUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(coursePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPresenter mediaPresenter() {
      // The fragment is passed as the first argument. Its coroutineScope() is obtained separately
      // from the scopes given to the other two presenters. The cast is needed because the
      // provider's get() is not typed as PlayerAnalytics.
      return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      // Both arguments come from the parent subcomponent, so this navigator's state depends on the
      // enclosing screen, not on this fragment.
      return new ForumHighlightsNavigator(coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.params());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      // The forum highlights interactor comes from a provider held by the parent subcomponent, so
      // any scoping it has is decided there, not per fragment.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, (GetForumHighlightsInteractor) coursePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), socialAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      // This fragment is passed twice because it fills two separate constructor parameters. The
      // trailing boolean comes from the parent subcomponent's namedBoolean().
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), playerReactionUiModelMapper(), coursePlayerActivitySubcomponentImpl.namedBoolean());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(MediaFragment fragment) {
      injectMediaFragment(fragment);
    }

    /**
     * The child AndroidInjector is set first, before any presenter is built. If a later step
     * throws, the fragment is left partly injected.
     */
    private MediaFragment injectMediaFragment(MediaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MediaFragment_MembersInjector.injectPresenter(instance, mediaPresenter());
      MediaFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      MediaFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      MediaFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * Same object graph as the media fragment subcomponent, but for SheetFragment. It also stores
   * the LifecycleBoundScopeModule it needs for its UI scope.
   */
  private static final class CEM_SF2_SheetFragmentSubcomponentImpl implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final CEM_SF2_SheetFragmentSubcomponentImpl cEM_SF2_SheetFragmentSubcomponentImpl = this;

    private final SheetFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * All four arguments are stored as given. Nothing here checks them for null.
     */
    private CEM_SF2_SheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, SheetFragment sheetFragment) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = sheetFragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), coursePlayerActivitySubcomponentImpl.arg0);
    }

    private SheetUiModelMapper sheetUiModelMapper() {
      // mediaThumbnailFactory() runs twice for one mapper: once directly and once inside
      // mediaPreviewUiModelMapper().
      return new SheetUiModelMapper(descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(coursePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Scope is bound to this SheetFragment's lifecycle through the stored module. Each presenter
     * below calls this method on its own.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private SheetPresenter sheetPresenter() {
      // The constructor takes the same arguments as MediaPresenter, except the sheet mapper goes
      // where the media mapper went.
      return new SheetPresenter(arg0, coroutineScope(), sheetUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.params());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      return new ForumHighlightsPresenter(coroutineScope(), arg0, (GetForumHighlightsInteractor) coursePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), socialAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), playerReactionUiModelMapper(), coursePlayerActivitySubcomponentImpl.namedBoolean());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(SheetFragment fragment) {
      injectSheetFragment(fragment);
    }

    /**
     * Unlike the media fragment, the sheet fragment also receives a rich text click listener from
     * the app component.
     */
    private SheetFragment injectSheetFragment(SheetFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SheetFragment_MembersInjector.injectPresenter(instance, sheetPresenter());
      SheetFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      SheetFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      SheetFragment_MembersInjector.injectRichTextClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      SheetFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * The service instance passed in is not stored. Only the app component is kept, and all
   * dependencies are built from it when inject runs.
   */
  private static final class SyncSharedModeContentJobServiceSubcomponentImpl implements OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SyncSharedModeContentJobServiceSubcomponentImpl syncSharedModeContentJobServiceSubcomponentImpl = this;

    private SyncSharedModeContentJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        SyncSharedModeContentJobService syncSharedModeContentJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private OfflineAnalytics offlineAnalytics() {
      return new OfflineAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private SyncSharedModeContent syncSharedModeContent() {
      // The program repository and download center come from app-level providers, and the casts
      // match their bound types. Everything else is created or fetched on each call.
      return new SyncSharedModeContent((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), appComponentImpl.cachedSharedModeRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository(), (DownloadCenter) appComponentImpl.downloadCenterProvider.get(), appComponentImpl.deleteOfflineCourse(), offlineAnalytics());
    }

    @Override
    public void inject(SyncSharedModeContentJobService service) {
      injectSyncSharedModeContentJobService(service);
    }

    /**
     * SyncSharedModeContent is built before the notification center is fetched. If that build
     * fails, the service receives neither.
     */
    private SyncSharedModeContentJobService injectSyncSharedModeContentJobService(SyncSharedModeContentJobService instance) {
      SyncSharedModeContentJobService_MembersInjector.injectSyncSharedModeContent(instance, syncSharedModeContent());
      SyncSharedModeContentJobService_MembersInjector.injectNotificationCenter(instance, appComponentImpl.notificationCenterImpl());
      return instance;
    }
  }

  /**
   * Like the shared-mode sync subcomponent, it keeps only the app component. The service argument
   * is used only as the injection target.
   */
  private static final class SyncOfflineAttemptsJobServiceSubcomponentImpl implements OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SyncOfflineAttemptsJobServiceSubcomponentImpl syncOfflineAttemptsJobServiceSubcomponentImpl = this;

    private SyncOfflineAttemptsJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        SyncOfflineAttemptsJobService syncOfflineAttemptsJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private OfflineAnalytics offlineAnalytics() {
      return new OfflineAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    private UploadAttempts uploadAttempts() {
      // Each injection makes a new UploadAttempts with its own OfflineAnalytics.
      return new UploadAttempts(KoinToDaggerModule_OfflineApiFactory.offlineApi(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), offlineAnalytics());
    }

    @Override
    public void inject(SyncOfflineAttemptsJobService service) {
      injectSyncOfflineAttemptsJobService(service);
    }

    private SyncOfflineAttemptsJobService injectSyncOfflineAttemptsJobService(SyncOfflineAttemptsJobService instance) {
      SyncOfflineAttemptsJobService_MembersInjector.injectUploadAttempts(instance, uploadAttempts());
      return instance;
    }
  }

  /**
   * Keeps only the app component. CleanOfflineContent is rebuilt on every inject call.
   */
  private static final class CleanStorageJobServiceSubcomponentImpl implements OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CleanStorageJobServiceSubcomponentImpl cleanStorageJobServiceSubcomponentImpl = this;

    private CleanStorageJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        CleanStorageJobService cleanStorageJobServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private CleanOfflineContent cleanOfflineContent() {
      // Uses the same app-level program repository, download center and cached shared-mode
      // repository as the shared-mode sync path. Both services therefore work on the same storage
      // state through those providers.
      return new CleanOfflineContent((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), (CourseOfflineRepository) appComponentImpl.bindCourseOfflineRepositoryProvider.get(), appComponentImpl.cachedSharedModeRepository(), (DownloadCenter) appComponentImpl.downloadCenterProvider.get(), appComponentImpl.deleteOfflineCourse());
    }

    @Override
    public void inject(CleanStorageJobService service) {
      injectCleanStorageJobService(service);
    }

    private CleanStorageJobService injectCleanStorageJobService(CleanStorageJobService instance) {
      CleanStorageJobService_MembersInjector.injectCleanOfflineContent(instance, cleanOfflineContent());
      return instance;
    }
  }

  /**
   * Unlike the other subcomponents, this one holds Provider fields instead of building everything
   * in plain methods. These fields are not final because they are filled after the final fields.
   */
  private static final class ForumFragmentSubcomponentImpl implements ForumModule_ForumFragment.ForumFragmentSubcomponent {
    private Provider<ForumAdapterListener> forumAdapterListenerProvider;

    private Provider<GetForumInteractor> getForumInteractorProvider;

    private Provider<ForumPresenter> forumPresenterProvider;

    private Provider<CoroutineScope> providePresenterScopeProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<SocialAnalytics> socialAnalyticsProvider;

    private Provider<ForumFragment> arg0Provider;

    private final AppComponentImpl appComponentImpl;

    private final ForumFragmentSubcomponentImpl forumFragmentSubcomponentImpl = this;

    private final ForumFragment arg0;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    /**
     * The fragment and module are stored before initialize runs, so the final fields are already
     * set when the providers are built.
     */
    private ForumFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModuleParam,
        ForumFragment forumFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = forumFragmentParam;
      this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
      // Must stay last. The provider fields are null until this call assigns them.
      initialize(activityStarterFragmentModuleParam, forumFragmentParam);
    }

    /**
     * The presenter scope depends only on the fragment. Each call goes back to the factory rather
     * than reusing a stored scope.
     */
    private CoroutineScope coroutineScope() {
      return ForumFragmentModule_ProvidePresenterScopeFactory.providePresenterScope(arg0);
    }

  }
}
