/*
 * Supplies a FeedPresenterHelper by passing a coroutine scope from its provider to
 * UserFeedModule.Companion.feedPresenterHelper. get does this on every call, and the static
 * feedPresenterHelper lets callers do the same with a scope they already hold.
 */
package com.m360.android.navigation.feed.user.di;

import com.m360.mobile.feed.ui.presenter.FeedPresenterHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserFeedModule_Companion_FeedPresenterHelperFactory implements Factory<FeedPresenterHelper> {
  private final Provider<CoroutineScope> scopeProvider;

  public UserFeedModule_Companion_FeedPresenterHelperFactory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FeedPresenterHelper get() {
    return feedPresenterHelper(scopeProvider.get());
  }

  public static UserFeedModule_Companion_FeedPresenterHelperFactory create(
      Provider<CoroutineScope> scopeProvider) {
    return new UserFeedModule_Companion_FeedPresenterHelperFactory(scopeProvider);
  }

  public static FeedPresenterHelper feedPresenterHelper(CoroutineScope scope) {
    // A null result from the module method throws here, so a missing helper fails at creation
    // rather than when it is first used.
    return Preconditions.checkNotNullFromProvides(UserFeedModule.Companion.feedPresenterHelper(scope));
  }
}
