/*
 * Hands Dagger the SendBatchApiKeyInteractor that KoinToDaggerModule.INSTANCE provides; both get()
 * and the static sendBatchApiKeyInteractor() reach the module, so code can fetch it with or
 * without a factory object.
 */
package com.m360.android.di;

import com.m360.mobile.pushnotifications.core.interactor.SendBatchApiKeyInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KoinToDaggerModule_SendBatchApiKeyInteractorFactory implements Factory<SendBatchApiKeyInteractor> {
  @Override
  public SendBatchApiKeyInteractor get() {
    return sendBatchApiKeyInteractor();
  }

  public static KoinToDaggerModule_SendBatchApiKeyInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendBatchApiKeyInteractor sendBatchApiKeyInteractor() {
    // Throws NullPointerException when the module yields null, so injection never receives null.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.sendBatchApiKeyInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_SendBatchApiKeyInteractorFactory INSTANCE = new KoinToDaggerModule_SendBatchApiKeyInteractorFactory();
  }
}
