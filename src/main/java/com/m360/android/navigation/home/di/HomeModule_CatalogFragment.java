/*
 * Lets the home component inject CatalogFragment. Its factory goes into the map keyed by the
 * fragment's class, and the fragment-scoped subcomponent it builds uses the catalog module and the
 * fragment-manager module.
 */
package com.m360.android.navigation.home.di;

import com.m360.android.catalog.ui.main.di.CatalogMainModule;
import com.m360.android.catalog.ui.main.view.CatalogFragment;
import com.m360.android.util.di.FragmentManagerModule;
import com.m360.android.util.di.FragmentScoped;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for CatalogFragment: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = HomeModule_CatalogFragment.CatalogFragmentSubcomponent.class
)
public abstract class HomeModule_CatalogFragment {
  /**
   * The private constructor keeps the class from being created; it only holds the annotations and
   * the abstract binding.
   */
  private HomeModule_CatalogFragment() {
  }

  /**
   * Keyed by CatalogFragment.class, so the dispatching injector finds this factory when that
   * fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CatalogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogFragmentSubcomponent.Factory builder);

  /**
   * Fragment scope ties each scoped binding to one injected fragment's subcomponent.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          CatalogMainModule.class,
          FragmentManagerModule.class
      }
  )
  public interface CatalogFragmentSubcomponent extends AndroidInjector<CatalogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogFragment> {
    }
  }
}
