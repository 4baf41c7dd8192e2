/*
 * Dagger-Android looks up the injector for a CourseEndFragment by its class. The IntoMap binding
 * stores this subcomponent's factory under CourseEndFragment.class, and each injection builds a
 * subcomponent with the course-end binding and rating modules, scoped to that fragment.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseelements.ui.end.di.CourseEndBindingModule;
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment;
import com.m360.android.player.di.RatingModule;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for CourseEndFragment: it declares the subcomponent that injects that fragment and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.class
)
public abstract class CoursePlayerModule_CourseEndFragment {
  /**
   * Never instantiated, since its only binding is abstract.
   */
  private CoursePlayerModule_CourseEndFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CourseEndFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseEndFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(
      modules = {
          CourseEndBindingModule.class,
          RatingModule.class
      }
  )
  public interface CourseEndFragmentSubcomponent extends AndroidInjector<CourseEndFragment> {
    // Dagger implements this factory: its create takes the fragment being injected and returns
    // that fragment's subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseEndFragment> {
    }
  }
}
