/*
 * Dagger factory for ForumNetworkRepository. get draws a mapper and an API from the providers on
 * every call and builds through newInstance, which direct callers may also use. create stores the
 * providers once.
 */
package com.m360.android.forum.data.api;

import com.m360.android.forum.data.api.ForumApi;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumNetworkRepository_Factory implements Factory<ForumNetworkRepository> {
  private final Provider<ForumEntityMapper> mapperProvider;

  private final Provider<ForumApi> forumApiProvider;

  public ForumNetworkRepository_Factory(Provider<ForumEntityMapper> mapperProvider, Provider<ForumApi> forumApiProvider) {
    this.mapperProvider = mapperProvider;
    this.forumApiProvider = forumApiProvider;
  }

  @Override
  public ForumNetworkRepository get() {
    // No instance is kept, so each get makes a new repository unless Dagger scopes the binding
    // elsewhere.
    return newInstance(mapperProvider.get(), forumApiProvider.get());
  }

  public static ForumNetworkRepository_Factory create(Provider<ForumEntityMapper> mapperProvider, Provider<ForumApi> forumApiProvider) {
    return new ForumNetworkRepository_Factory(mapperProvider, forumApiProvider);
  }

  public static ForumNetworkRepository newInstance(ForumEntityMapper mapper, ForumApi forumApi) {
    return new ForumNetworkRepository(mapper, forumApi);
  }
}
