package com.m360.android.di;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerCourseElementFragment;
import com.m360.android.challenge.ui.player.ChallengePlayerModule;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvidePlayOfflineFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideUploadInteractorFactory;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_CourseElementFragment;
import com.m360.android.classroom.ui.ClassroomFragment;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.navigation.course.presenter.CourseUiModelMapper;
import com.m360.android.navigation.course.view.CourseActivity;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.landing.view.LandingActivity_MembersInjector;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.modules.di.ProgramModulesModule_ClassroomModuleFragment;
import com.m360.android.navigation.program.modules.di.ProgramModulesModule_Companion_ProvideNavigatorFactory;
import com.m360.android.navigation.program.modules.presenter.ProgramModulesPresenter;
import com.m360.android.navigation.program.modules.presenter.ProgramModulesUiModelMapper;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity_MembersInjector;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService;
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.android.player.courseelements.core.interactor.QuestionChecker;
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.android.player.courseplayer.core.interactor.UpdateLanguageInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper_Factory;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker_Factory;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.util.FromDateToDateTextMapper;
import com.m360.android.util.di.ActivityContextModule;
import com.m360.android.util.di.ActivityContextModule_ProvideContextFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.validations.detail.CorrectionDetailActivity;
import com.m360.mobile.classroom.navigation.ClassroomNavigator;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import java.util.Map;

import javax.inject.Provider;

/**
 * Per-screen subcomponents of the app graph. Accessor methods build a new object on every call, so
 * nothing is shared between calls unless it is held behind a DoubleCheck provider.
 */
public final class DaggerAppComponent {

  /**
   * Activity-level graph for ProgramModulesActivity. It keeps the activity and its
   * ActivityContextModule so that bindings needing a Context can be resolved against this activity
   * rather than the application.
   */
  private static final class ProgramModulesActivitySubcomponentImpl implements ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent {
    private Provider<ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory> classroomFragmentSubcomponentFactoryProvider;

    /**
     * Anonymous Provider classes below need this reference because inside them `this` means the
     * Provider, not the subcomponent.
     */
    private final ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProgramModulesActivity arg0;

    private final ActivityContextModule activityContextModule;

    private ProgramModulesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityContextModule activityContextModule,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, ProgramModulesActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.activityContextModule = activityContextModule;
      this.arg0 = arg0;
      // The fields above must be assigned before initialize runs, because the providers it creates
      // read appComponentImpl and the self reference.
      initialize(activityContextModule, lifecycleBoundScopeModule, arg0);
    }

