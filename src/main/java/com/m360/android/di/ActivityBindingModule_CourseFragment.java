/*
 * Wires field injection for CourseFragment: the factory is stored in the injector map under the
 * fragment's class, and each injection creates one subcomponent whose bindings come from
 * CourseFragmentModule, LifecycleBoundScopeModule and the enclosing component.
 */
package com.m360.android.di;

import com.m360.android.navigation.course.di.CourseFragmentModule;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for CourseFragment: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.class
)
public abstract class ActivityBindingModule_CourseFragment {
  /**
   * Only abstract bindings, so no instance is needed.
   */
  private ActivityBindingModule_CourseFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CourseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(
      modules = {
          CourseFragmentModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface CourseFragmentSubcomponent extends AndroidInjector<CourseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseFragment> {
    }
  }
}
