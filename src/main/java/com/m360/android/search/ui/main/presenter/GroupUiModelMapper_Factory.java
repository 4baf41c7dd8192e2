/*
 * Supplies GroupUiModelMapper objects built from a company ID string and a
 * GroupUiModelMapperHelper, both read from providers when get is called.
 */
package com.m360.android.search.ui.main.presenter;

import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GroupUiModelMapper_Factory implements Factory<GroupUiModelMapper> {
  // The ID comes from a Provider<String> and is read on every get, so a mapper built later
  // receives whatever value the provider returns at that time.
  private final Provider<String> companyIdProvider;

  private final Provider<GroupUiModelMapperHelper> helperProvider;

  public GroupUiModelMapper_Factory(Provider<String> companyIdProvider,
      Provider<GroupUiModelMapperHelper> helperProvider) {
    this.companyIdProvider = companyIdProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public GroupUiModelMapper get() {
    return newInstance(companyIdProvider.get(), helperProvider.get());
  }

  // Only wraps the providers; no value is read until get.
  public static GroupUiModelMapper_Factory create(Provider<String> companyIdProvider,
      Provider<GroupUiModelMapperHelper> helperProvider) {
    return new GroupUiModelMapper_Factory(companyIdProvider, helperProvider);
  }

  public static GroupUiModelMapper newInstance(String companyId,
      GroupUiModelMapperHelper helper) {
    return new GroupUiModelMapper(companyId, helper);
  }
}
