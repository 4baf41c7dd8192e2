/*
 * Makes AreaQuestionFragment injectable through dagger-android once this module is part of a
 * parent component. The injector map, keyed by the fragment's class, yields a factory that builds
 * a new subcomponent per fragment and injects it from AreaQuestionModule and
 * LifecycleBoundScopeModule.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.area.question.di.AreaQuestionModule;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for AreaQuestionFragment: it declares the subcomponent that injects that fragment and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_AreaQuestionFragment {
  /**
   * Private because Dagger only reads the abstract declarations and never instantiates the module.
   */
  private CourseElementsModule_AreaQuestionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AreaQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AreaQuestionFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings live as long as this subcomponent, so each injected fragment gets its
   * own.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          AreaQuestionModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface AreaQuestionFragmentSubcomponent extends AndroidInjector<AreaQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AreaQuestionFragment> {
    }
  }
}
