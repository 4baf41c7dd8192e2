/*
 * Dagger factory for GetForumInteractor. create stores the two providers, and get draws a mapper
 * and an API from them on each call, then builds through newInstance, the single place the
 * constructor is called.
 */
package com.m360.android.forum.core.interactor;

import com.m360.android.forum.data.api.ForumApi;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetForumInteractor_Factory implements Factory<GetForumInteractor> {
  private final Provider<ForumEntityMapper> mapperProvider;

  private final Provider<ForumApi> forumApiProvider;

  public GetForumInteractor_Factory(Provider<ForumEntityMapper> mapperProvider, Provider<ForumApi> forumApiProvider) {
    this.mapperProvider = mapperProvider;
    this.forumApiProvider = forumApiProvider;
  }

  @Override
  public GetForumInteractor get() {
    // Each get builds a new interactor, and with it a new ForumNetworkRepository.
    return newInstance(mapperProvider.get(), forumApiProvider.get());
  }

  public static GetForumInteractor_Factory create(Provider<ForumEntityMapper> mapperProvider, Provider<ForumApi> forumApiProvider) {
    return new GetForumInteractor_Factory(mapperProvider, forumApiProvider);
  }

  public static GetForumInteractor newInstance(ForumEntityMapper mapper, ForumApi forumApi) {
    return new GetForumInteractor(mapper, forumApi);
  }
}
