/*
 * Makes KoinToDaggerModule.companyRepository() available to Dagger through a Factory with no
 * inputs. Each get() calls the module again without storing the result. A null result throws
 * NullPointerException.
 */
package com.m360.android.di;

import com.m360.mobile.company.core.boundary.CompanyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the CompanyRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_CompanyRepositoryFactory implements Factory<CompanyRepository> {
  @Override
  public CompanyRepository get() {
    return companyRepository();
  }

  public static KoinToDaggerModule_CompanyRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanyRepository companyRepository() {
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.companyRepository());
  }

  /**
   * One stateless factory is created lazily on the first create() and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final KoinToDaggerModule_CompanyRepositoryFactory INSTANCE = new KoinToDaggerModule_CompanyRepositoryFactory();
  }
}
