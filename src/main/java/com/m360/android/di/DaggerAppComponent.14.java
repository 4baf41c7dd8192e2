package com.m360.android.di;

import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.AttachmentPickerNavigator;
import com.m360.android.attachments.AttachmentValidator;
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.linker.question.LinkerAbTestLogger;
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionPresenter;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionPresenter;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionPresenter;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionPresenter;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.util.ActivityForResultStarter;
import com.m360.android.util.PermissionChecker;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.ActivityStarterFragmentModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.util.navigator.SettingsNavigator;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root of the course player's fragment subcomponents. Each subcomponent keeps references to its
 * parents and builds every dependency anew on each call; nothing here caches an instance.
 */
public final class DaggerAppComponent {
  private static final class CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final OpenQuestionFragment arg0;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(
          coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private PermissionChecker permissionChecker() {
      // Permission checks run against the parent's arg0, while starts for result go through the
      // fragment, so results come back to the fragment. Swapping the two would route results to
      // the wrong receiver.
      return new PermissionChecker(coursePlayerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(
              activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(),
          activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      // The picker makes its own coroutineScope() call, from the same module and fragment as the
      // presenter's scope.
      return new AttachmentPicker(coroutineScope(), permissionChecker(),
          attachmentPickerNavigator());
    }

    private OpenQuestionPresenter openQuestionPresenter() {
      // Arguments are positional and must follow the presenter's constructor: the fragment (arg0)
      // is passed as the view and the parent's arg0 as the activity. The analytics provider's
      // value is cast to PlayerAnalytics, so a binding of any other type throws ClassCastException
      // when the fragment is injected.
      return new OpenQuestionPresenter(coroutineScope(), arg0,
          coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(),
          KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(),
          coursePlayerActivitySubcomponentImpl.answerAttachmentUploadInteractor(),
          saveUserAnswerInteractor(),
          coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(),
          openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(),
          (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * Called once per fragment instance. Each call builds a new presenter graph.
     */
    @Override
    public void inject(OpenQuestionFragment fragment) {
      injectOpenQuestionFragment(fragment);
    }

    private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
      // The Android injector is set before the presenter so that it is in place before any
      // presenter is assigned. The presenter is built fresh on every inject call.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for VideoPitchQuestionFragment. It combines an attachment picker, the company-id
   * mapper and video pitch analytics.
   */
  private static final class CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
    private final CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl cEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final VideoPitchQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CompanyIdModule companyIdModule;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    /**
     * The constructor takes the modules in a different order from the field list. They are stored
     * as given, with no null check.
     */
    private CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        CompanyIdModule companyIdModule,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        ActivityStarterFragmentModule activityStarterFragmentModule,
        VideoPitchQuestionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl =
          coursePlayerActivitySubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.companyIdModule = companyIdModule;
      this.activityStarterFragmentModule = activityStarterFragmentModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(
              lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(
          KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    /**
     * Company id, read from companyIdModule and the account repository on every call. It is
     * separate from appComponentImpl.namedString(); both are plain Strings.
     */
    private String namedString() {
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule,
          KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
      // Two String arguments in a row: this subcomponent's company id comes first and the
      // app-level string last. Swapping them still compiles but passes the wrong values.
      return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(
          namedString(), appComponentImpl.application, appComponentImpl.namedString());
    }

    /**
     * This mapper builds its own AttachmentUiModelMapper, and the presenter also gets one
     * directly. So one videoPitchQuestionPresenter() call constructs two attachment mappers and
     * calls namedString() twice.
     */
    private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
      return new VideoPitchQuestionUiModelMapper(descriptionAndMediaUiModelMapper(),
          attachmentUiModelMapper());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(
          coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private SettingsNavigator settingsNavigator() {
      return new SettingsNavigator(appComponentImpl.application);
    }

    /**
     * Built fresh on every call from static repository factories plus the parent's random error
     * picker, so it holds no per-subcomponent state.
     */
    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(
          KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(),
          KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(),
          KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(),
          coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    /**
     * Checks permissions against the parent's arg0, not the fragment.
     */
    private PermissionChecker permissionChecker() {
      return new PermissionChecker(coursePlayerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      // Bound to the fragment (arg0), so results are delivered to the fragment.
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(
              activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(),
          activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(),
          attachmentPickerNavigator());
    }

    private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
      // Positional arguments that must follow the presenter's constructor. A new
      // AttachmentValidator is created for each presenter.
      return new VideoPitchQuestionPresenter(arg0, coroutineScope(),
          videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(),
          courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0,
          settingsNavigator(), getCourseElementInteractor(),
          coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(),
          new AttachmentValidator(), attachmentPicker(),
          coursePlayerActivitySubcomponentImpl.answerAttachmentUploadInteractor(),
          coursePlayerActivitySubcomponentImpl.playerVideoPitchAnalytics(),
          (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * Called once per fragment instance. Each call builds a new presenter graph.
     */
    @Override
    public void inject(VideoPitchQuestionFragment fragment) {
      injectVideoPitchQuestionFragment(fragment);
    }

    private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(
        VideoPitchQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter is injected first and the analytics field second.
      // playerVideoPitchAnalytics() is called once for the presenter and once for the field; the
      // two share an instance only if the parent returns the same one.
      VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance,
          videoPitchQuestionPresenter());
      VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance,
          coursePlayerActivitySubcomponentImpl.playerVideoPitchAnalytics());
      return instance;
    }
  }

  /**
   * Subcomponent for ScreencastQuestionFragment. It has no activity starter module, so its
   * presenter gets no attachment picker or upload interactor.
   */
  private static final class CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
    private final CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl cEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final ScreencastQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CompanyIdModule companyIdModule;

    private CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, CompanyIdModule companyIdModule,
        ScreencastQuestionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl =
          coursePlayerActivitySubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.companyIdModule = companyIdModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(
              lifecycleBoundScopeModule, arg0);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(
          KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(),
          KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(),
          KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(),
          coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(
          KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private String namedString() {
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule,
          KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
      // Uses the attachment mapper from the video pitch package, built the same way as in the
      // video pitch subcomponent: company id first, app-level string last.
      return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(
          namedString(), appComponentImpl.application, appComponentImpl.namedString());
    }

    private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
      return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(),
          attachmentUiModelMapper());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(
          coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private ScreencastQuestionPresenter screencastQuestionPresenter() {
      // Positional arguments: the fragment comes first as the view, then the scope, then the
      // parent's arg0.
      return new ScreencastQuestionPresenter(arg0, coroutineScope(),
          coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(),
          screencastQuestionUiModelMapper(), courseElementErrorViewMapper(),
          (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    /**
     * Called once per fragment instance. Each call builds a new presenter graph.
     */
    @Override
    public void inject(ScreencastQuestionFragment fragment) {
      injectScreencastQuestionFragment(fragment);
    }

    private ScreencastQuestionFragment injectScreencastQuestionFragment(
        ScreencastQuestionFragment instance) {
      // The Android injector is set before the presenter, as in the other fragment subcomponents.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScreencastQuestionFragment_MembersInjector.injectPresenter(instance,
          screencastQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for SelectLinkerDialog. It receives the dialog but only sets its Android injector
   * and builds no presenter.
   */
  private static final class CEM_LQD2_SelectLinkerDialogSubcomponentImpl
      implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
    private final CEM_LQD2_SelectLinkerDialogSubcomponentImpl cEM_LQD2_SelectLinkerDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_LQD2_SelectLinkerDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        SelectLinkerDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl =
          coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectLinkerDialog dialog) {
      injectSelectLinkerDialog(dialog);
    }

    private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
      // Uses the dialog-fragment members injector, matching the SelectLinkerDialog type, rather
      // than the one the fragments use.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
          coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for SelectLinkerQuestionFragment. Its presenter gets no attachment picker or save
   * interactor.
   */
  private static final class CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
    private final CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl cEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final SelectLinkerQuestionFragment arg0;

    private CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        SelectLinkerQuestionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl =
          coursePlayerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.arg0 = fragment;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(
          KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(),
          KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(),
          KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(),
          coursePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(
          KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(
          coursePlayerActivitySubcomponentImpl.errorViewMapper());
    }

    private LinkerQuestionPresenter linkerQuestionPresenter() {
      // A new LinkerAbTestLogger is created for each presenter. The error mapper is passed last,
      // unlike in the other presenters.
      return new LinkerQuestionPresenter(coroutineScope(), arg0,
          coursePlayerActivitySubcomponentImpl.arg0, getCourseElementInteractor(),
          coursePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(),
          descriptionAndMediaUiModelMapper(),
          (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get(),
          new LinkerAbTestLogger(), courseElementErrorViewMapper());
    }

    /**
     * Called once per fragment instance. Each call builds a new presenter graph.
     */
    @Override
    public void inject(SelectLinkerQuestionFragment fragment) {
      injectSelectLinkerQuestionFragment(fragment);
    }

    private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(
        SelectLinkerQuestionFragment instance) {
      // The Android injector is set before the presenter, as in the other fragment subcomponents.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance,
          linkerQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for AreaQuestionFragment, holding only the lifecycle scope module and the
   * fragment.
   */
  private static final class CEM_AQF2_AreaQuestionFragmentSubcomponentImpl
      implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
    private final CEM_AQF2_AreaQuestionFragmentSubcomponentImpl cEM_AQF2_AreaQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final AreaQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_AQF2_AreaQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, AreaQuestionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl =
          coursePlayerActivitySubcomponentImpl;
      this.arg0 = fragment;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
    }

    /**
     * The scope comes from the module for this fragment instance, not from the parent's arg0.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(
          KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }
  }
}
