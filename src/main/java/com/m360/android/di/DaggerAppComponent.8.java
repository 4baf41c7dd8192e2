package com.m360.android.di;
import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.AttachmentPickerNavigator;
import com.m360.android.attachments.AttachmentValidator;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics;
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MockCourseElementFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog_MembersInjector;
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
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory;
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
 * Holds the per-screen subcomponents for the element viewer. Each private provision method builds
 * a new object on every call. Only the bind...Provider.get() lookups go through the app
 * component's providers, so their lifetime is decided there.
 */
public final class DaggerAppComponent {
  /**
   * Wires QuestionDescriptionDialog. Each inject call builds a new presenter.
   */
  private static final class CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final QuestionDescriptionDialog arg0;

    private MediaViewerStarter mediaViewerStarter() {
      // The starter is given the activity-level arg0, not the dialog.
      return new MediaViewerStarter(elementViewerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private QuestionDescriptionPresenter questionDescriptionPresenter() {
      // The dialog is passed both as the presenter's first argument and, through coroutineScope(),
      // as the owner of the scope.
      return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), KoinToDaggerModule_ProvideLoadMediaInteractorFactory.provideLoadMediaInteractor(), mediaViewerStarter());
    }

    @Override
    public void inject(QuestionDescriptionDialog dialog) {
      injectQuestionDescriptionDialog(dialog);
    }

