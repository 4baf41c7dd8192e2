/*
 * Registers ProgramModulesActivity for injection by class: the dispatching injector picks this
 * factory, creates a subcomponent for the activity, and resolves fields from ProgramModulesModule,
 * the lifecycle-owner, activity-context and lifecycle-bound scope modules, and parent bindings.
 */
package com.m360.android.di;

import com.m360.android.navigation.program.modules.di.ProgramModulesModule;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.util.di.ActivityContextModule;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleOwnerActivityModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for ProgramModulesActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ProgramCoursesActivity {
  private ActivityBindingModule_ProgramCoursesActivity() {
  }

  /**
   * The map key is ProgramModulesActivity; only an instance of exactly that class is injected
   * through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ProgramModulesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgramModulesActivitySubcomponent.Factory builder);

  /**
   * All four modules share this subcomponent, so none may bind the same type twice; scoped
   * bindings live once per activity.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          ProgramModulesModule.class,
          LifecycleOwnerActivityModule.class,
          ActivityContextModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface ProgramModulesActivitySubcomponent extends AndroidInjector<ProgramModulesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramModulesActivity> {
    }
  }
}
