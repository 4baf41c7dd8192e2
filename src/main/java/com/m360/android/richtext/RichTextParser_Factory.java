package com.m360.android.richtext;

import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.mobile.util.network.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Rich text parser factory.
 */
public final class RichTextParser_Factory implements Factory<RichTextParser> {
  private final Provider<MediaPathProvider> pathProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<RichTextUrlActivator> urlActivatorProvider;

  private final Provider<RichTextDarkModeAdapter> darkModeAdapterProvider;

  /**
   * Instantiates Rich text parser factory.
   *
   * @param pathProvider        the path provider
   * @param networkCheckerProvider the network checker provider
   * @param urlActivatorProvider the url activator provider
   * @param darkModeAdapterProvider the dark mode adapter provider
   */
  public RichTextParser_Factory(Provider<MediaPathProvider> pathProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<RichTextUrlActivator> urlActivatorProvider,
      Provider<RichTextDarkModeAdapter> darkModeAdapterProvider) {
    // Providers are only stored here. No path provider, network checker, activator or adapter is
    // created until get() runs.
    this.pathProvider = pathProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.urlActivatorProvider = urlActivatorProvider;
    this.darkModeAdapterProvider = darkModeAdapterProvider;
  }

  @Override
  public RichTextParser get() {
    // All four providers are resolved on every call, in argument order. The adapter and activator
    // factories return a new object on each get(), so unless those bindings are scoped, every
    // parser receives its own adapter and activator.
    return newInstance(pathProvider.get(), networkCheckerProvider.get(), urlActivatorProvider.get(), darkModeAdapterProvider.get());
  }

  /**
   * Create rich text parser factory.
   *
   * @param pathProvider        the path provider
   * @param networkCheckerProvider the network checker provider
   * @param urlActivatorProvider the url activator provider
   * @param darkModeAdapterProvider the dark mode adapter provider
   * @return the rich text parser factory
   */
  public static RichTextParser_Factory create(Provider<MediaPathProvider> pathProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<RichTextUrlActivator> urlActivatorProvider,
      Provider<RichTextDarkModeAdapter> darkModeAdapterProvider) {
    return new RichTextParser_Factory(pathProvider, networkCheckerProvider, urlActivatorProvider, darkModeAdapterProvider);
  }

  /**
   * New instance rich text parser.
   *
   * @param pathProvider        the path provider
   * @param networkChecker     the network checker
   * @param urlActivator        the url activator
   * @param darkModeAdapter      the dark mode adapter
   * @return the rich text parser
   */
  public static RichTextParser newInstance(MediaPathProvider pathProvider,
      NetworkChecker networkChecker, RichTextUrlActivator urlActivator,
      RichTextDarkModeAdapter darkModeAdapter) {
    // Arguments must stay in the parser constructor's order. All four types differ, so a mismatch
    // fails to compile.
    return new RichTextParser(pathProvider, networkChecker, urlActivator, darkModeAdapter);
  }
}
