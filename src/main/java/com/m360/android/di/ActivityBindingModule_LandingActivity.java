/*
 * Registers LandingActivity in the class-keyed injector map with a subcomponent that adds no
 * modules, so its injected fields come only from parent bindings and the activity itself.
 */
package com.m360.android.di;

import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.util.di.ActivityScoped;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for LandingActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.class
)
public abstract class ActivityBindingModule_LandingActivity {
  /**
   * Not instantiable; nothing here needs an instance.
   */
  private ActivityBindingModule_LandingActivity() {
  }

  /**
   * The map lookup uses the exact runtime class; a subclass of LandingActivity would need its own
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LandingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LandingActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent
  public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingActivity> {
    }
  }
}
