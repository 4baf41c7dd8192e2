/*
 * Builds the SCORM attempt template repository from a user name provider, through the module
 * companion's provideScormAttemptTemplateRepository. A null result throws rather than being
 * injected.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository;
import com.m360.android.scorm.data.realm.ScormUserNameProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory implements Factory<ScormAttemptTemplateRepository> {
  private final Provider<ScormUserNameProvider> userNameProviderProvider;

  public ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory(Provider<ScormUserNameProvider> userNameProviderProvider) {
    this.userNameProviderProvider = userNameProviderProvider;
  }

  @Override
  public ScormAttemptTemplateRepository get() {
    return provideScormAttemptTemplateRepository(userNameProviderProvider.get());
  }

  // create accepts a provider of any ScormUserNameProvider subtype and casts it to the exact type.
  // The cast holds because the factory only reads from the provider through get(), and every value
  // that comes back is a ScormUserNameProvider.
  public static ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory create(Provider<? extends ScormUserNameProvider> userNameProviderProvider) {
    return new ScormPlayerModule_Companion_ProvideScormAttemptTemplateRepositoryFactory((Provider<ScormUserNameProvider>) userNameProviderProvider);
  }

  public static ScormAttemptTemplateRepository provideScormAttemptTemplateRepository(ScormUserNameProvider userNameProvider) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideScormAttemptTemplateRepository(userNameProvider));
  }
}
