/*
 * Provides PostReactionInteractor to Dagger: get() forwards to postReactionInteractor(), which
 * calls KoinToDaggerModule.INSTANCE every time, so instance reuse is whatever that module method
 * decides.
 */
package com.m360.android.di;

import com.m360.mobile.reactions.core.interactor.PostReactionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the PostReactionInteractor that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_PostReactionInteractorFactory implements Factory<PostReactionInteractor> {
  @Override
  public PostReactionInteractor get() {
    return postReactionInteractor();
  }

  public static KoinToDaggerModule_PostReactionInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostReactionInteractor postReactionInteractor() {
    // A null from the module is turned into a NullPointerException here, so injected interactors
    // are never null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.postReactionInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_PostReactionInteractorFactory INSTANCE = new KoinToDaggerModule_PostReactionInteractorFactory();
  }
}
