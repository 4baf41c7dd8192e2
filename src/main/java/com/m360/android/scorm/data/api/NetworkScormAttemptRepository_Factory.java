/*
 * Builds NetworkScormAttemptRepository instances for Dagger: get() takes a ScormApi from the
 * provider and passes it to newInstance, one new repository per call.
 */
package com.m360.android.scorm.data.api;

import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkScormAttemptRepository_Factory implements Factory<NetworkScormAttemptRepository> {
  private final Provider<ScormApi> scormApiProvider;

  public NetworkScormAttemptRepository_Factory(Provider<ScormApi> scormApiProvider) {
    this.scormApiProvider = scormApiProvider;
  }

  @Override
  public NetworkScormAttemptRepository get() {
    // The ScormApi is requested on every call, so it is shared only if its provider shares it.
    return newInstance(scormApiProvider.get());
  }

  public static NetworkScormAttemptRepository_Factory create(Provider<ScormApi> scormApiProvider) {
    return new NetworkScormAttemptRepository_Factory(scormApiProvider);
  }

  public static NetworkScormAttemptRepository newInstance(ScormApi scormApi) {
    return new NetworkScormAttemptRepository(scormApi);
  }
}