    private QuestionDescriptionDialog injectQuestionDescriptionDialog(
        QuestionDescriptionDialog instance) {
      // The click listener comes from the app component. The presenter is built per call.
      QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
      return instance;
    }
  }

  /**
   * Wires MockCourseElementFragment. It receives only the dispatching injector and a navigator.
   */
  private static final class CEM_MCEF3_MockCourseElementFragmentSubcomponentImpl implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent {
    private final CEM_MCEF3_MockCourseElementFragmentSubcomponentImpl cEM_MCEF3_MockCourseElementFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored; inject receives the instance directly.
     */
    private CEM_MCEF3_MockCourseElementFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        MockCourseElementFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public void inject(MockCourseElementFragment fragment) {
      injectMockCourseElementFragment(fragment);
    }

    private MockCourseElementFragment injectMockCourseElementFragment(
        MockCourseElementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The navigator is the activity-level arg0 itself, with no wrapper.
      MockCourseElementFragment_MembersInjector.injectNavigator(instance, elementViewerActivitySubcomponentImpl.arg0);
      return instance;
    }
  }

  /**
   * Wires OpenQuestionFragment. Its presenter needs answer saving, sending, attachment upload and
   * picking, and error mapping.
   */
  private static final class CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
    private final CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl cEM_BOQF3_OpenQuestionFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final OpenQuestionFragment arg0;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    /**
     * All modules and the fragment are kept, because the provision methods below read them lazily
     * at inject time.
     */
    private CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        ActivityStarterFragmentModule activityStarterFragmentModule,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        OpenQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.arg0 = arg0;
      this.activityStarterFragmentModule = activityStarterFragmentModule;
    }

    private CoroutineScope coroutineScope() {
      // The scope is bound to the fragment given when this subcomponent was created, not to the
      // instance passed to inject. The two must be the same fragment, or the presenter follows the
      // wrong lifecycle.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private SaveUserAnswerInteractor saveUserAnswerInteractor() {
      // The provider's result is cast, so the binding behind bindCoursePlayerRepositoryProvider
      // must be a CoursePlayerRepository. Otherwise a ClassCastException is thrown when the
      // presenter is built, which happens during inject.
      return new SaveUserAnswerInteractor(KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
      return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), new AttachmentUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), appComponentImpl.resourcesRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(elementViewerActivitySubcomponentImpl.arg0);
    }

    private ActivityForResultStarter activityForResultStarter() {
      // This starter is bound to the fragment arg0. permissionChecker() uses the activity-level
      // arg0 instead.
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(appComponentImpl.contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private OpenQuestionPresenter openQuestionPresenter() {
      // The argument order must match the presenter constructor. The first arg0 is the fragment
      // and the second is the activity-level arg0. coroutineScope() is evaluated here and again
      // inside attachmentPicker(), once per call.
      return new OpenQuestionPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), KoinToDaggerModule_GetAccountUserInteractorFactory.getAccountUserInteractor(), elementViewerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(OpenQuestionFragment fragment) {
      injectOpenQuestionFragment(fragment);
    }

    private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
      // The fragment's injector is the activity-level dispatching injector, so anything it injects
      // later resolves against the element viewer activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A fresh presenter and object graph are built on every inject call. Injecting the same
      // fragment twice replaces the presenter.
      OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
      return instance;
    }
  }

  /**
   * Wires VideoPitchQuestionFragment. Unlike the screencast subcomponent, it needs an attachment
   * picker, so it also takes an ActivityStarterFragmentModule.
   */
  private static final class CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
    private final CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl cEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final VideoPitchQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CompanyIdModule companyIdModule;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        CompanyIdModule companyIdModule,
        LifecycleBoundScopeModule lifecycleBoundScopeModule,
        ActivityStarterFragmentModule activityStarterFragmentModule,
        VideoPitchQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.companyIdModule = companyIdModule;
      this.activityStarterFragmentModule = activityStarterFragmentModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private String namedString() {
      // The company id is resolved through CompanyIdModule on every call and is not cached here.
      // Each new attachment mapper reads the account repository again.
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
      // The first String is this subcomponent's company id and the last is the app component's
      // namedString(). Both are plain Strings, so swapping them still compiles but passes the
      // wrong values; keep this order.
      return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(namedString(), appComponentImpl.application, appComponentImpl.namedString());
    }

    private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
      return new VideoPitchQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.resourcesRepository());
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private SettingsNavigator settingsNavigator() {
      // Settings navigation is built from the application, not from the activity.
      return new SettingsNavigator(appComponentImpl.application);
    }

    private PermissionChecker permissionChecker() {
      // Permission checks use the activity-level arg0, not the fragment.
      return new PermissionChecker(elementViewerActivitySubcomponentImpl.arg0);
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
      // attachmentUiModelMapper() is called here and again inside
      // videoPitchQuestionUiModelMapper(), so the presenter and its UI model mapper hold two
      // separate mapper instances. Each one reads the company id on its own. coroutineScope() is
      // likewise evaluated here and again inside attachmentPicker().
      return new VideoPitchQuestionPresenter(arg0, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), elementViewerActivitySubcomponentImpl.arg0, settingsNavigator(), elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), new AttachmentValidator(), attachmentPicker(), elementViewerActivitySubcomponentImpl.answerAttachmentUploadInteractor(), new NoOpVideoPitchAnalytics(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(VideoPitchQuestionFragment fragment) {
      injectVideoPitchQuestionFragment(fragment);
    }

    private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(
        VideoPitchQuestionFragment instance) {
      // Injection order matches the other fragments: the dispatching injector first, then the
      // presenter, then analytics.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance, videoPitchQuestionPresenter());
      // This NoOpVideoPitchAnalytics is a separate instance from the one passed to the presenter
      // in videoPitchQuestionPresenter(). This wiring shares no state between the two.
      VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance, new NoOpVideoPitchAnalytics());
      return instance;
    }
  }

  /**
   * Wires ScreencastQuestionFragment. It reuses the video pitch AttachmentUiModelMapper, so it
   * needs CompanyIdModule too.
   */
  private static final class CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
    private final CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl cEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private final ScreencastQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CompanyIdModule companyIdModule;

    private CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModule, CompanyIdModule companyIdModule,
        ScreencastQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
      this.arg0 = arg0;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      this.companyIdModule = companyIdModule;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser());
    }

    private String namedString() {
      return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
      // Same argument order as the video pitch mapper: company id first, then the application,
      // then the app component's namedString().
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
      // This presenter gets no attachment picker or send interactor. That is why this subcomponent
      // takes no ActivityStarterFragmentModule.
      return new ScreencastQuestionPresenter(arg0, coroutineScope(), elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), screencastQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(ScreencastQuestionFragment fragment) {
      injectScreencastQuestionFragment(fragment);
    }

    private ScreencastQuestionFragment injectScreencastQuestionFragment(
        ScreencastQuestionFragment instance) {
      // As with the other fragments, child injection goes through the activity-level dispatching
      // injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScreencastQuestionFragment_MembersInjector.injectPresenter(instance, screencastQuestionPresenter());
      return instance;
    }
  }

  /**
   * Wires SelectLinkerDialog. It only receives the dispatching injector, so the dialog gets no
   * other bindings from here.
   */
  private static final class CEM_LQD3_SelectLinkerDialogSubcomponentImpl implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
    private final CEM_LQD3_SelectLinkerDialogSubcomponentImpl cEM_LQD3_SelectLinkerDialogSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_LQD3_SelectLinkerDialogSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl,
        SelectLinkerDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectLinkerDialog dialog) {
      injectSelectLinkerDialog(dialog);
    }

    private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
      // Uses the DialogFragment injector because this target is a dialog, not a plain fragment.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
