/*
 * Backs the forumFragment injector declaration. It declares the fragment's subcomponent and puts
 * that subcomponent's factory, keyed by ForumFragment's class, into the map dagger.android
 * consults when a fragment asks to be injected.
 */
package com.m360.android.forum.di;

import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.forum.ui.forum.di.ForumFragmentModule;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ForumModule_ForumFragment.ForumFragmentSubcomponent.class
)
public abstract class ForumModule_ForumFragment {
  /**
   * Private constructor: the class only carries bindings and is never instantiated.
   */
  private ForumModule_ForumFragment() {
  }

  /**
   * Each ForumFragment instance gets a fresh subcomponent from this factory, so FragmentScoped
   * objects are never shared between two fragments.
   */
  @Binds
  @IntoMap
  @ClassKey(ForumFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForumFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(
      modules = {
          ForumFragmentModule.class,
          ActivityStarterFragmentModule.class
      }
  )
  public interface ForumFragmentSubcomponent extends AndroidInjector<ForumFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForumFragment> {
    }
  }
}
