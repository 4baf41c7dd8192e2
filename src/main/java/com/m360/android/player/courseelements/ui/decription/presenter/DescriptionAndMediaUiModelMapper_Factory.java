/*
 * Builds DescriptionAndMediaUiModelMapper instances for Dagger's Factory contract from two
 * dependencies, a UrlConfig and a RichTextParser. The providers are stored at construction and are
 * only asked for values when get() runs.
 */
package com.m360.android.player.courseelements.ui.decription.presenter;

import com.m360.android.richtext.RichTextParser;
import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DescriptionAndMediaUiModelMapper_Factory implements Factory<DescriptionAndMediaUiModelMapper> {
  private final Provider<UrlConfig> urlConfigProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  public DescriptionAndMediaUiModelMapper_Factory(Provider<UrlConfig> urlConfigProvider,
      Provider<RichTextParser> richTextParserProvider) {
    this.urlConfigProvider = urlConfigProvider;
    this.richTextParserProvider = richTextParserProvider;
  }

  @Override
  public DescriptionAndMediaUiModelMapper get() {
    // Each call resolves both providers again, the URL config first and then the parser, and
    // constructs a new mapper, so this factory never reuses a mapper between calls.
    return newInstance(urlConfigProvider.get(), richTextParserProvider.get());
  }

  public static DescriptionAndMediaUiModelMapper_Factory create(
      Provider<UrlConfig> urlConfigProvider, Provider<RichTextParser> richTextParserProvider) {
    return new DescriptionAndMediaUiModelMapper_Factory(urlConfigProvider, richTextParserProvider);
  }

  public static DescriptionAndMediaUiModelMapper newInstance(UrlConfig urlConfig,
      RichTextParser richTextParser) {
    return new DescriptionAndMediaUiModelMapper(urlConfig, richTextParser);
  }
}
