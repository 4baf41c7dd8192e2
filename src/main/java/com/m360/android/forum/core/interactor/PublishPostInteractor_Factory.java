/*
 * Produces PublishPostInteractor for Dagger from providers of ForumApi, SocialAnalytics and
 * PinFeedRepository. The ForumApi provider is stored as backendProvider and passed as the
 * interactor's backend argument. Each get() resolves all three providers and constructs a new
 * interactor through newInstance().
 */
package com.m360.android.forum.core.interactor;

import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.forum.data.api.ForumApi;
import com.m360.mobile.pin.core.boundary.PinFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishPostInteractor_Factory implements Factory<PublishPostInteractor> {
  private final Provider<ForumApi> backendProvider;

  private final Provider<SocialAnalytics> analyticsProvider;

  private final Provider<PinFeedRepository> pinFeedRepositoryProvider;

  public PublishPostInteractor_Factory(Provider<ForumApi> backendProvider,
      Provider<SocialAnalytics> analyticsProvider,
      Provider<PinFeedRepository> pinFeedRepositoryProvider) {
    this.backendProvider = backendProvider;
    this.analyticsProvider = analyticsProvider;
    this.pinFeedRepositoryProvider = pinFeedRepositoryProvider;
  }

  @Override
  public PublishPostInteractor get() {
    // Providers are read in the order backend, analytics, pin feed repository; an exception from
    // any of them stops construction before the interactor is created.
    return newInstance(backendProvider.get(), analyticsProvider.get(), pinFeedRepositoryProvider.get());
  }

  public static PublishPostInteractor_Factory create(Provider<ForumApi> backendProvider,
      Provider<SocialAnalytics> analyticsProvider,
      Provider<PinFeedRepository> pinFeedRepositoryProvider) {
    return new PublishPostInteractor_Factory(backendProvider, analyticsProvider, pinFeedRepositoryProvider);
  }

  public static PublishPostInteractor newInstance(ForumApi backend, SocialAnalytics analytics,
      PinFeedRepository pinFeedRepository) {
    // Argument order follows the interactor's constructor: backend first, then analytics, then
    // pinFeedRepository.
    return new PublishPostInteractor(backend, analytics, pinFeedRepository);
  }
}
