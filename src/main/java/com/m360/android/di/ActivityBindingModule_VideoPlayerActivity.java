/*
 * Registers VideoPlayerActivity in the class-keyed injector map with a module-less subcomponent,
 * so only the activity and parent-component bindings can satisfy its injected fields.
 */
package com.m360.android.di;

import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.util.di.ActivityScoped;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for VideoPlayerActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.class
)
public abstract class ActivityBindingModule_VideoPlayerActivity {
  /**
   * Not instantiable.
   */
  private ActivityBindingModule_VideoPlayerActivity() {
  }

  /**
   * Without this entry injecting VideoPlayerActivity throws at run time; a second entry under the
   * same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPlayerActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent
  public interface VideoPlayerActivitySubcomponent extends AndroidInjector<VideoPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPlayerActivity> {
    }
  }
}
