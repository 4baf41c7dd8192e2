/*
 * Provides UnlikeInteractor to Dagger by delegating each get() to
 * KoinToDaggerModule.INSTANCE.unlikeInteractor(); this factory stores nothing.
 */
package com.m360.android.di;

import com.m360.mobile.reactions.core.interactor.UnlikeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the UnlikeInteractor that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_UnlikeInteractorFactory implements Factory<UnlikeInteractor> {
  @Override
  public UnlikeInteractor get() {
    return unlikeInteractor();
  }

  /**
   * Returns the one shared factory created lazily by the holder class; a fresh factory would add
   * nothing since it has no state.
   */
  public static KoinToDaggerModule_UnlikeInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnlikeInteractor unlikeInteractor() {
    // Null results throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.unlikeInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_UnlikeInteractorFactory INSTANCE = new KoinToDaggerModule_UnlikeInteractorFactory();
  }
}
