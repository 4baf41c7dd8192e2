/*
 * Supplies the online SCORM repository, which the module companion builds from a base URL string
 * that another binding provides. Each get() reads the URL provider and builds through the static
 * method, which the component may also call directly. A null result throws instead of being
 * injected.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.data.resource.OnlineScormRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormPlayerModule_Companion_ProvideOnlineScormRepository$lib_releaseFactory implements Factory<OnlineScormRepository> {
  private final Provider<String> scormBaseUrlProvider;

  public ScormPlayerModule_Companion_ProvideOnlineScormRepository$lib_releaseFactory(Provider<String> scormBaseUrlProvider) {
    this.scormBaseUrlProvider = scormBaseUrlProvider;
  }

  @Override
  public OnlineScormRepository get() {
    return provideOnlineScormRepository(scormBaseUrlProvider.get());
  }

  public static ScormPlayerModule_Companion_ProvideOnlineScormRepository$lib_releaseFactory create(Provider<String> scormBaseUrlProvider) {
    return new ScormPlayerModule_Companion_ProvideOnlineScormRepository$lib_releaseFactory(scormBaseUrlProvider);
  }

  // The URL passes through unchanged, and nothing here checks it for null or emptiness.
  public static OnlineScormRepository provideOnlineScormRepository(String scormBaseUrl) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.Companion.provideOnlineScormRepository$app(scormBaseUrl));
  }
}
