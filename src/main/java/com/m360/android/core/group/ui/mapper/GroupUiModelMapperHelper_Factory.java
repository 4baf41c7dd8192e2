/*
 * Builds GroupUiModelMapperHelper from a group image factory, a user image factory and a resources
 * repository. The constructor and create store the three providers; get resolves them in that
 * order on every call and passes the results to newInstance, so each get yields a new helper.
 * newInstance is public and static so the helper can also be built from values already in hand.
 */
package com.m360.android.core.group.ui.mapper;

import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.mobile.group.ui.image.GroupImageFactory;
import com.m360.mobile.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupUiModelMapperHelper_Factory implements Factory<GroupUiModelMapperHelper> {
  private final Provider<GroupImageFactory> groupImageFactoryProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public GroupUiModelMapperHelper_Factory(
      Provider<GroupImageFactory> groupImageFactoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.groupImageFactoryProvider = groupImageFactoryProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public GroupUiModelMapperHelper get() {
    // No helper is cached; whether its three dependencies are shared is up to their own bindings.
    return newInstance(groupImageFactoryProvider.get(), userImageFactoryProvider.get(), resourcesRepositoryProvider.get());
  }

  public static GroupUiModelMapperHelper_Factory create(
      Provider<GroupImageFactory> groupImageFactoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new GroupUiModelMapperHelper_Factory(groupImageFactoryProvider, userImageFactoryProvider, resourcesRepositoryProvider);
  }

  public static GroupUiModelMapperHelper newInstance(
      GroupImageFactory groupImageFactory,
      UserImageFactory userImageFactory,
      ResourcesRepository resourcesRepository) {
    return new GroupUiModelMapperHelper(groupImageFactory, userImageFactory, resourcesRepository);
  }
}
