/*
 * Registers the subcomponent factory in Dagger's multibound map under the key
 * CatalogSectionActivity.class, where the Android injector dispatcher finds it when that activity
 * asks to be injected. Each injection builds a new subcomponent with CatalogSectionModule, and
 * @ActivityScoped bindings live as long as that subcomponent.
 */
package com.m360.android.catalog.di;

import com.m360.android.catalog.ui.section.di.CatalogSectionModule;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for CatalogSectionActivity: it declares the subcomponent that injects that
 * activity and registers its factory.
 */
@dagger.Module(
    subcomponents = CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.class
)
public abstract class CatalogModule_CatalogSectionActivity {
  /**
   * Private so the module is only read by Dagger, never instantiated.
   */
  private CatalogModule_CatalogSectionActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CatalogSectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogSectionActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = CatalogSectionModule.class
  )
  public interface CatalogSectionActivitySubcomponent extends AndroidInjector<CatalogSectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogSectionActivity> {
    }
  }
}
