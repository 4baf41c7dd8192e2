/*
 * Registers PlayerForumActivity in the injector map with a subcomponent that lists no modules, so
 * injection draws only on the parent graph and the activity instance.
 */
package com.m360.android.di;

import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.util.di.ActivityScoped;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for PlayerForumActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.class
)
public abstract class ActivityBindingModule_PlayerForumActivity {
  /**
   * Never instantiated.
   */
  private ActivityBindingModule_PlayerForumActivity() {
  }

  /**
   * The runtime class is the lookup key; a missing entry makes injection throw, and a duplicate
   * key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerForumActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerForumActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent
  public interface PlayerForumActivitySubcomponent extends AndroidInjector<PlayerForumActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerForumActivity> {
    }
  }
}
