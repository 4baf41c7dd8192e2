/*
 * Builds OfflineScormRepository instances for Dagger from three providers: an Android Context, a
 * MediaRepository and a MediaContentRepository. get() resolves all three and passes them, in
 * constructor order, to newInstance; create accepts a provider of any Context subtype.
 */
package com.m360.android.scorm.data.resource;

import android.content.Context;
import com.m360.mobile.media.core.boundary.MediaContentRepository;
import com.m360.mobile.media.core.boundary.MediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineScormRepository_Factory implements Factory<OfflineScormRepository> {
  // May hold a provider of a Context subtype, cast in create; get() only reads from it, so any
  // Context it returns fits.
  private final Provider<Context> contextProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public OfflineScormRepository_Factory(Provider<Context> contextProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  @Override
  public OfflineScormRepository get() {
    // All three dependencies are requested again on every call, so a new repository is built each
    // time and sharing follows the providers' scoping.
    return newInstance(contextProvider.get(), mediaRepositoryProvider.get(), mediaContentRepositoryProvider.get());
  }

  public static OfflineScormRepository_Factory create(Provider<? extends Context> contextProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    // The cast widens nothing at runtime: the provider still returns its subtype, which is a
    // Context.
    return new OfflineScormRepository_Factory((Provider<Context>) contextProvider, mediaRepositoryProvider, mediaContentRepositoryProvider);
  }

  // Builds a repository straight from resolved dependencies; the argument order must match the
  // OfflineScormRepository constructor.
  public static OfflineScormRepository newInstance(Context context, MediaRepository mediaRepository, MediaContentRepository mediaContentRepository) {
    return new OfflineScormRepository(context, mediaRepository, mediaContentRepository);
  }
}
