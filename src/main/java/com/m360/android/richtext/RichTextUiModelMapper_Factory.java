package com.m360.android.richtext;

import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Rich text ui model mapper factory.
 */
public final class RichTextUiModelMapper_Factory implements Factory<RichTextUiModelMapper> {
  private final Provider<UrlConfig> urlConfigProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  /**
   * Instantiates Rich text ui model mapper factory.
   *
   * @param urlConfigProvider       the url config provider
   * @param richTextParserProvider the rich text parser provider
   */
  public RichTextUiModelMapper_Factory(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider) {
    // References only. The config and parser are resolved lazily, on each get().
    this.urlConfigProvider = urlConfigProvider;
    this.richTextParserProvider = richTextParserProvider;
  }

  @Override
  public RichTextUiModelMapper get() {
    // Resolving the parser provider can in turn resolve its four dependencies. One call here may
    // therefore build a whole new parser and everything beneath it.
    return newInstance(urlConfigProvider.get(), richTextParserProvider.get());
  }

  /**
   * Create rich text ui model mapper factory.
   *
   * @param urlConfigProvider       the url config provider
   * @param richTextParserProvider the rich text parser provider
   * @return the rich text ui model mapper factory
   */
  public static RichTextUiModelMapper_Factory create(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider) {
    return new RichTextUiModelMapper_Factory(urlConfigProvider, richTextParserProvider);
  }

  /**
   * New instance rich text ui model mapper.
   *
   * @param urlConfig       the url config
   * @param richTextParser the rich text parser
   * @return the rich text ui model mapper
   */
  public static RichTextUiModelMapper newInstance(UrlConfig urlConfig,
      RichTextParser richTextParser) {
    return new RichTextUiModelMapper(urlConfig, richTextParser);
  }
}
