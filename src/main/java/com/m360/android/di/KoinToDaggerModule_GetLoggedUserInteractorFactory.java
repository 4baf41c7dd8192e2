/*
 * Makes the GetLoggedUserInteractor returned by KoinToDaggerModule.INSTANCE injectable without any
 * inputs. create always returns the same factory object from a holder class. get calls the static
 * method, which asks the module again on every call.
 */
package com.m360.android.di;

import com.m360.mobile.profile.core.interactor.GetLoggedUserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KoinToDaggerModule_GetLoggedUserInteractorFactory implements Factory<GetLoggedUserInteractor> {
  @Override
  public GetLoggedUserInteractor get() {
    return getLoggedUserInteractor();
  }

  public static KoinToDaggerModule_GetLoggedUserInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetLoggedUserInteractor getLoggedUserInteractor() {
    // The null check means a missing interactor fails here with NullPointerException rather than
    // at the injection site.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.getLoggedUserInteractor());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_GetLoggedUserInteractorFactory INSTANCE = new KoinToDaggerModule_GetLoggedUserInteractorFactory();
  }
}
