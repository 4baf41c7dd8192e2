/*
 * Builds ScormAttemptTemplateDownloader for Dagger from a network attempt repository and a Realm
 * attempt template repository.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormAttemptTemplateDownloader_Factory implements Factory<ScormAttemptTemplateDownloader> {
  private final Provider<NetworkScormAttemptRepository> networkRepositoryProvider;

  private final Provider<RealmScormAttemptTemplateRepository> realmRepositoryProvider;

  // Holds the two providers without calling them; nothing is built until get().
  public ScormAttemptTemplateDownloader_Factory(Provider<NetworkScormAttemptRepository> networkRepositoryProvider,
      Provider<RealmScormAttemptTemplateRepository> realmRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  @Override
  public ScormAttemptTemplateDownloader get() {
    return newInstance(networkRepositoryProvider.get(), realmRepositoryProvider.get());
  }

  // Static twin of the constructor, for the component's wiring code.
  public static ScormAttemptTemplateDownloader_Factory create(Provider<NetworkScormAttemptRepository> networkRepositoryProvider,
      Provider<RealmScormAttemptTemplateRepository> realmRepositoryProvider) {
    return new ScormAttemptTemplateDownloader_Factory(networkRepositoryProvider, realmRepositoryProvider);
  }

  // The argument order follows the downloader's constructor: the network repository, then the
  // Realm repository. Swapping them would not compile, since the types differ.
  public static ScormAttemptTemplateDownloader newInstance(NetworkScormAttemptRepository networkRepository, RealmScormAttemptTemplateRepository realmRepository) {
    return new ScormAttemptTemplateDownloader(networkRepository, realmRepository);
  }
}
