/*
 * Builds RealmScormAttemptTemplateRepository instances for Dagger: get() resolves a
 * ScormUserNameProvider from the stored provider and passes it to newInstance, one new repository
 * per call.
 */
package com.m360.android.scorm.data.realm;

import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealmScormAttemptTemplateRepository_Factory implements Factory<RealmScormAttemptTemplateRepository> {
  private final Provider<ScormUserNameProvider> userNameProviderProvider;

  public RealmScormAttemptTemplateRepository_Factory(Provider<ScormUserNameProvider> userNameProviderProvider) {
    this.userNameProviderProvider = userNameProviderProvider;
  }

  @Override
  public RealmScormAttemptTemplateRepository get() {
    return newInstance(userNameProviderProvider.get());
  }

  // The wider Provider<? extends ScormUserNameProvider> is cast to the exact type; get() only
  // reads from it, so a subtype's instance is returned as ScormUserNameProvider.
  public static RealmScormAttemptTemplateRepository_Factory create(Provider<? extends ScormUserNameProvider> userNameProviderProvider) {
    return new RealmScormAttemptTemplateRepository_Factory((Provider<ScormUserNameProvider>) userNameProviderProvider);
  }

  public static RealmScormAttemptTemplateRepository newInstance(ScormUserNameProvider userNameProvider) {
    return new RealmScormAttemptTemplateRepository(userNameProvider);
  }
}
