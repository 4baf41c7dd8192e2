/*
 * Builds UserHeaderUiModelMapper instances for Dagger: get() asks the stored provider for a
 * UserImageFactory and hands it to newInstance, so each call yields a new mapper.
 */
package com.m360.android.profile.userprofile.ui;

import com.m360.mobile.user.ui.image.UserImageFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserHeaderUiModelMapper_Factory implements Factory<UserHeaderUiModelMapper> {
  private final Provider<UserImageFactory> userImageFactoryProvider;

  public UserHeaderUiModelMapper_Factory(Provider<UserImageFactory> userImageFactoryProvider) {
    this.userImageFactoryProvider = userImageFactoryProvider;
  }

  @Override
  public UserHeaderUiModelMapper get() {
    // The provider is queried on every call, so whether mappers share one image factory depends on
    // that provider's scoping, not on this class.
    return newInstance(userImageFactoryProvider.get());
  }

  public static UserHeaderUiModelMapper_Factory create(Provider<UserImageFactory> userImageFactoryProvider) {
    return new UserHeaderUiModelMapper_Factory(userImageFactoryProvider);
  }

  public static UserHeaderUiModelMapper newInstance(UserImageFactory userImageFactory) {
    return new UserHeaderUiModelMapper(userImageFactory);
  }
}
