/*
 * Registers UserListActivity for class-keyed injection: the matching factory creates a
 * subcomponent per injected activity, whose fields resolve from UserListModule,
 * LifecycleBoundScopeModule and the parent component.
 */
package com.m360.android.di;

import com.m360.android.navigation.user.list.di.UserListModule;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for UserListActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_UserListActivity {
  private ActivityBindingModule_UserListActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(UserListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserListActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
          UserListModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface UserListActivitySubcomponent extends AndroidInjector<UserListActivity> {
    // The activity passed to create is itself a binding available to both modules.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserListActivity> {
    }
  }
}
