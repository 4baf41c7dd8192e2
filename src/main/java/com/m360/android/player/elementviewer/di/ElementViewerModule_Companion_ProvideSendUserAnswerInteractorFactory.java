/*
 * Supplies SendUserAnswerInteractor from
 * ElementViewerModule.Companion.provideSendUserAnswerInteractor, which takes no arguments, so the
 * factory needs no providers.
 */
package com.m360.android.player.elementviewer.di;

import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory implements Factory<SendUserAnswerInteractor> {
  @Override
  public SendUserAnswerInteractor get() {
    return provideSendUserAnswerInteractor();
  }

  public static ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory create() {
    // With no state to hold, one factory instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static SendUserAnswerInteractor provideSendUserAnswerInteractor() {
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.Companion.provideSendUserAnswerInteractor());
  }

  /**
   * The holder class is initialized on the first call to create, and class initialization runs
   * once, so INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory INSTANCE = new ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory();
  }
}
