/*
 * Lets dagger-android inject MockCourseElementFragment: the parent injector finds its factory in
 * the class-keyed map and builds a subcomponent for each fragment it injects.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.MockCourseElementFragment;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for MockCourseElementFragment: it declares the subcomponent that injects that fragment and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.class
)
public abstract class CourseElementsModule_MockCourseElementFragment {
  /**
   * Private: the module is never instantiated.
   */
  private CourseElementsModule_MockCourseElementFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MockCourseElementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MockCourseElementFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so only parent bindings and the fragment itself can be injected into it.
   */
  @FragmentScoped
  @Subcomponent
  public interface MockCourseElementFragmentSubcomponent extends AndroidInjector<MockCourseElementFragment> {
    /**
     * create takes the fragment instance, bound for the subcomponent's graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MockCourseElementFragment> {
    }
  }
}
