/*
 * Lets dagger-android inject OpenQuestionFragment: once a parent component includes this module,
 * its injector finds the factory under the fragment's class and builds one subcomponent per
 * injected fragment.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.open.question.di.OpenQuestionModule;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for OpenQuestionFragment: it declares the subcomponent that injects that fragment and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_BindOpenQuestionFragment {
  private CourseElementsModule_BindOpenQuestionFragment() {
  }

  /**
   * Dagger can supply the Factory parameter because the module declares the subcomponent it
   * belongs to.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OpenQuestionFragmentSubcomponent.Factory builder);

  /**
   * Bindings come from the three listed modules plus the parent; list order has no effect, and
   * FragmentScoped ones are shared only within one fragment's subcomponent.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          OpenQuestionModule.class,
          ActivityStarterFragmentModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface OpenQuestionFragmentSubcomponent extends AndroidInjector<OpenQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenQuestionFragment> {
    }
  }
}
