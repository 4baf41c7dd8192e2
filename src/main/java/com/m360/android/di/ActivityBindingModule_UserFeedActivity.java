/*
 * Makes UserFeedActivity injectable by class: the dispatching injector picks this factory, creates
 * a subcomponent for that activity, and resolves its fields from UserFeedModule,
 * LifecycleBoundScopeModule and parent bindings.
 */
package com.m360.android.di;

import com.m360.android.navigation.feed.user.di.UserFeedModule;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for UserFeedActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.class
)
public abstract class ActivityBindingModule_UserFeedActivity {
  private ActivityBindingModule_UserFeedActivity() {
  }

  /**
   * Lookup uses the exact runtime class; without this entry, injection throws, and a second entry
   * with the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(UserFeedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserFeedActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings last as long as this one-per-activity subcomponent.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          UserFeedModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface UserFeedActivitySubcomponent extends AndroidInjector<UserFeedActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserFeedActivity> {
    }
  }
}
