/*
 * Maps ElementViewerActivity's class to the factory of an activity-scoped subcomponent built from
 * ElementViewerModule, so dagger-android can inject the activity.
 */
package com.m360.android.player.di;

import com.m360.android.player.elementviewer.di.ElementViewerModule;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for ElementViewerActivity: it declares the subcomponent that injects that activity and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.class
)
public abstract class PlayerModule_ElementViewerActivity {
  private PlayerModule_ElementViewerActivity() {
  }

  /**
   * Dagger uses only this signature: the factory becomes the map value under
   * ElementViewerActivity.class, looked up when the activity asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ElementViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ElementViewerActivitySubcomponent.Factory builder);

  /**
   * Bindings scoped with ActivityScoped inside this subcomponent are created once per injected
   * activity.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          ElementViewerModule.class
      }
  )
  public interface ElementViewerActivitySubcomponent extends AndroidInjector<ElementViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ElementViewerActivity> {
    }
  }
}
