/*
 * Supplies LoadPdfFileInteractor to Dagger by calling
 * KoinToDaggerModule.INSTANCE.loadPdfFileInteractor() on every request; nothing is stored here, so
 * any reuse of instances depends on that module method.
 */
package com.m360.android.di;

import com.m360.mobile.media.core.interactor.LoadPdfFileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the LoadPdfFileInteractor that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_LoadPdfFileInteractorFactory implements Factory<LoadPdfFileInteractor> {
  @Override
  public LoadPdfFileInteractor get() {
    return loadPdfFileInteractor();
  }

  public static KoinToDaggerModule_LoadPdfFileInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so component code can fetch the interactor without a factory object; a null from the
   * module fails fast with NullPointerException.
   */
  public static LoadPdfFileInteractor loadPdfFileInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.loadPdfFileInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_LoadPdfFileInteractorFactory INSTANCE = new KoinToDaggerModule_LoadPdfFileInteractorFactory();
  }
}
