/*
 * Builds M360ScormUserNameProvider instances for Dagger: get() pulls a UserRepository from the
 * stored provider on every call and passes it to newInstance, so each call yields a new provider
 * object.
 */
package com.m360.android.core.scorm;

import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class M360ScormUserNameProvider_Factory implements Factory<M360ScormUserNameProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  public M360ScormUserNameProvider_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public M360ScormUserNameProvider get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static M360ScormUserNameProvider_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    // Only wraps the provider; the repository is not fetched until get() runs.
    return new M360ScormUserNameProvider_Factory(userRepositoryProvider);
  }

  public static M360ScormUserNameProvider newInstance(UserRepository userRepository) {
    return new M360ScormUserNameProvider(userRepository);
  }
}
