/*
 * Creates ForumEntityMapper instances for injection from a single UserRepository provider, which
 * is read only when get() runs and is passed to the mapper constructor through newInstance.
 */
package com.m360.android.forum.ui.forum.model;

import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ForumEntityMapper_Factory implements Factory<ForumEntityMapper> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ForumEntityMapper_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ForumEntityMapper get() {
    // Each call resolves the repository again and builds a new mapper; whether the repository
    // itself is shared depends on the provider's binding.
    return newInstance(userRepositoryProvider.get());
  }

  public static ForumEntityMapper_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ForumEntityMapper_Factory(userRepositoryProvider);
  }

  public static ForumEntityMapper newInstance(UserRepository userRepository) {
    return new ForumEntityMapper(userRepository);
  }
}
