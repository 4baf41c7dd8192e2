/*
 * Registers, under the SearchFragment class key, the factory of a fragment-scoped subcomponent
 * that injects the fragment with bindings from SearchMainModule and CompanyIdModule.
 */
package com.m360.android.search.di;

import com.m360.android.di.CompanyIdModule;
import com.m360.android.search.ui.main.di.SearchMainModule;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for SearchFragment: it declares the subcomponent that injects that fragment and registers its factory.
 */
@dagger.Module(
    subcomponents = SearchModule_SearchFragment.SearchFragmentSubcomponent.class
)
public abstract class SearchModule_SearchFragment {
  private SearchModule_SearchFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(
      modules = {
          SearchMainModule.class,
          CompanyIdModule.class
      }
  )
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    // create() receives the fragment being injected and returns the subcomponent that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {
    }
  }
}
