package com.m360.android.di;
import com.m360.android.challenge.ui.player.ChallengePlayerCourseElementFragment;
import com.m360.android.challenge.ui.player.ChallengePlayerCourseElementFragment_MembersInjector;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_CourseElementFragment;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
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
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {
  /**
   * Subcomponent for one ChallengePlayerCourseElementFragment, nested under the challenge player
   * activity subcomponent and the app component. It holds one factory provider for each course
   * element fragment and dialog type, so child screens opened from this fragment are injected with
   * access to its bindings.
   */
  private static final class ChallengePlayerCourseElementFragmentSubcomponentImpl implements ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent {
    /**
     * Alias to this instance. Inside the anonymous Provider classes below, "this" refers to the
     * Provider, so the factories are passed this field to reach the enclosing subcomponent.
     */
    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory> mockCourseElementFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

    /**
     * Both parent references are assigned before initialize() runs. The providers read them
     * through this instance each time get() is called.
     */
    private ChallengePlayerCourseElementFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * Each provider builds a new factory on every get(), so factories are never cached or shared
     * between lookups. Every factory receives the app, activity and this fragment subcomponent, so
     * a child subcomponent can resolve bindings from all three levels. These fields stay null
     * until this method runs, which is why the constructor calls it before the instance can be
     * used for injection.
     */
    private void initialize(final ChallengePlayerCourseElementFragment fragment) {
      this.sheetFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory get() {
          return new CEM_SF_SheetFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.mediaFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory get() {
          return new CEM_MF_MediaFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.trueFalseQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory get() {
          return new CEM_TFQF_TrueFalseQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.fillTheGapsQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory get() {
          return new CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.multipleChoicesQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory get() {
          return new CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.orderQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory get() {
          return new CEM_OQF_OrderQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.areaQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory get() {
          return new CEM_AQF_AreaQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.selectLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory get() {
          return new CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.selectLinkerDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory get() {
          return new CEM_LQD_SelectLinkerDialogSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.screencastQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory get() {
          return new CEM_SQF_ScreencastQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.videoPitchQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory get() {
          return new CEM_VPQF_VideoPitchQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.openQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory get() {
          return new CEM_BOQF_OpenQuestionFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.mockCourseElementFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory get() {
          return new CEM_MCEF_MockCourseElementFragmentSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
      this.questionDescriptionDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory get() {
          return new CEM_QDD_QuestionDescriptionDialogSubcomponentFactory(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl);
        }
      };
    }

    /**
     * Entry point used when the fragment is injected. It is expected to run once per fragment
     * instance, and each call rebuilds the injected members.
     */
    @Override
    public void inject(ChallengePlayerCourseElementFragment fragment) {
      injectChallengePlayerCourseElementFragment(fragment);
    }

    /**
     * Sets the members in the order shown and returns the same instance. inject() ignores the
     * return value.
     */
    private ChallengePlayerCourseElementFragment injectChallengePlayerCourseElementFragment(ChallengePlayerCourseElementFragment instance) {
      // The fragment receives the dispatching injector that child fragments and dialogs use to
      // find their subcomponent factories. This only works if initialize() has already filled the
      // provider fields above.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The repository is resolved from the app component's provider, not from this subcomponent.
      // Whether fragments share one instance depends on how that app-level provider is scoped.
      ChallengePlayerCourseElementFragment_MembersInjector.injectCoursePlayerRepository(instance, (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
      // A new factory is obtained each time this fragment is injected.
      ChallengePlayerCourseElementFragment_MembersInjector.injectCourseElementFragmentFactory(instance, courseElementFragmentFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for one QuestionDescriptionDialog. It is created with that dialog and a
   * LifecycleBoundScopeModule, and it reaches upward to the activity and app components for shared
   * values.
   */
  private static final class CEM_QDD_QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
    private final CEM_QDD_QuestionDescriptionDialogSubcomponentImpl cEM_QDD_QuestionDescriptionDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The dialog this subcomponent was created for. It is passed to the presenter and used as the
     * owner of the UI coroutine scope.
     */
    private final QuestionDescriptionDialog arg0;

    private CEM_QDD_QuestionDescriptionDialogSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, QuestionDescriptionDialog argParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = argParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * A new scope is built on every call, tied to this dialog through the lifecycle module. Only
     * the presenter requests it, so each injection gets its own scope.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * A new factory is built on each call, with the media content repository taken from the Koin
     * bridge module at that moment.
     */
    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      // Uses the value bound when the activity subcomponent was created, so every dialog under the
      // same activity receives the same one.
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), challengePlayerActivitySubcomponentImpl.arg0);
    }

    private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper() {
      return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper());
    }

    private MediaViewerStarter mediaViewerStarter() {
      // Uses the same activity-level value and repository source as the preview mapper. A new
      // starter is built for each presenter.
      return new MediaViewerStarter(challengePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Builds a complete new presenter graph: a scope, mappers, a media interactor and a starter.
     * If the same dialog is injected twice, it gets a second presenter and a second scope, and the
     * first ones are not reused.
     */
    private QuestionDescriptionPresenter questionDescriptionPresenter() {
      return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), KoinToDaggerModule_ProvideLoadMediaInteractorFactory.provideLoadMediaInteractor(), mediaViewerStarter());
    }

    /**
     * Entry point used when the dialog is injected. Each call replaces the presenter with a
     * freshly built one.
     */
    @Override
    public void inject(QuestionDescriptionDialog dialog) {
      injectQuestionDescriptionDialog(dialog);
    }

    /**
     * The click listener comes from the app component, while the presenter is built here for this
     * dialog only. Both are set before the instance is returned.
     */
    private QuestionDescriptionDialog injectQuestionDescriptionDialog(QuestionDescriptionDialog instance) {
      QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for MockCourseElementFragment. It keeps the same three parent references as the
   * other course element subcomponents but has no module or fragment field of its own.
   */
  private static final class CEM_MCEF_MockCourseElementFragmentSubcomponentImpl implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent {
    private final CEM_MCEF_MockCourseElementFragmentSubcomponentImpl cEM_MCEF_MockCourseElementFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    /**
     * Stores only the parent subcomponents, so any binding this fragment receives must come from
     * those parents.
     */
    private CEM_MCEF_MockCourseElementFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        MockCourseElementFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    /**
     * Entry point used when the mock fragment is injected.
     */
    @Override
    public void inject(MockCourseElementFragment fragment) {
      injectMockCourseElementFragment(fragment);
    }
  }
}
