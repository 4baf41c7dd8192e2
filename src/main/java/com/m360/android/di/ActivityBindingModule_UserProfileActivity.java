/*
 * Lets UserProfileActivity be injected: its class key picks this factory, each injection creates a
 * subcomponent for that activity, and fields resolve from UserProfileModule, the lifecycle-bound
 * scope, lifecycle-owner and fragment-manager modules, and the parent graph.
 */
package com.m360.android.di;

import com.m360.android.navigation.userprofile.di.UserProfileModule;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleOwnerActivityModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for UserProfileActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.class
)
public abstract class ActivityBindingModule_UserProfileActivity {
  /**
   * Never instantiated; abstract bindings only.
   */
  private ActivityBindingModule_UserProfileActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(UserProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserProfileActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
          UserProfileModule.class,
          LifecycleBoundScopeModule.class,
          LifecycleOwnerActivityModule.class,
          FragmentManagerActivityModule.class
      }
  )
  public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProfileActivity> {
    }
  }
}
