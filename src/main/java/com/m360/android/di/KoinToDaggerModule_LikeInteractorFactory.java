/*
 * Bridges LikeInteractor into Dagger: get() calls the static likeInteractor(), which reads
 * KoinToDaggerModule.INSTANCE every time and caches nothing in this class.
 */
package com.m360.android.di;

import com.m360.mobile.reactions.core.interactor.LikeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the LikeInteractor that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_LikeInteractorFactory implements Factory<LikeInteractor> {
  @Override
  public LikeInteractor get() {
    return likeInteractor();
  }

  public static KoinToDaggerModule_LikeInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LikeInteractor likeInteractor() {
    // A null result throws NullPointerException here, so the graph never receives null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.likeInteractor());
  }

  /**
   * Holder idiom: the single stateless factory is built on the first create() call, and JVM class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_LikeInteractorFactory INSTANCE = new KoinToDaggerModule_LikeInteractorFactory();
  }
}
