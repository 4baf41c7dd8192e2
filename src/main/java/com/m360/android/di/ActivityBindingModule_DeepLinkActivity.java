/*
 * Makes DeepLinkActivity injectable: the dispatching injector looks up this factory by the
 * activity's class, creates a subcomponent bound to that one activity, and injects it from
 * DeepLinkModule, LifecycleBoundScopeModule and parent bindings.
 */
package com.m360.android.di;

import com.m360.android.navigation.deeplink.di.DeepLinkModule;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for DeepLinkActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.class
)
public abstract class ActivityBindingModule_DeepLinkActivity {
  private ActivityBindingModule_DeepLinkActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DeepLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
          DeepLinkModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
    // The activity passed to create becomes a binding inside the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkActivity> {
    }
  }
}
