/*
 * Sets up injection for HomeActivity, the subcomponent with the most modules here: its class key
 * selects the factory, each injection builds a subcomponent for one activity, and fields resolve
 * from HomeModule, the fragment-manager, search-navigator, lifecycle and activity modules, and the
 * parent graph.
 */
package com.m360.android.di;

import com.m360.android.navigation.home.di.HomeModule;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.search.di.SearchNavigatorModule;
import com.m360.android.util.di.ActivityModule;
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
 * Dagger-Android module for HomeActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.class
)
public abstract class ActivityBindingModule_HomeActivity {
  private ActivityBindingModule_HomeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
          HomeModule.class,
          FragmentManagerActivityModule.class,
          SearchNavigatorModule.class,
          LifecycleBoundScopeModule.class,
          LifecycleOwnerActivityModule.class,
          ActivityModule.class
      }
  )
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {
    }
  }
}
