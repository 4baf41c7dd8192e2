/*
 * Registers NewsFeedForumActivity for class-keyed injection with a module-less subcomponent, so
 * only the activity instance and parent-component bindings are available to it.
 */
package com.m360.android.di;

import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.util.di.ActivityScoped;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for NewsFeedForumActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.class
)
public abstract class ActivityBindingModule_NewsFeedForumActivity {
  private ActivityBindingModule_NewsFeedForumActivity() {
  }

  /**
   * Without this entry the dispatching injector finds no factory for the class and injection
   * throws at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsFeedForumActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsFeedForumActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent
  public interface NewsFeedForumActivitySubcomponent extends AndroidInjector<NewsFeedForumActivity> {
    /**
     * The activity passed to create is bound into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsFeedForumActivity> {
    }
  }
}
