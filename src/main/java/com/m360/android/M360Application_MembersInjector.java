/*
 * Copies one value from each of two providers into the application's androidInjectorField and
 * koinInitializer. create or the constructor keeps the providers; injectMembers asks each for a
 * value once per call and writes it through the static inject methods, which code holding a ready
 * value can also call directly. Both Kotlin properties are lateinit, so reading either before
 * injection throws; onCreate therefore injects before it starts Koin.
 */
package com.m360.android;

import com.m360.android.di.KoinInitializer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of the M360Application that the platform created.
 */
public final class M360Application_MembersInjector implements MembersInjector<M360Application> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorFieldProvider;

  private final Provider<KoinInitializer> koinInitializerProvider;

  public M360Application_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorFieldProvider,
      Provider<KoinInitializer> koinInitializerProvider) {
    this.androidInjectorFieldProvider = androidInjectorFieldProvider;
    this.koinInitializerProvider = koinInitializerProvider;
  }

  public static MembersInjector<M360Application> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorFieldProvider,
      Provider<KoinInitializer> koinInitializerProvider) {
    return new M360Application_MembersInjector(androidInjectorFieldProvider, koinInitializerProvider);
  }

  @Override
  public void injectMembers(M360Application instance) {
    injectAndroidInjectorField(instance, androidInjectorFieldProvider.get());
    injectKoinInitializer(instance, koinInitializerProvider.get());
  }

  public static void injectAndroidInjectorField(M360Application instance,
      DispatchingAndroidInjector<Object> androidInjectorField) {
    // Writes the field directly, with no null check on the value.
    instance.androidInjectorField = androidInjectorField;
  }

  public static void injectKoinInitializer(M360Application instance,
      KoinInitializer koinInitializer) {
    instance.koinInitializer = koinInitializer;
  }
}
