/*
 * Lets dagger-android inject ScreencastQuestionFragment: the parent component including this
 * module looks up the fragment's class in the injector map and uses the factory bound here to
 * build a subcomponent for each fragment.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.di.CompanyIdModule;
import com.m360.android.player.courseelements.ui.screencast.question.di.ScreencastQuestionModule;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for ScreencastQuestionFragment: it declares the subcomponent that injects that fragment and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_ScreencastQuestionFragment {
  /**
   * Never instantiated; only the abstract binding is read.
   */
  private CourseElementsModule_ScreencastQuestionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ScreencastQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScreencastQuestionFragmentSubcomponent.Factory builder);

  /**
   * Its graph also includes CompanyIdModule, besides the screen's own module and
   * LifecycleBoundScopeModule; the listing order has no effect.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          LifecycleBoundScopeModule.class,
          CompanyIdModule.class,
          ScreencastQuestionModule.class
      }
  )
  public interface ScreencastQuestionFragmentSubcomponent extends AndroidInjector<ScreencastQuestionFragment> {
    // create receives the fragment itself, bound into the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScreencastQuestionFragment> {
    }
  }
}
