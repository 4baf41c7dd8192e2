/*
 * Makes MediaContentRepository injectable through Dagger: get() forwards to the static
 * mediaContentRepository(), which asks KoinToDaggerModule.INSTANCE anew and keeps no copy.
 */
package com.m360.android.di;

import com.m360.mobile.media.core.boundary.MediaContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the MediaContentRepository that Koin holds to the Dagger graph, asking Koin on each get().
 */
public final class KoinToDaggerModule_MediaContentRepositoryFactory implements Factory<MediaContentRepository> {
  @Override
  public MediaContentRepository get() {
    return mediaContentRepository();
  }

  public static KoinToDaggerModule_MediaContentRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaContentRepository mediaContentRepository() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, stopping a
    // null dependency at the point of provision instead of at first use.
    return Preconditions.checkNotNullFromProvides(KoinToDaggerModule.INSTANCE.mediaContentRepository());
  }

  private static final class InstanceHolder {
    private static final KoinToDaggerModule_MediaContentRepositoryFactory INSTANCE = new KoinToDaggerModule_MediaContentRepositoryFactory();
  }
}
