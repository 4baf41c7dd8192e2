/*
 * Lets dagger-android inject CoursePlayerActivity by mapping the activity's class to the factory
 * of an activity-scoped subcomponent that installs the course player and attempt modules.
 */
package com.m360.android.player.di;

import com.m360.android.player.courseplayer.di.CoursePlayerModule;
import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for CoursePlayerActivity: it declares the subcomponent that injects that activity and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.class
)
public abstract class PlayerModule_CoursePlayerActivity {
  /**
   * Only abstract bindings live here, so the class is never instantiated.
   */
  private PlayerModule_CoursePlayerActivity() {
  }

  /**
   * Never called; Dagger reads the signature to add the factory into the multibound map keyed by
   * CoursePlayerActivity.class, where the dispatching injector finds it.
   */
  @Binds
  @IntoMap
  @ClassKey(CoursePlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoursePlayerActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
          CoursePlayerModule.class,
          PlayerAttemptModule.class
      }
  )
  public interface CoursePlayerActivitySubcomponent extends AndroidInjector<CoursePlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoursePlayerActivity> {
    }
  }
}