    private ProgramImageFactory programImageFactory() {
      return new ProgramImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private CourseImageFactory courseImageFactory() {
      return new CourseImageFactory(KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private RichTextUiModelMapper richTextUiModelMapper() {
      return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private CourseUiModelMapper courseUiModelMapper() {
      return new CourseUiModelMapper(courseImageFactory(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_ExternalContentLabelMapperFactory.externalContentLabelMapper(), appComponentImpl.resourcesRepository(), richTextUiModelMapper());
    }

    private FromDateToDateTextMapper fromDateToDateTextMapper() {
      return new FromDateToDateTextMapper(appComponentImpl.resourcesRepository());
    }

    private ProgramModulesUiModelMapper programModulesUiModelMapper() {
      // Each call rebuilds the whole mapper tree: two image factories, two RichText mappers and a
      // date mapper, so no state carries over from one presenter to the next.
      return new ProgramModulesUiModelMapper(programImageFactory(), courseUiModelMapper(), fromDateToDateTextMapper(), appComponentImpl.resourcesRepository());
    }

    private LoadSessionStatus loadSessionStatus() {
      // The provider is read through a cast, so the app-level binding must yield a
      // ProgramRepository. Any other type fails with ClassCastException when the presenter is
      // built, not at startup.
      return new LoadSessionStatus((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    private LoadRegistrationState loadRegistrationState() {
      return new LoadRegistrationState(KoinToDaggerModule_SessionWorkspaceRepositoryFactory.sessionWorkspaceRepository(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), appComponentImpl.cachedSharedModeRepository());
    }

    private LoadDetailedSessionInteractor loadDetailedSessionInteractor() {
      // loadSessionStatus and loadRegistrationState are built fresh here, so each interactor gets
      // its own helpers even when the repositories behind them are shared.
      return new LoadDetailedSessionInteractor((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), loadSessionStatus(), loadRegistrationState(), KoinToDaggerModule_LocalRepositoryFactory.localRepository());
    }

    private Context namedContext() {
      // The Context comes from this activity instance via ActivityContextModule, so the navigator
      // built from it is tied to the activity's lifetime.
      return ActivityContextModule_ProvideContextFactory.provideContext(activityContextModule, arg0);
    }

    private ClassroomNavigator classroomNavigator() {
      return ProgramModulesModule_Companion_ProvideNavigatorFactory.provideNavigator(namedContext());
    }

    private UpdateLanguageInteractor updateLanguageInteractor() {
      return new UpdateLanguageInteractor(KoinToDaggerModule_LocalRepositoryFactory.localRepository(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ProgramModulesPresenter programModulesPresenter() {
      // arg0 is the activity itself, passed as the presenter's view. The presenter is created once
      // per inject call and holds a reference to this activity.
      return new ProgramModulesPresenter(arg0, coroutineScope(), programModulesUiModelMapper(), loadDetailedSessionInteractor(), classroomNavigator(), appComponentImpl.playerAnalyticsImpl(), updateLanguageInteractor());
    }

    private void initialize(final ActivityContextModule activityContextModule,
        final LifecycleBoundScopeModule lifecycleBoundScopeModule,
        final ProgramModulesActivity programModulesActivity) {
      // get() returns a new factory each time. Passing this subcomponent gives ClassroomFragment
      // subcomponents access to activity-level bindings as well as app-level ones.
      this.classroomFragmentSubcomponentFactoryProvider = new Provider<ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory>() {
        @Override
        public ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory get() {
          return new ClassroomFragmentSubcomponentFactory(appComponentImpl, programModulesActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ProgramModulesActivity programModulesActivity) {
      injectProgramModulesActivity(programModulesActivity);
    }

    private ProgramModulesActivity injectProgramModulesActivity(
        ProgramModulesActivity instance) {
      // The Android injector is set before the presenter, so both fields are filled by the time
      // inject returns. A second inject call replaces both with new instances.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ProgramModulesActivity_MembersInjector.injectPresenter(instance, programModulesPresenter());
      return instance;
    }
  }

  /**
   * Child of the program-modules activity subcomponent. It keeps both parents so it can reach
   * app-wide and activity-level bindings.
   */
  private static final class ClassroomFragmentSubcomponentImpl implements ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent {
    private final ClassroomFragmentSubcomponentImpl classroomFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl;

    private ClassroomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl,
        ClassroomFragment classroomFragment) {
      this.appComponentImpl = appComponentImpl;
      this.programModulesActivitySubcomponentImpl = programModulesActivitySubcomponentImpl;

    }

    @Override
    public void inject(ClassroomFragment classroomFragment) {
    }
  }

  /**
   * Landing has no activity-local injector map. Its AndroidInjector is the app-wide dispatcher, so
   * only app-registered types can be injected under it.
   */
  private static final class LandingActivitySubcomponentImpl implements ActivityBindingModule_LandingActivity.LandingActivitySubcomponent {
    private final LandingActivitySubcomponentImpl landingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LandingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LandingActivity landingActivity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LandingActivity landingActivity) {
      injectLandingActivity(landingActivity);
    }

    private LandingActivity injectLandingActivity(LandingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The login interactor comes through the Koin bridge, not from a Dagger-built graph.
      LandingActivity_MembersInjector.injectLoginInteractor(instance, KoinToDaggerModule_OnlineLoginInteractorFactory.onlineLoginInteractor());
      return instance;
    }
  }

  /**
   * Activity-level graph for ChallengePlayerActivity. It extends the app's injector map with the
   * course-element fragment, whose factory lives in this subcomponent.
   */
  private static final class ChallengePlayerActivitySubcomponentImpl implements ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent {
    private Provider<ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.Factory> challengePlayerCourseElementFragmentSubcomponentFactoryProvider;

    private Provider<PlayerSocialVisibilityHelper> playerSocialVisibilityHelperProvider;

    private Provider<GetForumHighlightsInteractor> provideForumHighlightsInteractorProvider;

    private Provider<RandomErrorPicker> randomErrorPickerProvider;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivity arg0;

    private ChallengePlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      initialize(arg0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 37 app-wide entries plus ChallengePlayerCourseElementFragment gives the expected size of
      // 38. The size is only a hint, but a repeated class key makes build() throw
      // IllegalArgumentException. The raw Provider casts fit each typed factory provider into the
      // common value type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseActivity.class, (Provider) appComponentImpl.courseActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(MediaPreviewListFragment.class, (Provider) appComponentImpl.mediaPreviewListFragmentSubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(ChallengePlayerCourseElementFragment.class, (Provider) challengePlayerCourseElementFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and dispatcher are built on every call. The empty second map means lookups go by
      // Class only, with no string keys.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private RandomErrorPicker randomErrorPicker() {
      // A new picker on every call, separate from the one behind randomErrorPickerProvider, so the
      // two do not share state.
      return new RandomErrorPicker(KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private SendUserAnswerInteractor sendUserAnswerInteractor() {
      // Uses the same play-offline value source as the forum-highlights provider below, read
      // directly instead of through a factory.
      return ChallengePlayerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), new QuestionChecker(), randomErrorPicker(), ChallengePlayerModule.Companion.providePlayOffline());
    }

    private AnswerAttachmentUploadInteractor answerAttachmentUploadInteractor() {
      return ChallengePlayerModule_Companion_ProvideUploadInteractorFactory.provideUploadInteractor(KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_LocalRepositoryFactory.localRepository());
    }

    private void initialize(final ChallengePlayerActivity challengePlayerActivity) {
      // Same pattern as the classroom factory: the self reference lets fragment subcomponents
      // resolve bindings from this activity's graph.
      this.challengePlayerCourseElementFragmentSubcomponentFactoryProvider = new Provider<ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.Factory>() {
        @Override
        public ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.Factory get() {
          return new ChallengePlayerCourseElementFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl);
        }
      };
      // The helper and picker providers are unscoped. They are assigned first because create() on
      // the next lines captures the field values as they stand at that moment. Reordering would
      // pass null.
      this.playerSocialVisibilityHelperProvider = PlayerSocialVisibilityHelper_Factory.create(KoinToDaggerModule_CourseRepositoryFactory.create());
      this.randomErrorPickerProvider = RandomErrorPicker_Factory.create(KoinToDaggerModule_ConfigRepositoryFactory.create());
      // DoubleCheck memoizes the interactor with a thread-safe lazy initialisation. Each
      // ChallengePlayerActivity subcomponent therefore gets exactly one instance, and the helper
      // and picker providers run only once for it.
      this.provideForumHighlightsInteractorProvider = DoubleCheck.provider(ChallengePlayerModule_Companion_ProvideForumHighlightsInteractorFactory.create(appComponentImpl.forumNetworkRepositoryProvider, playerSocialVisibilityHelperProvider, randomErrorPickerProvider, ChallengePlayerModule_Companion_ProvidePlayOfflineFactory.create()));
    }

    @Override
    public void inject(ChallengePlayerActivity challengePlayerActivity) {
      injectChallengePlayerActivity(challengePlayerActivity);
    }

    private ChallengePlayerActivity injectChallengePlayerActivity(
        ChallengePlayerActivity instance) {
      // Only the Android injector is set. It carries this subcomponent's map, so
      // ChallengePlayerCourseElementFragment can be injected while hosted in this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
