/*
 * Supplies RichTextViewOnClickListener to Dagger, feeding it the MediaViewerLauncherImpl obtained
 * from its provider.
 */
package com.m360.android.richtext;

import com.m360.android.util.media.MediaViewerLauncherImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RichTextViewOnClickListener; every get() builds a new listener on the
 * launcher the provider gives.
 */
public final class RichTextViewOnClickListener_Factory implements Factory<RichTextViewOnClickListener> {
  /**
   * Typed as the implementation, while newInstance takes the MediaViewerLauncher interface, so the
   * implementation is what gets passed where the interface is expected.
   */
  private final Provider<MediaViewerLauncherImpl> mediaViewerLauncherProvider;

  public RichTextViewOnClickListener_Factory(
      Provider<MediaViewerLauncherImpl> mediaViewerLauncherProvider) {
    this.mediaViewerLauncherProvider = mediaViewerLauncherProvider;
  }

  @Override
  public RichTextViewOnClickListener get() {
    return newInstance(mediaViewerLauncherProvider.get());
  }

  /**
   * Wraps the constructor; the factory keeps no state beyond the provider.
   */
  public static RichTextViewOnClickListener_Factory create(
      Provider<MediaViewerLauncherImpl> mediaViewerLauncherProvider) {
    return new RichTextViewOnClickListener_Factory(mediaViewerLauncherProvider);
  }

  /**
   * Builds a listener straight from any MediaViewerLauncher, bypassing the provider.
   */
  public static RichTextViewOnClickListener newInstance(MediaViewerLauncher mediaViewerLauncher) {
    return new RichTextViewOnClickListener(mediaViewerLauncher);
  }
}
