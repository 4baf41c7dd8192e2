/*
 * Turns an Android Context into a ClassroomNavigator by delegating to the provideNavigator method
 * of ProgramModulesModule's companion object. get pulls the Context from the stored provider on
 * each call and passes it to the static provideNavigator, which rejects a null result.
 */
package com.m360.android.navigation.program.modules.di;

import android.content.Context;

import com.m360.mobile.classroom.navigation.ClassroomNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramModulesModule_Companion_ProvideNavigatorFactory implements Factory<ClassroomNavigator> {
  private final Provider<Context> contextProvider;

  public ProgramModulesModule_Companion_ProvideNavigatorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassroomNavigator get() {
    return provideNavigator(contextProvider.get());
  }

  public static ProgramModulesModule_Companion_ProvideNavigatorFactory create(
      Provider<Context> contextProvider) {
    return new ProgramModulesModule_Companion_ProvideNavigatorFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers never receive a null navigator.
   */
  public static ClassroomNavigator provideNavigator(Context context) {
    return Preconditions.checkNotNullFromProvides(ProgramModulesModule.Companion.provideNavigator(context));
  }
}
