package com.m360.android.di;

import com.google.common.collect.ImmutableMap;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.navigation.course.view.CourseActivity;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService;
import com.m360.android.player.correction.view.CorrectionFragment;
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
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.core.interactor.StartCoursePlayerInteractor;
import com.m360.android.player.courseplayer.core.interactor.StopCoursePlayerInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptStarter;
import com.m360.android.player.courseplayer.data.offline.AttemptResultCalculator;
import com.m360.android.player.courseplayer.data.offline.OfflineHeartbeater;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptStarter;
import com.m360.android.player.courseplayer.data.online.OnlineHeartbeater;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptStarter;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptUpdater;
import com.m360.android.player.courseplayer.di.CoursePlayerModule;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideCoroutineScopeFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CorrectionFragment;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CourseEndFragment;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvideHeartbeaterFactory;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvidePlayerAttemptCloserFactory;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvidePlayerAttemptStarterFactory;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.validations.detail.CorrectionDetailActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the course player activity's subcomponent.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent of the course player activity: wires its injector map, its interactors,
   * and its attempt and heartbeat helpers, choosing online or offline ones.
   */
  private static final class CoursePlayerActivitySubcomponentImpl
      implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent {
    /**
     * Not final because these providers are assigned in initialize() rather than in the
     * constructor. The injector map reads them, so they must be set before it is built.
     */
    private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory> correctionFragmentSubcomponentFactoryProvider;
    private Provider<CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory> courseEndFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory> mockCourseElementFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;

    /**
     * Alias of this, kept as its own field.
     */
    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity this subcomponent injects. Both the coroutine scope and the offline flag are
     * derived from it.
     */
    private final CoursePlayerActivity arg0;

    /**
     * The same module instance is passed to each online/offline chooser.
     */
    private final PlayerAttemptModule playerAttemptModule;

    private CoursePlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayerAttemptModule playerAttemptModule, CoursePlayerActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = arg0;
      this.playerAttemptModule = playerAttemptModule;
      // Runs after all three final fields are assigned, so anything it sets up may read
      // appComponentImpl, arg0 and playerAttemptModule.
      initialize(playerAttemptModule, arg0);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The map has 53 entries: 37 factories shared from the app component and 16 for fragments
      // and dialogs that exist only inside the course player. The expected size matches that count
      // and only presizes the builder. Guava's build() throws on a duplicate class key or a null
      // provider, so every local factory field must be set before this runs.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(53).put(HomeActivity.class, (Provider) appComponentImpl.homeActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) appComponentImpl.userProfileActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(MyTrainingsFragment.class, (Provider) appComponentImpl.myTrainingsFragmentSubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponentImpl.userListActivitySubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) appComponentImpl.myGroupsActivitySubcomponentFactoryProvider).put(UserFeedActivity.class, (Provider) appComponentImpl.userFeedActivitySubcomponentFactoryProvider).put(ProgramActivity.class, (Provider) appComponentImpl.programActivitySubcomponentFactoryProvider).put(ProgramMemberListActivity.class, (Provider) appComponentImpl.programMemberListActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) appComponentImpl.groupActivitySubcomponentFactoryProvider).put(GroupMemberListActivity.class, (Provider) appComponentImpl.groupMemberListActivitySubcomponentFactoryProvider).put(PdfViewerActivity.class, (Provider) appComponentImpl.pdfViewerActivitySubcomponentFactoryProvider).put(DeepLinkActivity.class, (Provider) appComponentImpl.deepLinkActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) appComponentImpl.videoPlayerActivitySubcomponentFactoryProvider).put(ReactionSummaryDialogFragment.class, (Provider) appComponentImpl.reactionSummaryDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) appComponentImpl.cameraFragmentSubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) appComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(ChallengePlayerActivity.class, (Provider) appComponentImpl.challengePlayerActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) appComponentImpl.landingActivitySubcomponentFactoryProvider).put(ProgramModulesActivity.class, (Provider) appComponentImpl.programModulesActivitySubcomponentFactoryProvider).put(CourseActivity.class, (Provider) appComponentImpl.courseActivitySubcomponentFactoryProvider).put(CourseFragment.class, (Provider) appComponentImpl.courseFragmentSubcomponentFactoryProvider).put(PlayerForumActivity.class, (Provider) appComponentImpl.playerForumActivitySubcomponentFactoryProvider).put(NewsFeedForumActivity.class, (Provider) appComponentImpl.newsFeedForumActivitySubcomponentFactoryProvider).put(MediaPreviewListFragment.class, (Provider) appComponentImpl.mediaPreviewListFragmentSubcomponentFactoryProvider).put(CorrectionDetailActivity.class, (Provider) appComponentImpl.correctionDetailActivitySubcomponentFactoryProvider).put(CatalogSectionActivity.class, (Provider) appComponentImpl.catalogSectionActivitySubcomponentFactoryProvider).put(CreatePostActivity.class, (Provider) appComponentImpl.createPostActivitySubcomponentFactoryProvider).put(ForumFragment.class, (Provider) appComponentImpl.forumFragmentSubcomponentFactoryProvider).put(CleanStorageJobService.class, (Provider) appComponentImpl.cleanStorageJobServiceSubcomponentFactoryProvider).put(SyncOfflineAttemptsJobService.class, (Provider) appComponentImpl.syncOfflineAttemptsJobServiceSubcomponentFactoryProvider).put(SyncSharedModeContentJobService.class, (Provider) appComponentImpl.syncSharedModeContentJobServiceSubcomponentFactoryProvider).put(CoursePlayerActivity.class, (Provider) appComponentImpl.coursePlayerActivitySubcomponentFactoryProvider).put(ElementViewerActivity.class, (Provider) appComponentImpl.elementViewerActivitySubcomponentFactoryProvider).put(ScormPlayerActivity.class, (Provider) appComponentImpl.scormPlayerActivitySubcomponentFactoryProvider).put(SearchFragment.class, (Provider) appComponentImpl.searchFragmentSubcomponentFactoryProvider).put(SearchFiltersActivity.class, (Provider) appComponentImpl.searchFiltersActivitySubcomponentFactoryProvider).put(SheetFragment.class, (Provider) sheetFragmentSubcomponentFactoryProvider).put(MediaFragment.class, (Provider) mediaFragmentSubcomponentFactoryProvider).put(TrueFalseQuestionFragment.class, (Provider) trueFalseQuestionFragmentSubcomponentFactoryProvider).put(FillTheGapsQuestionFragment.class, (Provider) fillTheGapsQuestionFragmentSubcomponentFactoryProvider).put(MultipleChoicesQuestionFragment.class, (Provider) multipleChoicesQuestionFragmentSubcomponentFactoryProvider).put(OrderQuestionFragment.class, (Provider) orderQuestionFragmentSubcomponentFactoryProvider).put(AreaQuestionFragment.class, (Provider) areaQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerQuestionFragment.class, (Provider) selectLinkerQuestionFragmentSubcomponentFactoryProvider).put(SelectLinkerDialog.class, (Provider) selectLinkerDialogSubcomponentFactoryProvider).put(ScreencastQuestionFragment.class, (Provider) screencastQuestionFragmentSubcomponentFactoryProvider).put(VideoPitchQuestionFragment.class, (Provider) videoPitchQuestionFragmentSubcomponentFactoryProvider).put(OpenQuestionFragment.class, (Provider) openQuestionFragmentSubcomponentFactoryProvider).put(MockCourseElementFragment.class, (Provider) mockCourseElementFragmentSubcomponentFactoryProvider).put(QuestionDescriptionDialog.class, (Provider) questionDescriptionDialogSubcomponentFactoryProvider).put(CorrectionFragment.class, (Provider) correctionFragmentSubcomponentFactoryProvider).put(CourseEndFragment.class, (Provider) courseEndFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so only the class-keyed entries above can match an object
      // being injected.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private CoroutineScope namedCoroutineScope() {
      // The coroutine scope is derived from the activity being injected, not from the app
      // component.
      return CoursePlayerModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    /**
     * Read from the activity on every call, so each of the three choosers gets the value current
     * at the time it is built.
     */
    private boolean namedBoolean() {
      return CoursePlayerModule.Companion.providePlayOffline(arg0);
    }

    private OnlinePlayerAttemptStarter onlinePlayerAttemptStarter() {
      // The attempt, course element and correction repositories come from static
      // KoinToDaggerModule factories. The program repository comes from the app component's
      // provider.
      return new OnlinePlayerAttemptStarter(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    private OfflinePlayerAttemptStarter offlinePlayerAttemptStarter() {
      // This starter also needs the course repository. Its parameter order differs from the online
      // starter's, so arguments follow each constructor.
      return new OfflinePlayerAttemptStarter(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository());
    }

    /**
     * Both the online and the offline starter are constructed before the module picks one. Their
     * constructors run on every call, even for the mode that is not used.
     */
    private PlayerAttemptStarter playerAttemptStarter() {
      return PlayerAttemptModule_ProvidePlayerAttemptStarterFactory.providePlayerAttemptStarter(playerAttemptModule, namedBoolean(), onlinePlayerAttemptStarter(), offlinePlayerAttemptStarter());
    }

    private OnlineHeartbeater onlineHeartbeater() {
      // Goes through the heartbeat API and the app-wide course player repository. It uses no
      // attempt repository, unlike the offline variant.
      return new OnlineHeartbeater(KoinToDaggerModule_ProvideHeartbeatApiFactory.provideHeartbeatApi(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private OfflinePlayerAttemptCloser offlinePlayerAttemptCloser() {
      // Every offline closer gets its own AttemptResultCalculator, and no instance is shared
      // between closers.
      return new OfflinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), new AttemptResultCalculator(), KoinToDaggerModule_OfflineServiceLauncherFactory.offlineServiceLauncher(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    private OfflineHeartbeater offlineHeartbeater() {
      // This closer is a new instance on every call. It is not the one handed to
      // StopCoursePlayerInteractor through playerAttemptCloser().
      return new OfflineHeartbeater(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), offlinePlayerAttemptCloser());
    }

    private Heartbeater heartbeater() {
      // Both heartbeaters are built on every call, and the offline one builds its own attempt
      // closer as well. The flag is read again here, separately from the starter and closer
      // choices.
      return PlayerAttemptModule_ProvideHeartbeaterFactory.provideHeartbeater(playerAttemptModule, namedBoolean(), onlineHeartbeater(), offlineHeartbeater());
    }

    private StartCoursePlayerInteractor startCoursePlayerInteractor() {
      // Each call builds a fresh starter and heartbeater, and each one looks up the offline flag
      // again.
      return new StartCoursePlayerInteractor(playerAttemptStarter(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), heartbeater(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private OnlinePlayerAttemptCloser onlinePlayerAttemptCloser() {
      return new OnlinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private PlayerAttemptCloser playerAttemptCloser() {
      // As with the starter and heartbeater, both closers are constructed before the module picks
      // one by the offline flag.
      return PlayerAttemptModule_ProvidePlayerAttemptCloserFactory.providePlayerAttemptCloser(playerAttemptModule, namedBoolean(), onlinePlayerAttemptCloser(), offlinePlayerAttemptCloser());
    }

    private StopCoursePlayerInteractor stopCoursePlayerInteractor() {
      // Each call builds a fresh closer, chosen online or offline by the flag at that moment.
      return new StopCoursePlayerInteractor(playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private OnlinePlayerAttemptUpdater onlinePlayerAttemptUpdater() {
      // Built directly, with no online/offline choice, so this method always returns the online
      // updater.
      return new OnlinePlayerAttemptUpdater(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }
  }
}
