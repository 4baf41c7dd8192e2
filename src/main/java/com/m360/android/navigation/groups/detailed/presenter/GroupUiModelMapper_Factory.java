/*
 * Builds a GroupUiModelMapper from a mapper helper and a URL config, taking a value from each
 * provider whenever get is called. newInstance does the same with values the caller already holds,
 * and create wraps the constructor.
 */
package com.m360.android.navigation.groups.detailed.presenter;

import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper;
import com.m360.mobile.util.network.UrlConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupUiModelMapper_Factory implements Factory<GroupUiModelMapper> {
  private final Provider<GroupUiModelMapperHelper> helperProvider;

  private final Provider<UrlConfig> urlConfigProvider;

  public GroupUiModelMapper_Factory(Provider<GroupUiModelMapperHelper> helperProvider,
      Provider<UrlConfig> urlConfigProvider) {
    this.helperProvider = helperProvider;
    this.urlConfigProvider = urlConfigProvider;
  }

  @Override
  public GroupUiModelMapper get() {
    return newInstance(helperProvider.get(), urlConfigProvider.get());
  }

  public static GroupUiModelMapper_Factory create(Provider<GroupUiModelMapperHelper> helperProvider,
      Provider<UrlConfig> urlConfigProvider) {
    return new GroupUiModelMapper_Factory(helperProvider, urlConfigProvider);
  }

  public static GroupUiModelMapper newInstance(GroupUiModelMapperHelper helper,
      UrlConfig urlConfig) {
    // The helper goes before the URL config, matching the order of the mapper's constructor.
    return new GroupUiModelMapper(helper, urlConfig);
  }
}
