/*
 * Supplies a CoroutineScope that ForumFragmentModule.providePresenterScope builds from the
 * fragment. It works like the activity factory: nothing is cached, so each get() resolves the
 * fragment again and asks the module for a scope again. If the module returns null, an exception
 * is raised at injection time, so callers never receive a null scope.
 */
package com.m360.android.forum.ui.forum.di;

import kotlinx.coroutines.CoroutineScope;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForumFragmentModule_ProvidePresenterScopeFactory implements Factory<CoroutineScope> {
  private final Provider<ForumFragment> fragmentProvider;

  public ForumFragmentModule_ProvidePresenterScopeFactory(Provider<ForumFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CoroutineScope get() {
    return providePresenterScope(fragmentProvider.get());
  }

  public static ForumFragmentModule_ProvidePresenterScopeFactory create(Provider<ForumFragment> fragmentProvider) {
    return new ForumFragmentModule_ProvidePresenterScopeFactory(fragmentProvider);
  }

  public static CoroutineScope providePresenterScope(ForumFragment fragment) {
    return Preconditions.checkNotNullFromProvides(ForumFragmentModule.providePresenterScope(fragment));
  }
}
