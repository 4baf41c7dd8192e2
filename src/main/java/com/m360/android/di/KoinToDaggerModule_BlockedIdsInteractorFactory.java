/*
 * Wraps KoinToDaggerModule.blockedIdsInteractor() as a Dagger Factory with no dependencies. Every
 * get() calls through to the module object and stores nothing here. A null result throws
 * NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the BlockedIdsInteractor that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_BlockedIdsInteractorFactory implements Factory<BlockedIdsInteractor> {
  @Override
  public BlockedIdsInteractor get() {
    return blockedIdsInteractor();
  }

  public static KoinToDaggerModule_BlockedIdsInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockedIdsInteractor blockedIdsInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.blockedIdsInteractor());
  }

  /**
   * JVM class initialization makes this single instance appear once, lazily, on the first
   * create().
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_BlockedIdsInteractorFactory INSTANCE = new KoinToDaggerModule_BlockedIdsInteractorFactory();
  }
}
