package com.m360.android.di;
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.offline.di.OfflineModule_CleanStorageService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineAttemptsService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineContentJobService;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MockCourseElementFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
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
import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.internal.Preconditions;

/**
 * Holds the factories that build member-injection subcomponents for fragments, activities and job
 * services. Each factory keeps a reference to its parent implementation and builds a new
 * subcomponent on every create call, so nothing created inside one subcomponent is shared with
 * another instance of the same screen or service.
 */
public final class DaggerAppComponent {

  private static final class ForumFragmentSubcomponentFactory implements ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ForumFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ForumModule_ForumFragment.ForumFragmentSubcomponent create(
        ForumFragment forumFragment) {
      // A null fragment throws a NullPointerException here, before any subcomponent or module is
      // created. A failed call therefore leaves no partly built graph behind.
      Preconditions.checkNotNull(forumFragment);
      // ForumFragment hangs directly off the app-level implementation, with no activity parent,
      // and gets a fresh ActivityStarterFragmentModule for each fragment instance.
      return new ForumFragmentSubcomponentImpl(appComponentImpl, new ActivityStarterFragmentModule(), forumFragment);
    }
  }

  private static final class CreatePostActivitySubcomponentFactory implements ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreatePostActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Job services have no activity parent, so the service factories keep only the app-level
   * implementation and pass it straight through.
   */
  private static final class CleanStorageJobServiceSubcomponentFactory implements OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CleanStorageJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent create(
        CleanStorageJobService cleanStorageJobService) {
      // A null service throws a NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(cleanStorageJobService);
      // No module instance is passed, so the service subcomponent takes all of its bindings from
      // the app-level implementation.
      return new CleanStorageJobServiceSubcomponentImpl(appComponentImpl, cleanStorageJobService);
    }
  }

  private static final class SyncOfflineAttemptsJobServiceSubcomponentFactory implements OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SyncOfflineAttemptsJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent create(
        SyncOfflineAttemptsJobService syncOfflineAttemptsJobService) {
      // A null service throws a NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(syncOfflineAttemptsJobService);
      return new SyncOfflineAttemptsJobServiceSubcomponentImpl(appComponentImpl, syncOfflineAttemptsJobService);
    }
  }

  private static final class SyncSharedModeContentJobServiceSubcomponentFactory implements OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SyncSharedModeContentJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent create(
        SyncSharedModeContentJobService syncSharedModeContentJobService) {
      // A null service throws a NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(syncSharedModeContentJobService);
      return new SyncSharedModeContentJobServiceSubcomponentImpl(appComponentImpl, syncSharedModeContentJobService);
    }
  }

  /**
   * This activity subcomponent is the parent of every course element factory below. Those
   * factories take a CoursePlayerActivitySubcomponentImpl in their constructors, so a course
   * element fragment can only be injected once a course player activity graph exists.
   */
  private static final class CoursePlayerActivitySubcomponentFactory implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CoursePlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent create(
        CoursePlayerActivity coursePlayerActivity) {
      // A null activity throws a NullPointerException before the PlayerAttemptModule is created.
      Preconditions.checkNotNull(coursePlayerActivity);
      // A new PlayerAttemptModule is built for every activity instance. Two course players, or one
      // player recreated after a configuration change, therefore never share the module instance.
      return new CoursePlayerActivitySubcomponentImpl(appComponentImpl, new PlayerAttemptModule(), coursePlayerActivity);
    }
  }

  /**
   * Course element factories keep both the app-level and the activity-level implementation, so the
   * fragment subcomponent can resolve bindings from either parent. Both references are fixed at
   * construction and never reassigned.
   */
  private static final class CEM_SF2_SheetFragmentSubcomponentFactory implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_SF2_SheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent create(SheetFragment sheetFragment) {
      // A null fragment throws a NullPointerException before any module is created.
      Preconditions.checkNotNull(sheetFragment);
      // A new LifecycleBoundScopeModule is created on every call, so each fragment gets its own
      // module instance rather than one shared across fragments of the same activity.
      return new CEM_SF2_SheetFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), sheetFragment);
    }
  }

  private static final class CEM_MF2_MediaFragmentSubcomponentFactory implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_MF2_MediaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent create(
        MediaFragment mediaFragment) {
      Preconditions.checkNotNull(mediaFragment);
      // As with the sheet fragment, each media fragment receives its own LifecycleBoundScopeModule
      // instance.
      return new CEM_MF2_MediaFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), mediaFragment);
    }
  }

  /**
   * Unlike most course element factories, this one passes no LifecycleBoundScopeModule. Giving
   * this fragment bindings from that module means changing both the create call and the Impl
   * constructor.
   */
  private static final class CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(
        TrueFalseQuestionFragment trueFalseQuestionFragment) {
      Preconditions.checkNotNull(trueFalseQuestionFragment);
      // Only the two parents and the fragment are passed. Any binding this subcomponent needs must
      // therefore come from the app or activity level.
      return new CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, trueFalseQuestionFragment);
    }
  }

  private static final class CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentFactory implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent create(
        FillTheGapsQuestionFragment fillTheGapsQuestionFragment) {
      Preconditions.checkNotNull(fillTheGapsQuestionFragment);
      // Each fill-the-gaps fragment receives its own LifecycleBoundScopeModule, created on this
      // call.
      return new CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), fillTheGapsQuestionFragment);
    }
  }

  private static final class CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentFactory implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent create(
        MultipleChoicesQuestionFragment multipleChoicesQuestionFragment) {
      Preconditions.checkNotNull(multipleChoicesQuestionFragment);
      // Each multiple choices fragment receives its own LifecycleBoundScopeModule, created on this
      // call.
      return new CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), multipleChoicesQuestionFragment);
    }
  }

  private static final class CEM_OQF2_OrderQuestionFragmentSubcomponentFactory implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_OQF2_OrderQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent create(
        OrderQuestionFragment orderQuestionFragment) {
      Preconditions.checkNotNull(orderQuestionFragment);
      // Each order question fragment receives its own LifecycleBoundScopeModule, created on this
      // call.
      return new CEM_OQF2_OrderQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), orderQuestionFragment);
    }
  }

  private static final class CEM_AQF2_AreaQuestionFragmentSubcomponentFactory implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_AQF2_AreaQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent create(
        AreaQuestionFragment areaQuestionFragment) {
      Preconditions.checkNotNull(areaQuestionFragment);
      // Each area question fragment receives its own LifecycleBoundScopeModule, created on this
      // call.
      return new CEM_AQF2_AreaQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), areaQuestionFragment);
    }
  }

  private static final class CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentFactory implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent create(
        SelectLinkerQuestionFragment selectLinkerQuestionFragment) {
      Preconditions.checkNotNull(selectLinkerQuestionFragment);
      // Each select linker question fragment receives its own LifecycleBoundScopeModule, created
      // on this call.
      return new CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), selectLinkerQuestionFragment);
    }
  }

  /**
   * The select linker dialog gets no LifecycleBoundScopeModule, unlike the select linker question
   * fragment it sits beside. Its bindings come only from the app and activity parents.
   */
  private static final class CEM_LQD2_SelectLinkerDialogSubcomponentFactory implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_LQD2_SelectLinkerDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent create(
        SelectLinkerDialog selectLinkerDialog) {
      Preconditions.checkNotNull(selectLinkerDialog);
      // Only the two parents and the dialog are passed, matching the lack of a per-dialog module
      // noted on this factory.
      return new CEM_LQD2_SelectLinkerDialogSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, selectLinkerDialog);
    }
  }

  private static final class CEM_SQF2_ScreencastQuestionFragmentSubcomponentFactory implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_SQF2_ScreencastQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent create(
        ScreencastQuestionFragment screencastQuestionFragment) {
      Preconditions.checkNotNull(screencastQuestionFragment);
      // Arguments follow the order of the Impl constructor. Here the lifecycle module comes before
      // CompanyIdModule, while the video pitch factory passes CompanyIdModule first, so the two
      // cannot be copied into each other unchanged.
      return new CEM_SQF2_ScreencastQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), new CompanyIdModule(), screencastQuestionFragment);
    }
  }

  private static final class CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentFactory implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent create(
        VideoPitchQuestionFragment videoPitchQuestionFragment) {
      Preconditions.checkNotNull(videoPitchQuestionFragment);
      // This factory needs three modules: CompanyIdModule, LifecycleBoundScopeModule and
      // ActivityStarterFragmentModule. Each is created fresh per fragment instance, and the order
      // matches its Impl constructor.
      return new CEM_VPQF2_VideoPitchQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new CompanyIdModule(), new LifecycleBoundScopeModule(), new ActivityStarterFragmentModule(), videoPitchQuestionFragment);
    }
  }

  private static final class CEM_BOQF2_OpenQuestionFragmentSubcomponentFactory implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_BOQF2_OpenQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent create(
        OpenQuestionFragment openQuestionFragment) {
      Preconditions.checkNotNull(openQuestionFragment);
      // ActivityStarterFragmentModule is passed before LifecycleBoundScopeModule here, the reverse
      // of the video pitch factory. Keep the order of the Impl constructor when adding or removing
      // a module.
      return new CEM_BOQF2_OpenQuestionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new ActivityStarterFragmentModule(), new LifecycleBoundScopeModule(), openQuestionFragment);
    }
  }

  /**
   * The mock element subcomponent receives only its two parents and the fragment instance, with no
   * per-fragment module.
   */
  private static final class CEM_MCEF2_MockCourseElementFragmentSubcomponentFactory implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_MCEF2_MockCourseElementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent create(
        MockCourseElementFragment mockCourseElementFragment) {
      Preconditions.checkNotNull(mockCourseElementFragment);
      // Only the two parents and the fragment are passed.
      return new CEM_MCEF2_MockCourseElementFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, mockCourseElementFragment);
    }
  }
}
