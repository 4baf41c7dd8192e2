/*
 * Fills the injectable fields of a CatalogFragment. injectMembers first sets the Android injector
 * through DaggerFragment_MembersInjector, then assigns the presenter, flow controller and locale
 * repository, each fetched from its provider at injection time. Each static inject method writes
 * one field and can be called on its own. They assign the fields directly, so those fields in
 * CatalogFragment must be reachable from this package.
 */
package com.m360.android.catalog.ui.main.view;

import com.m360.android.catalog.ui.CatalogFlowController;
import com.m360.android.catalog.ui.main.CatalogContract;
import com.m360.mobile.util.LocaleRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CatalogContract.Presenter> presenterProvider;

  private final Provider<CatalogFlowController> flowControllerProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public CatalogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CatalogContract.Presenter> presenterProvider,
      Provider<CatalogFlowController> flowControllerProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static MembersInjector<CatalogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CatalogContract.Presenter> presenterProvider,
      Provider<CatalogFlowController> flowControllerProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new CatalogFragment_MembersInjector(androidInjectorProvider, presenterProvider, flowControllerProvider, localeRepositoryProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    // The Android injector is set before the fragment's own fields. Every provider is queried once
    // per injectMembers call, so injecting twice may hand out different instances, depending on
    // the providers' scoping.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    injectLocaleRepository(instance, localeRepositoryProvider.get());
  }

  public static void injectPresenter(CatalogFragment instance, CatalogContract.Presenter presenter) {
    // This is a direct field write. It replaces any presenter already set, and a null argument is
    // stored as given without a check.
    instance.presenter = presenter;
  }

  public static void injectFlowController(CatalogFragment instance,
      CatalogFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectLocaleRepository(CatalogFragment instance,
      LocaleRepository localeRepository) {
    instance.localeRepository = localeRepository;
  }
}
