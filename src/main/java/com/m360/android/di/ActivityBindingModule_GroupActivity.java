/*
 * Connects GroupActivity to the injector map: the entry keyed by its class yields a factory, each
 * create call produces a subcomponent for one activity, and that subcomponent supplies
 * GroupModule, LifecycleBoundScopeModule and parent bindings.
 */
package com.m360.android.di;

import com.m360.android.navigation.groups.detailed.di.GroupModule;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for GroupActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.class
)
public abstract class ActivityBindingModule_GroupActivity {
  private ActivityBindingModule_GroupActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(GroupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings in this subcomponent last as long as it does; since one is made per injection,
   * a recreated activity gets new ones.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          GroupModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface GroupActivitySubcomponent extends AndroidInjector<GroupActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupActivity> {
    }
  }
}
