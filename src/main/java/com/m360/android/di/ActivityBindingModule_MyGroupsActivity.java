/*
 * Provides injection for MyGroupsActivity: its class key selects this factory, and each injection
 * creates a subcomponent that resolves fields from MyGroupsModule and the parent graph only,
 * without LifecycleBoundScopeModule.
 */
package com.m360.android.di;

import com.m360.android.navigation.groups.mygroups.di.MyGroupsModule;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.util.di.ActivityScoped;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for MyGroupsActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_MyGroupsActivity {
  /**
   * Never instantiated; abstract bindings need no instance.
   */
  private ActivityBindingModule_MyGroupsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyGroupsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyGroupsActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings in MyGroupsModule live once per subcomponent, which is once per injected
   * activity.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          MyGroupsModule.class
      }
  )
  public interface MyGroupsActivitySubcomponent extends AndroidInjector<MyGroupsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyGroupsActivity> {
    }
  }
}
