/*
 * Routes KoinToDaggerModule.deleteReactionInteractor() into Dagger as an input-free Factory. Each
 * get() makes a new call on the module object and keeps no result, and a null result throws
 * NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.reactions.core.interactor.DeleteReactionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the DeleteReactionInteractor that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_DeleteReactionInteractorFactory implements Factory<DeleteReactionInteractor> {
  @Override
  public DeleteReactionInteractor get() {
    return deleteReactionInteractor();
  }

  public static KoinToDaggerModule_DeleteReactionInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteReactionInteractor deleteReactionInteractor() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.deleteReactionInteractor());
  }

  /**
   * The holder delays building the shared, stateless factory until create() first runs, and the
   * JVM ensures that happens once.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_DeleteReactionInteractorFactory INSTANCE = new KoinToDaggerModule_DeleteReactionInteractorFactory();
  }
}
