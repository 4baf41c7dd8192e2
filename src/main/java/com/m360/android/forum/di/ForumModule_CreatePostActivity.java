/*
 * Backs the createPostActivity injector declaration. It declares the activity's subcomponent and
 * enters that subcomponent's factory into the map of injector factories keyed by class, which
 * dagger.android looks up when a CreatePostActivity asks to be injected.
 */
package com.m360.android.forum.di;

import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.forum.ui.createpost.di.CreatePostModule;
import com.m360.android.util.di.ActivityStarterActivityModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.class
)
public abstract class ForumModule_CreatePostActivity {
  /**
   * Private constructor: the class is only read for its bindings and is never instantiated.
   */
  private ForumModule_CreatePostActivity() {
  }

  /**
   * Keyed by CreatePostActivity's class, so every activity instance to inject gets a fresh
   * subcomponent from this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CreatePostActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePostActivitySubcomponent.Factory builder);

  /**
   * ActivityScoped bindings are shared within one activity's subcomponent, never across two
   * activities.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          CreatePostModule.class,
          ActivityStarterActivityModule.class
      }
  )
  public interface CreatePostActivitySubcomponent extends AndroidInjector<CreatePostActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePostActivity> {
    }
  }
}
