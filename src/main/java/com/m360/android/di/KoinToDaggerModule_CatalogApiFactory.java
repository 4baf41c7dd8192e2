/*
 * Makes the CatalogApi returned by KoinToDaggerModule.INSTANCE injectable. The factory has no
 * inputs, and create always returns one shared instance held in a nested class. get reads from the
 * module each time.
 */
package com.m360.android.di;

import com.m360.android.catalog.data.api.CatalogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KoinToDaggerModule_CatalogApiFactory implements Factory<CatalogApi> {
  @Override
  public CatalogApi get() {
    return catalogApi();
  }

  public static KoinToDaggerModule_CatalogApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogApi catalogApi() {
    // Any null from the module is turned into a NullPointerException, so injected CatalogApi
    // values are never null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.catalogApi());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_CatalogApiFactory INSTANCE = new KoinToDaggerModule_CatalogApiFactory();
  }
}
