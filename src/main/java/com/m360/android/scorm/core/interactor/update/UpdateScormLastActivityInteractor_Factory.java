/*
 * Builds UpdateScormLastActivityInteractor instances for Dagger: get() resolves a
 * ScormAttemptRepository from the stored provider and passes it to newInstance, producing a new
 * interactor per call.
 */
package com.m360.android.scorm.core.interactor.update;

import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateScormLastActivityInteractor_Factory implements Factory<UpdateScormLastActivityInteractor> {
  private final Provider<ScormAttemptRepository> scormAttemptRepositoryProvider;

  public UpdateScormLastActivityInteractor_Factory(Provider<ScormAttemptRepository> scormAttemptRepositoryProvider) {
    this.scormAttemptRepositoryProvider = scormAttemptRepositoryProvider;
  }

  @Override
  public UpdateScormLastActivityInteractor get() {
    // The repository is requested on every call, so its sharing follows the provider's scoping.
    return newInstance(scormAttemptRepositoryProvider.get());
  }

  public static UpdateScormLastActivityInteractor_Factory create(Provider<ScormAttemptRepository> scormAttemptRepositoryProvider) {
    return new UpdateScormLastActivityInteractor_Factory(scormAttemptRepositoryProvider);
  }

  // Builds an interactor directly from a resolved repository, without going through a provider.
  public static UpdateScormLastActivityInteractor newInstance(ScormAttemptRepository scormAttemptRepository) {
    return new UpdateScormLastActivityInteractor(scormAttemptRepository);
  }
}
