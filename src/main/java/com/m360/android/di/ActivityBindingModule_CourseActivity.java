/*
 * Lets CourseActivity be injected by class: the map entry points the dispatching injector at the
 * subcomponent factory, which creates a new subcomponent for each instance it injects, and that
 * subcomponent fills the activity from CourseModule, LifecycleBoundScopeModule and the parent
 * graph.
 */
package com.m360.android.di;

import com.m360.android.navigation.course.di.CourseModule;
import com.m360.android.navigation.course.view.CourseActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for CourseActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CourseActivity {
  private ActivityBindingModule_CourseActivity() {
  }

  /**
   * Keyed by the exact class, so a subclass finds no entry and a duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CourseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
          CourseModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface CourseActivitySubcomponent extends AndroidInjector<CourseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseActivity> {
    }
  }
}
