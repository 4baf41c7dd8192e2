package com.m360.android.di;

import android.content.SharedPreferences;
import com.m360.android.player.analytics.RatingAnalytics;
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
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndPresenter;
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndUiModelMapper;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.android.player.courseplayer.core.interactor.LoadCourseEndElementInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper_Factory;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker_Factory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvidePlayOfflineFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CorrectionFragment;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CourseEndFragment;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity_MembersInjector;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.player.di.RatingModule_Companion_ProvideSharedPreferencesFactory;
import com.m360.android.player.rating.RatingPresenter;
import com.m360.android.player.rating.RatingPromptInteractor;
import com.m360.android.player.rating.SharedPreferencesRatingRepository;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {

  /**
   * This subcomponent is scoped to one CoursePlayerActivity. It owns the factories that fragment
   * and dialog subcomponents are created from, plus the bindings memoized for the activity's
   * lifetime.
   */
  private static final class CoursePlayerActivitySubcomponentImpl implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent {
    private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;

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

    private Provider<Boolean> providePlayOfflineProvider;

    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

    private Provider<RandomErrorPicker> randomErrorPickerProvider;

    private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;

    private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;

    /**
     * This self-reference is handed to every child factory. Fragments and dialogs created under
     * this activity therefore resolve their activity-level bindings, such as the offline flag,
     * from this subcomponent.
     */
    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl = this;

    /**
     * This is the shared application-level component. Every fragment factory receives it so
     * children can reach app-wide providers such as forumNetworkRepositoryProvider.
     */
    private final AppComponentImpl appComponentImpl;

    // Each fragment subcomponent provider hands out a fresh factory bound to this activity subcomponent.
    private void initialize(final PlayerAttemptModule playerAttemptModuleParam,
        final CoursePlayerActivity activityParam) {
      // Each get() returns a new factory. The factories are stateless apart from the two component
      // references, so creating several costs only allocation and changes no shared state.
      this.sheetFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory get() {
          return new CEM_SF2_SheetFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.mediaFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory get() {
          return new CEM_MF2_MediaFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.trueFalseQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory get() {
          return new CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.fillTheGapsQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory get() {
          return new CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.multipleChoicesQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory get() {
          return new CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.orderQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory get() {
          return new CEM_OQF2_OrderQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.areaQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory get() {
          return new CEM_AQF2_AreaQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.selectLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory get() {
          return new CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.selectLinkerDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory get() {
          return new CEM_LQD2_SelectLinkerDialogSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.screencastQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory get() {
          return new CEM_SQF2_ScreencastQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.videoPitchQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory get() {
          return new CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.openQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory get() {
          return new CEM_BOQF2_OpenQuestionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.mockCourseElementFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory get() {
          return new CEM_MCEF2_MockCourseElementFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.questionDescriptionDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory>() {
        @Override
        public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory get() {
          return new CEM_QDD2_QuestionDescriptionDialogSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      // Correction and course-end fragments come from CoursePlayerModule, unlike the
      // CourseElementsModule entries above. Their factories still attach to this same activity
      // subcomponent.
      this.correctionFragmentSubcomponentFactoryProvider = new Provider<CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory>() {
        @Override
        public CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory get() {
          return new CorrectionFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      this.courseEndFragmentSubcomponentFactoryProvider = new Provider<CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory>() {
        @Override
        public CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory get() {
          return new CourseEndFragmentSubcomponentFactory(CoursePlayerActivitySubcomponentImpl.this.appComponentImpl, CoursePlayerActivitySubcomponentImpl.this.coursePlayerActivitySubcomponentImpl);
        }
      };
      // Neither this helper nor the error picker below is wrapped in DoubleCheck. Each get() from
      // the forum interactor factory builds a new one. In practice that happens once, because the
      // interactor itself is memoized.
      this.playerSocialVisibilityHelperProvider = PlayerSocialVisibilityHelper_Factory.create(KoinToDaggerModule_CourseRepositoryFactory.create());
      this.randomErrorPickerProvider = RandomErrorPicker_Factory.create(KoinToDaggerModule_ConfigRepositoryFactory.create());
      // arg0Provider is assigned inside the call so the same InstanceFactory both records the
      // activity and feeds the offline flag. InstanceFactory always returns the one activity
      // passed to initialize. The offline-flag provider itself is not memoized, so each get() goes
      // back through the factory.
      this.providePlayOfflineProvider = CoursePlayerModule_Companion_ProvidePlayOfflineFactory.create(arg0Provider = InstanceFactory.create(activityParam));
      // DoubleCheck memoizes the interactor. The first get() builds it, and later calls on this
      // activity subcomponent return that same instance, even across threads. It must be assigned
      // after the three providers it wraps. Otherwise the factory would capture fields that are
      // still null.
      this.provideForumHighlightsInteractorProvider = DoubleCheck.provider(CoursePlayerModule_Companion_ProvideForumHighlightsInteractorFactory.create(appComponentImpl.forumNetworkRepositoryProvider, playerSocialVisibilityHelperProvider, randomErrorPickerProvider, providePlayOfflineProvider));
    }

    @Override
    public void inject(CoursePlayerActivity activity) {
      injectCoursePlayerActivity(activity);
    }

    /**
     * The Android injector is set first so the activity can dispatch injection to its fragments.
     * The remaining fields are built fresh on every inject call.
     */
    private CoursePlayerActivity injectCoursePlayerActivity(CoursePlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CoursePlayerActivity_MembersInjector.injectCoroutineScope(instance, namedCoroutineScope());
      CoursePlayerActivity_MembersInjector.injectPresenter(instance, coursePlayerPresenter());
      CoursePlayerActivity_MembersInjector.injectAnalytics(instance, playerProgressAnalytics());
      CoursePlayerActivity_MembersInjector.injectCourseElementFragmentFactory(instance, courseElementFragmentFactory());
      return instance;
    }
  }

  /**
   * One instance is made per CourseEndFragment and binds that fragment at construction. It keeps
   * no providers of its own, so every presenter, mapper and repository below is built anew on each
   * call. Only the app-level providers it reads from can share instances.
   */
  private static final class CourseEndFragmentSubcomponentImpl implements CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent {
    private final CourseEndFragmentSubcomponentImpl courseEndFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final CourseEndFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    /**
     * The fragment is fixed here for the lifetime of this subcomponent. The module is held so each
     * scope request can pass both the module and the fragment to provideUiScope.
     */
    private CourseEndFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImplParam,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        CourseEndFragment courseEndFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImplParam;
      this.arg0 = courseEndFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * This method is called once by courseEndPresenter() and once by ratingPresenter(), so the
     * module is asked for the UI scope twice per injection. Nothing here caches the result.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * The mapper receives the application, not the fragment. It outlives nothing tied to the
     * fragment's view apart from the presenter that holds it.
     */
    private CourseEndUiModelMapper courseEndUiModelMapper() {
      return new CourseEndUiModelMapper(appComponentImpl.application);
    }

    private LoadCourseEndElementInteractor loadCourseEndElementInteractor() {
      // The course player repository comes from the app-level provider, so its sharing follows
      // that provider's scope. The cast narrows whatever type that provider declares to what the
      // interactor's constructor expects.
      return new LoadCourseEndElementInteractor((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.provideAttemptRepository());
    }

    private CourseEndPresenter courseEndPresenter() {
      // The error mapper is taken straight from the module on each call, so two presenters never
      // share one mapper instance through this method.
      return new CourseEndPresenter(arg0, coroutineScope(), courseEndUiModelMapper(), ApplicationModule_Companion_ProvideErrorUiModelMapperFactory.provideErrorUiModelMapper(), coursePlayerActivitySubcomponentImpl.arg0, loadCourseEndElementInteractor());
    }

    private RatingAnalytics ratingAnalytics() {
      return new RatingAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
    }

    /**
     * The preferences object is looked up from the application on each call. Rating state
     * therefore lives in those preferences rather than in any object kept here, and it persists
     * across fragment instances.
     */
    private SharedPreferences sharedPreferences() {
      return RatingModule_Companion_ProvideSharedPreferencesFactory.provideSharedPreferences(appComponentImpl.application);
    }

    private SharedPreferencesRatingRepository sharedPreferencesRatingRepository() {
      return new SharedPreferencesRatingRepository(sharedPreferences());
    }

    /**
     * A new interactor is built per ratingPresenter() call. It pairs the preference-backed
     * repository with the config repository, so any decision it makes draws only on stored
     * preferences and config.
     */
    private RatingPromptInteractor ratingPromptInteractor() {
      return new RatingPromptInteractor(sharedPreferencesRatingRepository(), KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
    }

    private RatingPresenter ratingPresenter() {
      // The rating presenter shares the fragment as its view with the course-end presenter, but it
      // gets its own scope from a separate coroutineScope() call.
      return new RatingPresenter(arg0, ratingAnalytics(), ratingPromptInteractor(), coroutineScope());
    }

    @Override
    public void inject(CourseEndFragment fragment) {
      injectCourseEndFragment(fragment);
    }

    /**
     * Presenters are built around arg0, the fragment this subcomponent was created for, not around
     * the instance passed in. Calling inject with any other fragment would wire that fragment's
     * fields to presenters that talk to arg0.
     */
    private CourseEndFragment injectCourseEndFragment(CourseEndFragment instance) {
      // The fragment reuses the activity's dispatching injector. Any nested fragment or dialog is
      // resolved through the factories registered on the activity subcomponent, not through a map
      // of its own.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CourseEndFragment_MembersInjector.injectConfigRepository(instance, KoinToDaggerModule_ConfigRepositoryFactory.configRepository());
      // The course-end presenter and the rating presenter each get their own coroutineScope() call
      // and receive the fragment as their view. The order of these two lines does not affect what
      // is built.
      CourseEndFragment_MembersInjector.injectPresenter(instance, courseEndPresenter());
      CourseEndFragment_MembersInjector.injectRatingPresenter(instance, ratingPresenter());
      return instance;
    }
  }
}
