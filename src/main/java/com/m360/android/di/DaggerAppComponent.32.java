package com.m360.android.di;

import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.classroom.ui.ClassroomFragment;
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment;
import com.m360.android.navigation.course.view.CourseActivity;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.program.modules.di.ProgramModulesModule_ClassroomModuleFragment;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MockCourseElementFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.util.di.ActivityContextModule;
import com.m360.android.util.di.ActivityStarterActivityModule;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.FragmentActivityContextModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.validations.detail.CorrectionDetailActivity;
import dagger.internal.Preconditions;

/**
 * Holds one factory per screen or dialog that takes part in injection. A factory keeps only the
 * parent graphs it was built with, and each create call builds a new child graph for exactly one
 * Android instance.
 */
public final class DaggerAppComponent {

    /**
     * Keeps the app graph, the challenge player activity graph and the course element fragment
     * graph. An area question fragment graph nested here can then reach bindings from all three
     * levels.
     */
    private static final class CEM_AQF_AreaQuestionFragmentSubcomponentFactory implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

      private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    /**
     * Builds open question fragment graphs under a course element fragment graph. That graph in
     * turn sits under a challenge player activity graph and the app graph.
     */
    private static final class CEM_BOQF_OpenQuestionFragmentSubcomponentFactory implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

      private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

