/*
 * Injects an already created CatalogSectionActivity's fields: the Android injector its base class
 * needs, then the presenter and the flow controller. Each field comes from its own Provider, read
 * anew on every injection, and the static setters let a single field be set without a Provider.
 */
package com.m360.android.catalog.ui.section.view;

import com.m360.android.catalog.ui.CatalogFlowController;
import com.m360.android.catalog.ui.section.CatalogSectionContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a CatalogSectionActivity that the platform already created.
 */
public final class CatalogSectionActivity_MembersInjector implements MembersInjector<CatalogSectionActivity> {
  /**
   * Supplies the dispatching injector that the DaggerAppCompatActivity base keeps for injecting
   * fragments hosted in the activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CatalogSectionContract.Presenter> presenterProvider;

  private final Provider<CatalogFlowController> flowControllerProvider;

  public CatalogSectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CatalogSectionContract.Presenter> presenterProvider,
      Provider<CatalogFlowController> flowControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<CatalogSectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CatalogSectionContract.Presenter> presenterProvider,
      Provider<CatalogFlowController> flowControllerProvider) {
    // Only wraps the providers; nothing is fetched until injectMembers runs.
    return new CatalogSectionActivity_MembersInjector(androidInjectorProvider, presenterProvider, flowControllerProvider);
  }

  @Override
  public void injectMembers(CatalogSectionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectPresenter(CatalogSectionActivity instance,
      CatalogSectionContract.Presenter presenter) {
    // Assigns the field directly, so it must be visible from this package, not private.
    instance.presenter = presenter;
  }

  public static void injectFlowController(CatalogSectionActivity instance,
      CatalogFlowController flowController) {
    instance.flowController = flowController;
  }
}
