/*
 * Feeds UploadInteractor from KoinToDaggerModule into the Dagger graph; every get() asks the
 * module again, so reuse of the interactor is decided there.
 */
package com.m360.android.di;

import com.m360.mobile.media.core.interactor.UploadInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the UploadInteractor that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_UploadInteractorFactory implements Factory<UploadInteractor> {
  @Override
  public UploadInteractor get() {
    return uploadInteractor();
  }

  public static KoinToDaggerModule_UploadInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadInteractor uploadInteractor() {
    // Fails with NullPointerException if the module returns null, so the graph never hands out a
    // null interactor.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.uploadInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_UploadInteractorFactory INSTANCE = new KoinToDaggerModule_UploadInteractorFactory();
  }
}
