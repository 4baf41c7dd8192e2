/*
 * Lets the home component inject MainFeedFragment. Its factory is registered under the fragment's
 * class, and the fragment-scoped subcomponent it builds installs MainFeedModule alone.
 */
package com.m360.android.navigation.home.di;

import com.m360.android.navigation.feed.main.di.MainFeedModule;
import com.m360.android.navigation.feed.main.view.MainFeedFragment;
import com.m360.android.util.di.FragmentScoped;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for MainFeedFragment: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = HomeModule_MainFeedFragment.MainFeedFragmentSubcomponent.class
)
public abstract class HomeModule_MainFeedFragment {
  /**
   * The private constructor keeps the class from being created; it only holds the annotations and
   * the abstract binding.
   */
  private HomeModule_MainFeedFragment() {
  }

  /**
   * Keyed by MainFeedFragment.class, so the dispatching injector finds this factory when that
   * fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFeedFragmentSubcomponent.Factory builder);

  /**
   * Unlike the catalog subcomponent, this one installs no fragment-manager module.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          MainFeedModule.class
      }
  )
  public interface MainFeedFragmentSubcomponent extends AndroidInjector<MainFeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFeedFragment> {
    }
  }
}
