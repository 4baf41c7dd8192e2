/*
 * Lets dagger-android inject VideoPitchQuestionFragment: a parent component including this module
 * finds the fragment's factory by class and builds a subcomponent per fragment from four modules.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.di.CompanyIdModule;
import com.m360.android.player.courseelements.ui.videopitch.question.di.VideoPitchQuestionModule;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for VideoPitchQuestionFragment: it declares the subcomponent that injects that fragment and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_VideoPitchQuestionFragment {
  private CourseElementsModule_VideoPitchQuestionFragment() {
  }

  /**
   * Dagger supplies the Factory because the subcomponent is declared in this module.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoPitchQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoPitchQuestionFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent carries no scope annotation, so none of its bindings is kept per fragment;
   * CompanyIdModule and ActivityStarterFragmentModule join the screen and lifecycle modules.
   */
  @Subcomponent(
      modules = {
          CompanyIdModule.class,
          ActivityStarterFragmentModule.class,
          LifecycleBoundScopeModule.class,
          VideoPitchQuestionModule.class
      }
  )
  public interface VideoPitchQuestionFragmentSubcomponent extends AndroidInjector<VideoPitchQuestionFragment> {
    // create binds the fragment instance into the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPitchQuestionFragment> {
    }
  }
}
