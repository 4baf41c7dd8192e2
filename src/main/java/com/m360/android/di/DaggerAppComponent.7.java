package com.m360.android.di;

import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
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
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.PlayerReactionUiModelMapper;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.elementviewer.di.ElementViewerModule;
import com.m360.android.player.elementviewer.di.ElementViewerModule_QuestionViewerFragment;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity_MembersInjector;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment_MembersInjector;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the component implementations as nested classes. The hierarchy runs app, then activity,
 * then fragment or dialog. Each child keeps references to its parents and reaches their bindings
 * through them rather than copying them.
 */
public final class DaggerAppComponent {

    /**
     * Activity-level subcomponent for one ElementViewerActivity. It holds one factory provider for
     * each fragment or dialog type that can be injected inside that activity.
     */
    private static final class ElementViewerActivitySubcomponentImpl implements PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent {
        private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;

        /**
         * Inside the anonymous Provider classes in initialize, `this` refers to the provider
         * itself, so this field is what lets each of them hand the activity subcomponent to the
         * child factory it builds.
         */
        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory> mockCourseElementFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;

        private Provider<ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory> questionViewerFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;

        private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;

        private void initialize(ElementViewerActivity activity) {
            // Each get() below builds a new factory on every call and caches nothing, so two
            // lookups of the same fragment type never share a factory object. No provider reads
            // another while it is being created, so the order of assignments here does not matter.
            // All of them must be assigned before any is read, because these fields start out
            // null.
            this.sheetFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory get() {
                    return new CEM_SF3_SheetFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
            this.mediaFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory get() {
                    return new CEM_MF3_MediaFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
            this.trueFalseQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory get() {
                    return new CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
            this.fillTheGapsQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory get() {
                    return new CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
            this.multipleChoicesQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory get() {
                    return new CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
            this.orderQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory get() {
                    return new CEM_OQF3_OrderQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
            this.areaQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory get() {
                    return new CEM_AQF3_AreaQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
            this.selectLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory get() {
                    return new CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
            this.selectLinkerDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory get() {
                    return new CEM_LQD3_SelectLinkerDialogSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
            this.screencastQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory get() {
                    return new CEM_SQF3_ScreencastQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
            this.videoPitchQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory get() {
                    return new CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
            this.openQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory get() {
                    return new CEM_BOQF3_OpenQuestionFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
            this.mockCourseElementFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory get() {
                    return new CEM_MCEF3_MockCourseElementFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
            this.questionDescriptionDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory get() {
                    return new CEM_QDD3_QuestionDescriptionDialogSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
            this.questionViewerFragmentSubcomponentFactoryProvider = new Provider<ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory get() {
                    return new QuestionViewerFragmentSubcomponentFactory(appComponentImpl, elementViewerActivitySubcomponentImpl);
                }
            };
        }

        /**
         * Entry point for the activity; the instance returned by the helper is discarded.
         */
        @Override // com.m360.android.player.di.PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent
        public void inject(ElementViewerActivity elementViewerActivity) {
            injectElementViewerActivity(elementViewerActivity);
        }

        private ElementViewerActivity injectElementViewerActivity(ElementViewerActivity instance) {
            // Members declared on the DaggerAppCompatActivity supertype are injected first,
            // followed by ElementViewerActivity's own presenter and fragment factory.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            ElementViewerActivity_MembersInjector.injectPresenter(instance, elementViewerPresenter());
            // This fragment factory comes from the same courseElementFragmentFactory() method that
            // QuestionViewerFragment uses below, so both build child fragments the same way.
            ElementViewerActivity_MembersInjector.injectFragmentFactory(instance, courseElementFragmentFactory());
            return instance;
        }
    }

    /**
     * Subcomponent for one QuestionViewerFragment, held as arg0. It resolves bindings through the
     * activity subcomponent and the app component it was created with.
     */
    private static final class QuestionViewerFragmentSubcomponentImpl implements ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent {
        private final QuestionViewerFragmentSubcomponentImpl questionViewerFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private final QuestionViewerFragment arg0;

        /**
         * All four arguments are stored as given, with no null checks here.
         */
        private QuestionViewerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, QuestionViewerFragment arg0) {
            this.appComponentImpl = appComponentImpl;
            this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
            this.arg0 = arg0;
        }

        /**
         * Each presenter below calls this separately, so forumHighlightsPresenter and
         * reactionsBarPresenter each make their own provideUiScope call with this fragment.
         * Whether they end up with one shared scope depends on that module.
         */
        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
        }

        private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
            // KoinToDaggerModule_* values come from static factory calls, not from providers held
            // by this component.
            return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        private ForumHighlightsNavigator forumHighlightsNavigator() {
            // Navigation is built on the host ElementViewerActivity and its params(), not on the
            // fragment, so it works with the activity's arguments.
            return new ForumHighlightsNavigator(elementViewerActivitySubcomponentImpl.arg0, elementViewerActivitySubcomponentImpl.params());
        }

        private SocialAnalytics socialAnalytics() {
            return new SocialAnalytics(KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
        }

        private ForumHighlightsPresenter forumHighlightsPresenter() {
            // Every call builds a fresh presenter, together with a fresh mapper, navigator and
            // SocialAnalytics. injectQuestionViewerFragment calls this once per injection, so
            // re-injecting a fragment replaces all of them.
            return new ForumHighlightsPresenter(coroutineScope(), arg0, elementViewerActivitySubcomponentImpl.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), socialAnalytics());
        }

        private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
            return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
        }

        private ReactionsBarPresenter reactionsBarPresenter() {
            // The fragment is passed twice and fills two separate constructor parameters.
            return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), playerReactionUiModelMapper(), ElementViewerModule.Companion.providePlayOffline());
        }

        private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
            // The cast narrows what the app-level provider returns to CoursePlayerRepository. The
            // repository comes from the app component, but the delegate wrapping it is built anew
            // on each call.
            return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
        }

        @Override // com.m360.android.player.elementviewer.di.ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent
        public void inject(QuestionViewerFragment fragment) {
            injectQuestionViewerFragment(fragment);
        }

        private QuestionViewerFragment injectQuestionViewerFragment(QuestionViewerFragment instance) {
            // The fragment receives the activity's dispatching injector, so fragments nested
            // inside it are injected through the activity subcomponent's factories rather than
            // through factories of their own.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            QuestionViewerFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
            QuestionViewerFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
            QuestionViewerFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
            QuestionViewerFragment_MembersInjector.injectFragmentFactory(instance, elementViewerActivitySubcomponentImpl.courseElementFragmentFactory());
            return instance;
        }
    }

    /**
     * Subcomponent for one QuestionDescriptionDialog, held as arg0. It follows the same pattern as
     * QuestionViewerFragmentSubcomponentImpl: parent references and a lifecycle scope module are
     * fixed at construction.
     */
    private static final class CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
        private final CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl cEM_QDD3_QuestionDescriptionDialogSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

        private final QuestionDescriptionDialog arg0;

        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, QuestionDescriptionDialog arg0) {
            this.appComponentImpl = appComponentImpl;
            this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
            this.arg0 = arg0;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        }

        /**
         * Gives this dialog its own provideUiScope call, separate from any fragment scope above.
         */
        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
        }

        private MediaThumbnailFactory mediaThumbnailFactory() {
            return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
        }

        private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
            // The preview mapper receives the host activity held by the activity subcomponent, not
            // the dialog.
            return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), elementViewerActivitySubcomponentImpl.arg0);
        }

        private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper() {
            // Chain: QuestionDescriptionUiModelMapper wraps MediaPreviewUiModelMapper, which wraps
            // MediaThumbnailFactory. Each call rebuilds all three.
            return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper());
        }

    }
}