      /**
       * The three parents are stored as given and passed on unchanged to every graph this factory
       * creates. Keeping this factory keeps all three parents reachable.
       */
      private CEM_BOQF_OpenQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
          ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
        this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      }

      @Override
      public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent create(
          OpenQuestionFragment fragment) {
        // A null fragment throws a NullPointerException here, before any module or child graph is
        // built.
        Preconditions.checkNotNull(fragment);
        // A new ActivityStarterFragmentModule and LifecycleBoundScopeModule are made on every
        // call. Two open question fragments therefore never share state held by those modules,
        // even under the same parent graphs.
        return new CEM_BOQF_OpenQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new ActivityStarterFragmentModule(), new LifecycleBoundScopeModule(), fragment);
      }
    }

    private static final class CEM_LQD_SelectLinkerDialogSubcomponentFactory implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

      private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

      private CEM_LQD_SelectLinkerDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
          ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
          ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
        this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      }

      @Override
      public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent create(
          SelectLinkerDialog dialog) {
        Preconditions.checkNotNull(dialog);
        // No module instance is passed, so the dialog graph adds only the dialog itself to what
        // its three parents already provide.
        return new CEM_LQD_SelectLinkerDialogSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, dialog);
      }
    }

    private static final class CEM_MCEF_MockCourseElementFragmentSubcomponentFactory implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

      private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

      private CEM_MCEF_MockCourseElementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
          ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
        this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      }

      @Override
      public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent create(
          MockCourseElementFragment fragment) {
        // Rejects null here as well, so the mock fragment graph is never built without its
        // fragment.
        Preconditions.checkNotNull(fragment);
        // Like the linker dialog, this passes only the parents and the fragment and creates no
        // module.
        return new CEM_MCEF_MockCourseElementFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, fragment);
      }
    }

    private static final class CEM_QDD_QuestionDescriptionDialogSubcomponentFactory implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

      private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

      private CEM_QDD_QuestionDescriptionDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
          ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
          ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
        this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      }

      @Override
      public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent create(
          QuestionDescriptionDialog dialog) {
        Preconditions.checkNotNull(dialog);
        // The description dialog gets its own LifecycleBoundScopeModule and shares no module
        // instance with the fragment that opened it.
        return new CEM_QDD_QuestionDescriptionDialogSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), dialog);
      }
    }

    private static final class CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentFactory implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

      private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

      private CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
          ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
        this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      }

      @Override
      public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent create(
          SelectLinkerQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh lifecycle scope module is made per selected linker fragment, in the same
        // position as for the description dialog.
        return new CEM_SLQF_SelectLinkerQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
      }
    }

    private static final class CEM_SQF_ScreencastQuestionFragmentSubcomponentFactory implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

      private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

      private CEM_SQF_ScreencastQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
          ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
        this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      }

      @Override
      public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent create(
          ScreencastQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // The module order here is lifecycle scope, then company id. The video pitch factory
        // passes the same kind of module in a different order. Each call must match the
        // constructor of its own Impl class, so the arguments cannot be copied from one factory to
        // another.
        return new CEM_SQF_ScreencastQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), new CompanyIdModule(), fragment);
      }
    }

    private static final class CEM_VPQF_VideoPitchQuestionFragmentSubcomponentFactory implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

      private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

      private CEM_VPQF_VideoPitchQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
          ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
        this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      }

      @Override
      public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent create(
          VideoPitchQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // This is the widest fragment graph in this group: company id, lifecycle scope and
        // fragment activity starter modules, in this order. Adding or reordering a module means
        // changing this call and the Impl constructor together.
        return new CEM_VPQF_VideoPitchQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new CompanyIdModule(), new LifecycleBoundScopeModule(), new ActivityStarterFragmentModule(), fragment);
      }
    }

    /**
     * Activity-level factories like this one hold only the app graph. Their child graphs can
     * therefore reach application bindings but no other activity's graph.
     */
    private static final class CatalogSectionActivitySubcomponentFactory implements CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private CatalogSectionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent create(
          CatalogSectionActivity activity) {
        Preconditions.checkNotNull(activity);
        return new CatalogSectionActivitySubcomponentImpl(appComponentImpl, activity);
      }
    }

    /**
     * The classroom fragment graph is nested under a program modules activity graph, not directly
     * under the app graph. It must be created from that activity's graph.
     */
    private static final class ClassroomFragmentSubcomponentFactory implements ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl;

      private ClassroomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          ProgramModulesActivitySubcomponentImpl programModulesActivitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.programModulesActivitySubcomponentImpl = programModulesActivitySubcomponentImpl;
      }

      @Override
      public ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent create(
          ClassroomFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Passes the app graph first and the activity graph second, matching the field order kept
        // by this factory.
        return new ClassroomFragmentSubcomponentImpl(appComponentImpl, programModulesActivitySubcomponentImpl, fragment);
      }
    }

    private static final class CorrectionDetailActivitySubcomponentFactory implements ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private CorrectionDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent create(
          CorrectionDetailActivity activity) {
        Preconditions.checkNotNull(activity);
        // The correction detail graph gets no module instance, only the app graph and the
        // activity.
        return new CorrectionDetailActivitySubcomponentImpl(appComponentImpl, activity);
      }
    }

    private static final class CourseActivitySubcomponentFactory implements ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private CourseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBindingModule_CourseActivity.CourseActivitySubcomponent create(CourseActivity activity) {
        Preconditions.checkNotNull(activity);
        // Each course activity gets its own lifecycle scope module, so scoped objects are not
        // shared between two course activities.
        return new CourseActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
      }
    }

    private static final class CourseFragmentSubcomponentFactory implements ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private CourseFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent create(CourseFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // The course fragment is bound straight under the app graph, with its own lifecycle scope
        // module, and not under a course activity graph.
        return new CourseFragmentSubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), fragment);
      }
    }

    private static final class CreatePostActivitySubcomponentFactory implements ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private CreatePostActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ForumModule_CreatePostActivity.CreatePostActivitySubcomponent create(CreatePostActivity activity) {
        Preconditions.checkNotNull(activity);
        // Activities get ActivityStarterActivityModule while the fragment factories above get
        // ActivityStarterFragmentModule. The create post screen is an activity, so it takes the
        // activity variant.
        return new CreatePostActivitySubcomponentImpl(appComponentImpl, new ActivityStarterActivityModule(), activity);
      }
    }

    private static final class LandingActivitySubcomponentFactory implements ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private LandingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBindingModule_LandingActivity.LandingActivitySubcomponent create(LandingActivity activity) {
        Preconditions.checkNotNull(activity);
        return new LandingActivitySubcomponentImpl(appComponentImpl, activity);
      }
    }

    private static final class MediaPreviewListFragmentSubcomponentFactory implements ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private MediaPreviewListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent create(
          MediaPreviewListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Besides a lifecycle scope module, the media preview fragment gets a
        // FragmentActivityContextModule. Its graph can then reach the hosting activity's context
        // through that module.
        return new MediaPreviewListFragmentSubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), new FragmentActivityContextModule(), fragment);
      }
    }

    private static final class NewsFeedForumActivitySubcomponentFactory implements ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private NewsFeedForumActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent create(
          NewsFeedForumActivity activity) {
        Preconditions.checkNotNull(activity);
        // The news feed forum graph is built with only the app graph and the activity, and without
        // a lifecycle scope module.
        return new NewsFeedForumActivitySubcomponentImpl(appComponentImpl, activity);
      }
    }

    private static final class PlayerForumActivitySubcomponentFactory implements ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private PlayerForumActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent create(
          PlayerForumActivity activity) {
        Preconditions.checkNotNull(activity);
        // The player forum graph takes the same inputs as the news feed forum graph.
        return new PlayerForumActivitySubcomponentImpl(appComponentImpl, activity);
      }
    }

    private static final class ProgramModulesActivitySubcomponentFactory implements ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private ProgramModulesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent create(
          ProgramModulesActivity activity) {
        Preconditions.checkNotNull(activity);
        // The activity context module comes before the lifecycle scope module in this call. The
        // classroom fragment factory keeps the resulting activity graph as its parent.
        return new ProgramModulesActivitySubcomponentImpl(appComponentImpl, new ActivityContextModule(), new LifecycleBoundScopeModule(), activity);
      }
    }
}
