/*
 * Sets up injection of ProgramActivity: lookup by its class returns this factory, each injection
 * builds one subcomponent around that activity, and fields come from ProgramMainModule,
 * LifecycleBoundScopeModule and the parent graph.
 */
package com.m360.android.di;

import com.m360.android.navigation.program.main.di.ProgramMainModule;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for ProgramActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ProgramActivity {
  private ActivityBindingModule_ProgramActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProgramActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgramActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
          ProgramMainModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface ProgramActivitySubcomponent extends AndroidInjector<ProgramActivity> {
    // create binds the given activity inside the subcomponent before injecting it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramActivity> {
    }
  }
}
