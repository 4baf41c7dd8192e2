package com.m360.android.di;
import androidx.lifecycle.Lifecycle;
import com.m360.android.core.program.core.boundary.ProgramRepository;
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
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor;
import com.m360.android.player.courseplayer.core.interactor.StopCoursePlayerInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptCloser;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerAttemptStarter;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import com.m360.android.player.courseplayer.data.offline.AttemptResultCalculator;
import com.m360.android.player.courseplayer.data.offline.OfflineHeartbeater;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.offline.OfflinePlayerAttemptStarter;
import com.m360.android.player.courseplayer.data.online.OnlineHeartbeater;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptCloser;
import com.m360.android.player.courseplayer.data.online.OnlinePlayerAttemptStarter;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvideHeartbeaterFactory;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvidePlayerAttemptCloserFactory;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule_ProvidePlayerAttemptStarterFactory;
import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.elementviewer.di.ElementViewerModule_QuestionViewerFragment;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository;
import com.m360.android.scorm.core.boundary.ScormRepository;
import com.m360.android.scorm.core.boundary.ScormServer;
import com.m360.android.scorm.core.interactor.launch.LaunchScormInteractor;
import com.m360.android.scorm.core.interactor.resource.GetScormResourceInteractor;
import com.m360.android.scorm.core.interactor.update.ScormAttemptUpdater;
import com.m360.android.scorm.core.interactor.update.ScormScoreExtractor;
import com.m360.android.scorm.core.interactor.update.UpdateScormDataInteractor;
import com.m360.android.scorm.core.interactor.update.UpdateScormLastActivityInteractor;
import com.m360.android.scorm.data.resource.OfflineScormRepository;
import com.m360.android.scorm.data.resource.OfflineScormRepository_Factory;
import com.m360.android.scorm.data.resource.OnlineScormRepository;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideCoroutineScopeFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideDownloadListenerFactoryFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideLifecycleFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideOfflineFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideOnlineScormRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideScormAttemptRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideScormRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_Companion_ProvideScormServerFactory;
import com.m360.android.scorm.ui.player.presenter.ScormPlayerPresenter;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity_MembersInjector;
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the per-activity graphs that are created under the application component.
 */
public final class DaggerAppComponent {

  /**
   * Dependency graph for one ScormPlayerActivity. Providers wrapped in DoubleCheck keep one
   * instance for the life of this object. The private builder methods are not memoized, so they
   * return a new object on every call.
   */
  private static final class ScormPlayerActivitySubcomponentImpl implements ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ScormPlayerActivitySubcomponentImpl scormPlayerActivitySubcomponentImpl = this;

    /**
     * The activity this graph was created for. It is passed straight into the presenter and the
     * scope and lifecycle providers.
     */
    private final ScormPlayerActivity arg0;

    private Provider<ScormPlayerActivity> arg0Provider;

    /**
     * Kept so the provide* selectors can be called on it. Each selector takes the module instance
     * along with the offline flag.
     */
    private final PlayerAttemptModule playerAttemptModule;

    /**
     * Memoized, so the offline flag is read from the activity once per graph. A later change in
     * the activity is not seen by anything resolved through this provider.
     */
    private Provider<Boolean> provideOfflineProvider;

    private Provider<OfflineScormRepository> offlineScormRepositoryProvider;

    private Provider<OnlineScormRepository> provideOnlineScormRepository$lib_releaseProvider;

    private Provider<ScormRepository> provideScormRepository$lib_releaseProvider;

    private Provider<ScormAttemptRepository> provideScormAttemptRepository$lib_releaseProvider;

    private Provider<ScormAttemptTemplateRepository> provideScormAttemptTemplateRepositoryProvider;

    private Provider<ScormServer> provideScormServerProvider;

    private Provider<DownloadListenerFactory> provideDownloadListenerFactoryProvider;

