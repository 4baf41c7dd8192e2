package com.m360.android.core.account.core.interactor;

import com.m360.android.core.offline.core.boundary.SharedModeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSharedModeEnabledInteractor_Factory implements Factory<GetSharedModeEnabledInteractor> {
  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  public GetSharedModeEnabledInteractor_Factory(
      Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
  }

  @Override
  public GetSharedModeEnabledInteractor get() {
    return newInstance(sharedModeRepositoryProvider.get());
  }

  public static GetSharedModeEnabledInteractor_Factory create(
      Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    return new GetSharedModeEnabledInteractor_Factory(sharedModeRepositoryProvider);
  }

  public static GetSharedModeEnabledInteractor newInstance(
      SharedModeRepository sharedModeRepository) {
    return new GetSharedModeEnabledInteractor(sharedModeRepository);
  }
}
