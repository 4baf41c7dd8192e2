/*
 * Feeds KoinToDaggerModule.getReactionInteractor() into Dagger as a Factory with no dependencies.
 * Each get() makes a fresh call on the module object and keeps nothing, and a null result throws
 * NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.reactions.core.interactor.GetReactionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the GetReactionInteractor that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_GetReactionInteractorFactory implements Factory<GetReactionInteractor> {
  @Override
  public GetReactionInteractor get() {
    return getReactionInteractor();
  }

  public static KoinToDaggerModule_GetReactionInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetReactionInteractor getReactionInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getReactionInteractor());
  }

  /**
   * This holder is initialized on the first create(), so exactly one stateless factory ever
   * exists.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GetReactionInteractorFactory INSTANCE = new KoinToDaggerModule_GetReactionInteractorFactory();
  }
}
