package com.m360.android.di;
import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.AttachmentPickerNavigator;
import com.m360.android.attachments.AttachmentValidator;
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics;
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MockCourseElementFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.open.question.presenter.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionPresenter;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionUiModelMapper;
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
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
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
 * Each nested class builds the object graph for one course element screen and injects it. Nothing
 * is cached: every provision method builds a new instance on each call, so two calls yield two
 * separate objects.
 */
public final class DaggerAppComponent {
  /**
   * Binds one OpenQuestionFragment. The fragment passed in becomes arg0, so the UI scope and the
   * activity starter are tied to this fragment rather than to the activity.
   */
  private static final class CEM_BOQF_OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
    private final CEM_BOQF_OpenQuestionFragmentSubcomponentImpl cEM_BOQF_OpenQuestionFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    private final OpenQuestionFragment arg0;
    private final ActivityStarterFragmentModule activityStarterFragmentModule;
    private CEM_BOQF_OpenQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        OpenQuestionFragment openQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = openQuestionFragmentParam;
      this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
    }

    /**
     * Called separately by openQuestionPresenter and attachmentPicker, so provideUiScope runs once
     * for each. Whether both receive the same scope depends on that factory, not on this class.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      // The error picker comes from the activity subcomponent, so every course element fragment in
      // one activity draws on the same source for it.
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      // The cast is needed because the provider field is not typed as CoursePlayerRepository. If
      // that binding changes type, this fails at run time, not at compile time.
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
      // This no-argument AttachmentUiModelMapper is the open-question one from the imports. The
      // video pitch and screencast classes use a different type with the same simple name.
      return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), new AttachmentUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private PermissionChecker permissionChecker() {
      // Permission checks run against the activity held by the activity subcomponent. Activity
      // results, by contrast, are routed through the fragment in activityForResultStarter.
      return new PermissionChecker(challengePlayerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      // Starting activities for a result goes through this fragment, so results come back to this
      // fragment instance.
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      // Builds a new scope, checker and navigator on every call. Only one picker is made per
      // presenter, because openQuestionPresenter calls this once.
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private OpenQuestionPresenter openQuestionPresenter() {
      // Argument order must match the OpenQuestionPresenter constructor. The fragment appears
      // twice in different roles: as arg0 here and through the parent fragment subcomponent's
      // arg0.
      return new OpenQuestionPresenter(coroutineScope(), arg0, challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(), challengePlayerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), saveUserAnswerInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OpenQuestionFragment openQuestionFragment) {
      injectOpenQuestionFragment(openQuestionFragment);
    }

    /**
     * Dagger's Android injector is set before the presenter, so the fragment's injector for its
     * children is in place whatever the presenter's construction touches. Each inject call builds
     * a fresh presenter.
     */
    private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
      // Child fragments of this fragment are resolved through the course element fragment
      // subcomponent's dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
      return instance;
    }
  }

  /**
   * Binds one VideoPitchQuestionFragment. Unlike the open question graph, it also needs
   * CompanyIdModule to supply the first string argument of the attachment mapper.
   */
  private static final class CEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
    private final CEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl cEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;
    private final CompanyIdModule companyIdModule;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    private final VideoPitchQuestionFragment arg0;
    private final ActivityStarterFragmentModule activityStarterFragmentModule;
    private CEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        CompanyIdModule companyIdModuleParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        ActivityStarterFragmentModule activityStarterFragmentModuleParam,
        VideoPitchQuestionFragment videoPitchQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = videoPitchQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.companyIdModule = companyIdModuleParam;
      this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    /**
     * Returns the company id that CompanyIdModule derives from the account repository. It is
     * looked up again on every call.
     */
    private String namedString() {
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * The fully qualified name is required because the imported simple name
     * AttachmentUiModelMapper refers to the open-question mapper.
     */
    private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
      // Two String parameters sit on either side of the application. The company id must come
      // first and the application component's named string last; swapping them still compiles.
      return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(namedString(), appComponentImpl.application, appComponentImpl.namedString());
    }

    private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
      // This mapper gets its own attachment mapper. videoPitchQuestionPresenter then asks for a
      // second one, so the two are separate instances.
      return new VideoPitchQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private SettingsNavigator settingsNavigator() {
      // Built from the application, not the activity, so it does not depend on this fragment's
      // lifecycle.
      return new SettingsNavigator(appComponentImpl.application);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(challengePlayerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
      // Argument order must match the VideoPitchQuestionPresenter constructor. The
      // AttachmentValidator and NoOpVideoPitchAnalytics are new instances that no other object
      // shares.
      return new VideoPitchQuestionPresenter(arg0, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, settingsNavigator(), getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), new AttachmentValidator(), attachmentPicker(), challengePlayerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), new NoOpVideoPitchAnalytics(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(VideoPitchQuestionFragment videoPitchQuestionFragment) {
      injectVideoPitchQuestionFragment(videoPitchQuestionFragment);
    }

    /**
     * The presenter and the fragment each get their own NoOpVideoPitchAnalytics, so the two
     * analytics references are never the same object.
     */
    private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(
        VideoPitchQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance, videoPitchQuestionPresenter());
      // Runs after the presenter is injected. Reordering these two lines has no effect on which
      // instances are used.
      VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance, new NoOpVideoPitchAnalytics());
      return instance;
    }
  }

  /**
   * Binds one ScreencastQuestionFragment. It takes no ActivityStarterFragmentModule because this
   * presenter has no attachment picker, so it never starts an activity for a result.
   */
  private static final class CEM_SQF_ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
    private final CEM_SQF_ScreencastQuestionFragmentSubcomponentImpl cEM_SQF_ScreencastQuestionFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;
    private final CompanyIdModule companyIdModule;
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
    private final ScreencastQuestionFragment arg0;
    private CEM_SQF_ScreencastQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        CompanyIdModule companyIdModuleParam,
        ScreencastQuestionFragment screencastQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = screencastQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.companyIdModule = companyIdModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private GetCourseElementInteractor getCourseElementInteractor() {
      return new GetCourseElementInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), challengePlayerActivitySubcomponentImpl.randomErrorPicker());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private String namedString() {
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * Same video pitch mapper type and argument order as in the video pitch graph. The company id
     * comes from this class's own CompanyIdModule.
     */
    private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
      return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(namedString(), appComponentImpl.application, appComponentImpl.namedString());
    }

    private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
      return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private ScreencastQuestionPresenter screencastQuestionPresenter() {
      // Unlike the other question presenters, this one receives no answer-saving or sending
      // interactor.
      return new ScreencastQuestionPresenter(arg0, coroutineScope(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, getCourseElementInteractor(), screencastQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(ScreencastQuestionFragment screencastQuestionFragment) {
      injectScreencastQuestionFragment(screencastQuestionFragment);
    }

    private ScreencastQuestionFragment injectScreencastQuestionFragment(
        ScreencastQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScreencastQuestionFragment_MembersInjector.injectPresenter(instance, screencastQuestionPresenter());
      return instance;
    }
  }

  /**
   * Binds one SelectLinkerDialog. It supplies only the Android injector; the dialog itself needs
   * no further dependencies here.
   */
  private static final class CEM_LQD_SelectLinkerDialogSubcomponentImpl implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
    private final CEM_LQD_SelectLinkerDialogSubcomponentImpl cEM_LQD_SelectLinkerDialogSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;
    private CEM_LQD_SelectLinkerDialogSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        SelectLinkerDialog selectLinkerDialog) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public void inject(SelectLinkerDialog selectLinkerDialog) {
      injectSelectLinkerDialog(selectLinkerDialog);
    }

    private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
      // The dialog variant of the members injector is used because SelectLinkerDialog is injected
      // as a dialog fragment. Its children resolve through the course element fragment
      // subcomponent.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Binds one MockCourseElementFragment. Its only dependency besides the Android injector is the
   * parent fragment subcomponent's arg0.
   */
  private static final class CEM_MCEF_MockCourseElementFragmentSubcomponentImpl implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent {
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;
    private MockCourseElementFragment injectMockCourseElementFragment(
        MockCourseElementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The parent fragment subcomponent's arg0 is injected as this fragment's navigator, so it
      // must satisfy the type that injectNavigator expects.
      MockCourseElementFragment_MembersInjector.injectNavigator(instance, challengePlayerCourseElementFragmentSubcomponentImpl.arg0);
      return instance;
    }

    @Override
    public void inject(MockCourseElementFragment mockCourseElementFragment) {
      injectMockCourseElementFragment(mockCourseElementFragment);
    }
  }
}