    private ScormPlayerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayerAttemptModule playerAttemptModuleParam, ScormPlayerActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = activityParam;
      this.playerAttemptModule = playerAttemptModuleParam;
      // Must run after appComponentImpl is assigned, because initialize reads its providers.
      // Without that, the scoped factories would capture null.
      this.initialize(playerAttemptModuleParam, activityParam);
    }

    private OnlinePlayerAttemptCloser onlinePlayerAttemptCloser() {
      return new OnlinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private OfflinePlayerAttemptCloser offlinePlayerAttemptCloser() {
      return new OfflinePlayerAttemptCloser(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), new AttemptResultCalculator(), KoinToDaggerModule_OfflineServiceLauncherFactory.offlineServiceLauncher(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    /**
     * Both the online and the offline closer are built on every call, even though the offline flag
     * picks only one of them. Each caller gets its own closer, not a shared one.
     */
    private PlayerAttemptCloser playerAttemptCloser() {
      return PlayerAttemptModule_ProvidePlayerAttemptCloserFactory.providePlayerAttemptCloser(playerAttemptModule, provideOfflineProvider.get(), onlinePlayerAttemptCloser(), offlinePlayerAttemptCloser());
    }

    private StopCoursePlayerInteractor stopCoursePlayerInteractor() {
      return new StopCoursePlayerInteractor(playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private CoroutineScope namedCoroutineScope() {
      return ScormPlayerModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private Lifecycle lifecycle() {
      return ScormPlayerModule_Companion_ProvideLifecycleFactory.provideLifecycle(arg0);
    }

    private OnlineHeartbeater onlineHeartbeater() {
      return new OnlineHeartbeater(KoinToDaggerModule_ProvideHeartbeatApiFactory.provideHeartbeatApi(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private OfflineHeartbeater offlineHeartbeater() {
      // Builds a separate offline closer of its own. It is not the instance that
      // playerAttemptCloser() returns to the interactors.
      return new OfflineHeartbeater(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), offlinePlayerAttemptCloser());
    }

    private Heartbeater heartbeater() {
      // Like the closer and starter, this builds both variants and lets the module choose by the
      // memoized offline flag.
      return PlayerAttemptModule_ProvideHeartbeaterFactory.provideHeartbeater(playerAttemptModule, provideOfflineProvider.get(), onlineHeartbeater(), offlineHeartbeater());
    }

    private RandomErrorPicker randomErrorPicker() {
      return new RandomErrorPicker(KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private HeartbeatInteractor heartbeatInteractor() {
      return new HeartbeatInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), heartbeater(), randomErrorPicker());
    }

    private HeartbeatTimer heartbeatTimer() {
      // The timer is tied to the activity through the scope and Lifecycle derived from arg0. The
      // heartbeat interactor inside it gets its own heartbeater and CoursePlayerRepository lookup.
      return new HeartbeatTimer(namedCoroutineScope(), lifecycle(), heartbeatInteractor());
    }

    private OnlinePlayerAttemptStarter onlinePlayerAttemptStarter() {
      return new OnlinePlayerAttemptStarter(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_CorrectionRepositoryFactory.correctionRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get());
    }

    private OfflinePlayerAttemptStarter offlinePlayerAttemptStarter() {
      return new OfflinePlayerAttemptStarter(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_CourseRepositoryFactory.courseRepository(), (ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository());
    }

    private PlayerAttemptStarter playerAttemptStarter() {
      return PlayerAttemptModule_ProvidePlayerAttemptStarterFactory.providePlayerAttemptStarter(playerAttemptModule, provideOfflineProvider.get(), onlinePlayerAttemptStarter(), offlinePlayerAttemptStarter());
    }

    private LaunchScormInteractor launchScormInteractor() {
      // Receives its own starter, closer and heartbeater. The stop and update interactors each
      // build separate ones, so attempt state held inside these objects is not shared between
      // interactors.
      return new LaunchScormInteractor(provideScormRepository$lib_releaseProvider.get(), provideScormAttemptRepository$lib_releaseProvider.get(), provideScormAttemptTemplateRepositoryProvider.get(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository(), playerAttemptStarter(), playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), heartbeater());
    }

    private ScormAttemptUpdater scormAttemptUpdater() {
      return new ScormAttemptUpdater(new ScormScoreExtractor());
    }

    private UpdateScormDataInteractor updateScormDataInteractor() {
      // The closer and heartbeater here are fresh instances, distinct from those in
      // launchScormInteractor(). The attempt repository provider is memoized, so it is the same
      // repository the launch and last-activity interactors use.
      return new UpdateScormDataInteractor(provideScormAttemptRepository$lib_releaseProvider.get(), scormAttemptUpdater(), playerAttemptCloser(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), heartbeater());
    }

    private UpdateScormLastActivityInteractor updateScormLastActivityInteractor() {
      return new UpdateScormLastActivityInteractor(provideScormAttemptRepository$lib_releaseProvider.get());
    }

    private GetScormResourceInteractor getScormResourceInteractor() {
      return new GetScormResourceInteractor(provideScormRepository$lib_releaseProvider.get());
    }

    private ScormPlayerPresenter scormPlayerPresenter() {
      // Calling this builds the whole interactor chain from scratch. It is reached once per
      // inject(), so repeated injection of one activity yields a new presenter each time.
      return new ScormPlayerPresenter(arg0, stopCoursePlayerInteractor(), heartbeatTimer(), launchScormInteractor(), updateScormDataInteractor(), updateScormLastActivityInteractor(), getScormResourceInteractor(), provideScormServerProvider.get(), namedCoroutineScope());
    }

    private void initialize(final PlayerAttemptModule playerAttemptModuleParam,
        final ScormPlayerActivity activityParam) {
      // InstanceFactory rejects a null instance, so the activity passed to the constructor must be
      // non-null.
      this.arg0Provider = InstanceFactory.create(activityParam);
      // Must come after arg0Provider, which it reads. Every provider below that takes
      // provideOfflineProvider must be created after this line, or it would capture null.
      this.provideOfflineProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideOfflineFactory.create(arg0Provider));
      this.provideOnlineScormRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideOnlineScormRepository$lib_releaseFactory.create(appComponentImpl.provideScormBaseUrlProvider));
      // Assigned before the scorm repository and server providers, both of which take it as an
      // input.
      this.offlineScormRepositoryProvider = DoubleCheck.provider(OfflineScormRepository_Factory.create(appComponentImpl.applicationProvider, KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create()));
      // Picks between the online and offline repositories using the offline flag. All three inputs
      // must already be assigned above.
      this.provideScormRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideScormRepository$lib_releaseFactory.create(provideOnlineScormRepository$lib_releaseProvider, offlineScormRepositoryProvider, provideOfflineProvider));
      // Uses the network repository from the application graph and a Realm-backed one, chosen by
      // the same memoized offline flag.
      this.provideScormAttemptRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideScormAttemptRepository$lib_releaseFactory.create(appComponentImpl.networkScormAttemptRepositoryProvider, ScormAppModule_ProvideScormAttemptRealmRepositoryFactory.create(), provideOfflineProvider));
      this.provideScormAttemptTemplateRepositoryProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory.create(appComponentImpl.m360ScormUserNameProvider));
      // Shares the memoized offline repository with provideScormRepository, so server and
      // repository see one instance within this graph.
      this.provideScormServerProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideScormServerFactory.create(provideOfflineProvider, offlineScormRepositoryProvider));
      // One DownloadListenerFactory per graph, decided by the offline flag.
      this.provideDownloadListenerFactoryProvider = DoubleCheck.provider(ScormPlayerModule_Companion_ProvideDownloadListenerFactoryFactory.create(provideOfflineProvider));
    }

    @Override
    public void inject(ScormPlayerActivity activity) {
      injectScormPlayerActivity(activity);
    }

    private ScormPlayerActivity injectScormPlayerActivity(ScormPlayerActivity instance) {
      // The Android injector is set first, as the base DaggerAppCompatActivity field. Later member
      // injections build the presenter, which takes the activity itself as its view.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Builds a new presenter and its interactors at this point, not lazily.
      ScormPlayerActivity_MembersInjector.injectPresenter(instance, scormPlayerPresenter());
      ScormPlayerActivity_MembersInjector.injectDownloadListenerFactory(instance, provideDownloadListenerFactoryProvider.get());
      ScormPlayerActivity_MembersInjector.injectMediaFolderProvider(instance, appComponentImpl.mediaFolderProvider());
      return instance;
    }
  }

  /**
   * Dependency graph for one ElementViewerActivity. It holds the factories for the fragment and
   * dialog graphs created beneath it.
   */
  private static final class ElementViewerActivitySubcomponentImpl implements PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl = this;

    /**
     * The activity this graph was created for.
     */
    private final ElementViewerActivity arg0;

    private ElementViewerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ElementViewerActivity elementViewerActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.arg0 = elementViewerActivityParam;
      this.initialize(elementViewerActivityParam);
    }

    /**
     * Each field below holds a factory for the child graph of one question fragment, dialog or
     * media screen shown inside this activity.
     */
    private Provider<ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory> questionViewerFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory> mockCourseElementFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;
  }
}
