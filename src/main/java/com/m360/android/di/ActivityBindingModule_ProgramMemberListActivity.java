/*
 * Makes ProgramMemberListActivity injectable: the injector map entry under its class returns this
 * factory, each injection creates a subcomponent bound to that activity, and its fields resolve
 * from ProgramMemberListModule, LifecycleBoundScopeModule and the enclosing component.
 */
package com.m360.android.di;

import com.m360.android.navigation.program.members.di.ProgramMemberListModule;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for ProgramMemberListActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ProgramMemberListActivity {
  private ActivityBindingModule_ProgramMemberListActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProgramMemberListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgramMemberListActivitySubcomponent.Factory builder);

  /**
   * Scoped objects are per subcomponent, so per injected activity.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          ProgramMemberListModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface ProgramMemberListActivitySubcomponent extends AndroidInjector<ProgramMemberListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramMemberListActivity> {
    }
  }
}
