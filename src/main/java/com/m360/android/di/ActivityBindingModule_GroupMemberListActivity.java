/*
 * Injects GroupMemberListActivity through the class-keyed map of injector factories: lookup uses
 * the runtime class, the factory creates a subcomponent holding that activity, and its fields are
 * resolved from GroupMemberListModule, LifecycleBoundScopeModule and the parent component.
 */
package com.m360.android.di;

import com.m360.android.navigation.groups.members.di.GroupMemberListModule;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for GroupMemberListActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_GroupMemberListActivity {
  private ActivityBindingModule_GroupMemberListActivity() {
  }

  /**
   * If no entry matches the class, injection fails at run time rather than at build time, so this
   * binding must stay in step with the activity class.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupMemberListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupMemberListActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
          GroupMemberListModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface GroupMemberListActivitySubcomponent extends AndroidInjector<GroupMemberListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupMemberListActivity> {
    }
  }
}
