/*
 * Builds ScormAttemptUpdater instances for Dagger: get() pulls a ScormScoreExtractor from the
 * provider and passes it to newInstance, giving a new updater per call.
 */
package com.m360.android.scorm.core.interactor.update;

import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormAttemptUpdater_Factory implements Factory<ScormAttemptUpdater> {
  private final Provider<ScormScoreExtractor> scormScoreExtractorProvider;

  public ScormAttemptUpdater_Factory(Provider<ScormScoreExtractor> scormScoreExtractorProvider) {
    this.scormScoreExtractorProvider = scormScoreExtractorProvider;
  }

  @Override
  public ScormAttemptUpdater get() {
    // Whether updaters share one extractor depends on the provider's scoping, since it is asked on
    // every call.
    return newInstance(scormScoreExtractorProvider.get());
  }

  public static ScormAttemptUpdater_Factory create(Provider<ScormScoreExtractor> scormScoreExtractorProvider) {
    return new ScormAttemptUpdater_Factory(scormScoreExtractorProvider);
  }

  public static ScormAttemptUpdater newInstance(ScormScoreExtractor scormScoreExtractor) {
    return new ScormAttemptUpdater(scormScoreExtractor);
  }
}
