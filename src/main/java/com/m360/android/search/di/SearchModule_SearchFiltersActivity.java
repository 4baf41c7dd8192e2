/*
 * Lets SearchFiltersActivity be injected: the injector factory goes into a map keyed by the
 * activity class, so a request to inject that class finds it. The subcomponent installs
 * SearchFiltersModule under the activity scope.
 */
package com.m360.android.search.di;

import com.m360.android.search.ui.filter.di.SearchFiltersModule;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for SearchFiltersActivity: it declares the subcomponent that injects that activity and registers its factory.
 */
@dagger.Module(
    subcomponents = SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.class
)
public abstract class SearchModule_SearchFiltersActivity {
  /**
   * Private: the module holds only abstract bindings and is never instantiated.
   */
  private SearchModule_SearchFiltersActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SearchFiltersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFiltersActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
          SearchFiltersModule.class
      }
  )
  public interface SearchFiltersActivitySubcomponent extends AndroidInjector<SearchFiltersActivity> {
    // create() receives the activity being injected and returns the subcomponent that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFiltersActivity> {
    }
  }
}
