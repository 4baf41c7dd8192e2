/*
 * Sets up injection for SettingsActivity: the class-keyed map entry yields this factory, and each
 * injection builds a subcomponent that resolves fields from SettingsModule and the parent graph,
 * with no lifecycle-bound scope module.
 */
package com.m360.android.di;

import com.m360.android.navigation.settings.di.SettingsModule;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.util.di.ActivityScoped;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for SettingsActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SettingsActivity {
  private ActivityBindingModule_SettingsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
          SettingsModule.class
      }
  )
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    // create binds the activity inside the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {
    }
  }
}
