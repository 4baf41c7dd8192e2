/*
 * Exposes KoinToDaggerModule.blockedIdsRepository() to Dagger via a Factory with no inputs. Each
 * get() repeats the module call and holds no result of its own. A null result throws
 * NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.feed.core.boundary.BlockedIdsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the BlockedIdsRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_BlockedIdsRepositoryFactory implements Factory<BlockedIdsRepository> {
  @Override
  public BlockedIdsRepository get() {
    return blockedIdsRepository();
  }

  public static KoinToDaggerModule_BlockedIdsRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockedIdsRepository blockedIdsRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.blockedIdsRepository());
  }

  /**
   * The lazy holder ensures one stateless factory, created on the first create() call only.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_BlockedIdsRepositoryFactory INSTANCE = new KoinToDaggerModule_BlockedIdsRepositoryFactory();
  }
}
