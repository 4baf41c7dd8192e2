package com.m360.android.di;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerCourseElementFragment;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_CourseElementFragment;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.internal.Preconditions;

/**
 * Top-level container for the per-screen subcomponent factories. Each nested factory keeps
 * references to its enclosing component implementations and, on create, builds one child
 * subcomponent bound to a single activity or fragment instance.
 */
public final class DaggerAppComponent {
  /**
   * Builds subcomponents for area question fragments shown inside the challenge player. It holds
   * the app, challenge player activity and challenge player course element fragment
   * implementations, and passes all three to every child it creates. The child therefore sits
   * three levels deep rather than directly under the app.
   */
  private static final class CEM_AQF_AreaQuestionFragmentSubcomponentFactory implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can create this factory.
     * The references are stored unchanged in final fields and reused for every create call.
     */
    private CEM_AQF_AreaQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent create(AreaQuestionFragment fragment) {
      // checkNotNull throws a NullPointerException on a null fragment before anything is
      // allocated. No subcomponent is ever built for a missing instance.
      Preconditions.checkNotNull(fragment);
      // A new LifecycleBoundScopeModule is built on every create call, so each area question
      // fragment gets its own module instance and no two fragments receive the same one. The three
      // parent references, by contrast, are the same objects for every fragment this factory
      // serves.
      return new CEM_AQF_AreaQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  /**
   * Same shape as the area question factory: three parent references, with a fresh
   * LifecycleBoundScopeModule per order question fragment.
   */
  private static final class CEM_OQF_OrderQuestionFragmentSubcomponentFactory implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_OQF_OrderQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent create(OrderQuestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CEM_OQF_OrderQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  /**
   * Same shape as the area question factory: three parent references, with a fresh
   * LifecycleBoundScopeModule per multiple choices question fragment.
   */
  private static final class CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentFactory implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent create(MultipleChoicesQuestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CEM_MCQF_MultipleChoicesQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  /**
   * Same shape as the area question factory: three parent references, with a fresh
   * LifecycleBoundScopeModule per fill-the-gaps question fragment.
   */
  private static final class CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentFactory implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent create(FillTheGapsQuestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  /**
   * Keeps the same three parent references as its siblings, but its create call differs in the
   * module it passes on.
   */
  private static final class CEM_TFQF_TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_TFQF_TrueFalseQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(TrueFalseQuestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Unlike the other course element factories here, this call passes no
      // LifecycleBoundScopeModule. The true/false subcomponent receives no module instance of its
      // own, so any change that gives it lifecycle-bound bindings must change this call as well.
      return new CEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, fragment);
    }
  }

  /**
   * Media fragments follow the course element pattern: three parent references and a new
   * LifecycleBoundScopeModule per fragment.
   */
  private static final class CEM_MF_MediaFragmentSubcomponentFactory implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_MF_MediaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent create(MediaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CEM_MF_MediaFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  /**
   * Sheet fragments follow the course element pattern: three parent references and a new
   * LifecycleBoundScopeModule per fragment.
   */
  private static final class CEM_SF_SheetFragmentSubcomponentFactory implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private CEM_SF_SheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent create(SheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CEM_SF_SheetFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, challengePlayerCourseElementFragmentSubcomponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  /**
   * Builds the challenge player course element fragment subcomponent, which sits between the
   * challenge player activity and the question, media and sheet fragments. It keeps two parent
   * references: the app and the activity implementation.
   */
  private static final class ChallengePlayerCourseElementFragmentSubcomponentFactory implements ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private ChallengePlayerCourseElementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
    }

    @Override
    public ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent create(
        ChallengePlayerCourseElementFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The child receives the activity implementation together with the fragment and no
      // LifecycleBoundScopeModule. The three-level course element factories take this child's
      // implementation as their third parent.
      return new ChallengePlayerCourseElementFragmentSubcomponentImpl(appComponentImpl, challengePlayerActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Root of the challenge player chain. It has only the app implementation as parent, so each
   * activity subcomponent is created directly under the app level.
   */
  private static final class ChallengePlayerActivitySubcomponentFactory implements ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChallengePlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent create(ChallengePlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      // No LifecycleBoundScopeModule is passed here, unlike the group, program, deep link, PDF and
      // user feed activity factories.
      return new ChallengePlayerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class FullScreenImageViewerActivitySubcomponentFactory implements ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FullScreenImageViewerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent create(FullScreenImageViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      // The full screen image viewer activity is built with no LifecycleBoundScopeModule; only the
      // app implementation and the activity are passed.
      return new FullScreenImageViewerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class CameraFragmentSubcomponentFactory implements ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CameraFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent create(CameraFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The camera fragment is created directly under the app implementation, not under an
      // activity subcomponent, and gets its own LifecycleBoundScopeModule per fragment.
      return new CameraFragmentSubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  private static final class ReactionSummaryDialogFragmentSubcomponentFactory implements ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReactionSummaryDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent create(ReactionSummaryDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Like the camera fragment, the reaction summary dialog fragment is parented only by the app
      // implementation, with a new LifecycleBoundScopeModule per dialog instance.
      return new ReactionSummaryDialogFragmentSubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), fragment);
    }
  }

  private static final class VideoPlayerActivitySubcomponentFactory implements ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VideoPlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent create(VideoPlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      // The video player activity is built with no LifecycleBoundScopeModule, matching the image
      // viewer and challenge player factories.
      return new VideoPlayerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class DeepLinkActivitySubcomponentFactory implements ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeepLinkActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent create(DeepLinkActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each deep link activity instance gets its own LifecycleBoundScopeModule, so module state
      // is never shared between two launches.
      return new DeepLinkActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
    }
  }

  private static final class PdfViewerActivitySubcomponentFactory implements ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PdfViewerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent create(PdfViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each PDF viewer activity gets a new LifecycleBoundScopeModule per create call.
      return new PdfViewerActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
    }
  }

  private static final class GroupMemberListActivitySubcomponentFactory implements ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GroupMemberListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent create(GroupMemberListActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each group member list activity gets a new LifecycleBoundScopeModule per create call.
      return new GroupMemberListActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
    }
  }

  private static final class GroupActivitySubcomponentFactory implements ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GroupActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_GroupActivity.GroupActivitySubcomponent create(GroupActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each group activity gets a new LifecycleBoundScopeModule per create call.
      return new GroupActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
    }
  }

  private static final class ProgramMemberListActivitySubcomponentFactory implements ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProgramMemberListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent create(ProgramMemberListActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each program member list activity gets a new LifecycleBoundScopeModule per create call.
      return new ProgramMemberListActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
    }
  }

  private static final class ProgramActivitySubcomponentFactory implements ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProgramActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent create(ProgramActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each program activity gets a new LifecycleBoundScopeModule per create call.
      return new ProgramActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
    }
  }

  private static final class UserFeedActivitySubcomponentFactory implements ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserFeedActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent create(UserFeedActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each user feed activity gets a new LifecycleBoundScopeModule per create call, with the app
      // implementation as its only parent.
      return new UserFeedActivitySubcomponentImpl(appComponentImpl, new LifecycleBoundScopeModule(), activity);
    }
  }

}
