package com.m360.android.di;

import com.m360.android.player.correction.view.CorrectionFragment;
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
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment;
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
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CorrectionFragment;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CourseEndFragment;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.internal.Preconditions;

/**
 * Root of the app's Dagger graph. The nested factories are static, so each one keeps its parents
 * in explicit fields instead of holding a hidden reference to an outer instance.
 */
public final class DaggerAppComponent {
  /**
   * Builds the injector for a MockCourseElementFragment hosted by the element viewer activity. The
   * same fragment type has a second factory,
   * CEM_MCEF2_MockCourseElementFragmentSubcomponentFactory, whose parent is the course player
   * activity. The two are not interchangeable because each hands its subcomponents a different
   * parent.
   */
  private static final class CEM_MCEF3_MockCourseElementFragmentSubcomponentFactory implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory {
    /**
     * Root component, handed to every subcomponent this factory creates so it can reach
     * application-level bindings.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Parent activity subcomponent. Every fragment created through this factory receives this same
     * instance rather than a fresh one.
     */
    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can create this factory.
     * Java lets an enclosing class call a nested class's private constructor.
     */
    private CEM_MCEF3_MockCourseElementFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent create(
        MockCourseElementFragment instance) {
      // A null fragment is rejected here with a NullPointerException, before any subcomponent is
      // built around it.
      Preconditions.checkNotNull(instance);
      // Nothing is cached, so every call builds a new subcomponent. Two calls for the same
      // fragment give two separate graphs. This one takes no modules, only the two parents and the
      // fragment.
      return new CEM_MCEF3_MockCourseElementFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injector for OpenQuestionFragment hosted by the element viewer activity.
   */
  private static final class CEM_BOQF3_OpenQuestionFragmentSubcomponentFactory implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_BOQF3_OpenQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent create(
        OpenQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      // Both modules are created with new on every call. Two open question fragments therefore
      // never share module instances or any state kept in them.
      return new CEM_BOQF3_OpenQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new ActivityStarterFragmentModule(), new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for VideoPitchQuestionFragment hosted by the element viewer activity. It takes three
   * modules, more than any other factory in this group.
   */
  private static final class CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentFactory implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent create(
        VideoPitchQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      // Arguments follow the subcomponent constructor's parameter order. Here CompanyIdModule
      // comes before LifecycleBoundScopeModule, the reverse of the screencast factory below, so a
      // line copied between factories has to be reordered.
      return new CEM_VPQF3_VideoPitchQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new CompanyIdModule(), new LifecycleBoundScopeModule(), new ActivityStarterFragmentModule(), instance);
    }
  }

  /**
   * Injector for ScreencastQuestionFragment hosted by the element viewer activity.
   */
  private static final class CEM_SQF3_ScreencastQuestionFragmentSubcomponentFactory implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_SQF3_ScreencastQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent create(
        ScreencastQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      // LifecycleBoundScopeModule comes before CompanyIdModule here, the opposite of the video
      // pitch factory.
      return new CEM_SQF3_ScreencastQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), new CompanyIdModule(), instance);
    }
  }

  /**
   * Injector for SelectLinkerDialog hosted by the element viewer activity. Like the mock fragment,
   * it gets no modules.
   */
  private static final class CEM_LQD3_SelectLinkerDialogSubcomponentFactory implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_LQD3_SelectLinkerDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent create(
        SelectLinkerDialog instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_LQD3_SelectLinkerDialogSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injector for SelectLinkerQuestionFragment. It takes a single fresh LifecycleBoundScopeModule,
   * the same as the area, order, multiple choices, fill the gaps, media and sheet factories that
   * follow.
   */
  private static final class CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentFactory implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent create(
        SelectLinkerQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_SLQF3_SelectLinkerQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for AreaQuestionFragment hosted by the element viewer activity.
   */
  private static final class CEM_AQF3_AreaQuestionFragmentSubcomponentFactory implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_AQF3_AreaQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent create(
        AreaQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_AQF3_AreaQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for OrderQuestionFragment hosted by the element viewer activity.
   */
  private static final class CEM_OQF3_OrderQuestionFragmentSubcomponentFactory implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_OQF3_OrderQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent create(
        OrderQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_OQF3_OrderQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for MultipleChoicesQuestionFragment hosted by the element viewer activity.
   */
  private static final class CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentFactory implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent create(
        MultipleChoicesQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_MCQF3_MultipleChoicesQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for FillTheGapsQuestionFragment hosted by the element viewer activity.
   */
  private static final class CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentFactory implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent create(
        FillTheGapsQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_FTGQF3_FillTheGapsQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for TrueFalseQuestionFragment hosted by the element viewer activity.
   */
  private static final class CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(
        TrueFalseQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      // No module is passed, unlike the other question fragments that take a
      // LifecycleBoundScopeModule.
      return new CEM_TFQF3_TrueFalseQuestionFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injector for MediaFragment hosted by the element viewer activity.
   */
  private static final class CEM_MF3_MediaFragmentSubcomponentFactory implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_MF3_MediaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent create(
        MediaFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_MF3_MediaFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for SheetFragment hosted by the element viewer activity.
   */
  private static final class CEM_SF3_SheetFragmentSubcomponentFactory implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

    private CEM_SF3_SheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent create(
        SheetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CEM_SF3_SheetFragmentSubcomponentImpl(appComponentImpl, elementViewerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Factory for the element viewer activity's subcomponent. Its only parent is the root. The
   * ElementViewerActivitySubcomponentImpl it returns is the parent type that the factories above
   * take.
   */
  private static final class ElementViewerActivitySubcomponentFactory implements PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ElementViewerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent create(
        ElementViewerActivity instance) {
      Preconditions.checkNotNull(instance);
      // Each call builds a new activity subcomponent, and fragment subcomponents created under it
      // refer to this one instead of building their own.
      return new ElementViewerActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The course end fragment belongs to the course player activity, not the element viewer. That is
   * why its parent is CoursePlayerActivitySubcomponentImpl.
   */
  private static final class CourseEndFragmentSubcomponentFactory implements CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CourseEndFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent create(
        CourseEndFragment instance) {
      Preconditions.checkNotNull(instance);
      // One fresh LifecycleBoundScopeModule per fragment, so course end fragments never share it.
      return new CourseEndFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  /**
   * Injector for CorrectionFragment, also hosted by the course player activity.
   */
  private static final class CorrectionFragmentSubcomponentFactory implements CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CorrectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent create(
        CorrectionFragment instance) {
      Preconditions.checkNotNull(instance);
      // Takes LifecycleBoundScopeModule and then CompanyIdModule, both new per call, matching the
      // subcomponent constructor's order.
      return new CorrectionFragmentSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), new CompanyIdModule(), instance);
    }
  }

  /**
   * The module that declares this dialog is CourseElementsModule, but this factory's parent is the
   * course player activity. Its subcomponents therefore resolve activity bindings from that
   * activity, not from the element viewer.
   */
  private static final class CEM_QDD2_QuestionDescriptionDialogSubcomponentFactory implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private CEM_QDD2_QuestionDescriptionDialogSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
    }

    @Override
    public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent create(
        QuestionDescriptionDialog instance) {
      Preconditions.checkNotNull(instance);
      // Only a fresh LifecycleBoundScopeModule is passed along with the parents and the dialog.
      return new CEM_QDD2_QuestionDescriptionDialogSubcomponentImpl(appComponentImpl, coursePlayerActivitySubcomponentImpl, new LifecycleBoundScopeModule(), instance);
    }
  }

  private static final class CEM_MCEF2_MockCourseElementFragmentSubcomponentFactory implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;
  }
}
