/*
 * A Factory that takes CreatePostActivity from its provider and hands it to
 * CreatePostModule.providePresenterScope, which returns the CoroutineScope of the composer's
 * presenter. The activity is read anew on each get(), and no scope is kept here.
 */
package com.m360.android.forum.ui.createpost.di;

import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePostModule_ProvidePresenterScopeFactory implements Factory<CoroutineScope> {
  // Yields the activity being injected; the module method takes it as its lifecycle parameter.
  private final Provider<CreatePostActivity> lifecycleProvider;

  public CreatePostModule_ProvidePresenterScopeFactory(Provider<CreatePostActivity> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each call asks the module again, so sharing the scope depends on how the component scopes
    // this binding.
    return providePresenterScope(lifecycleProvider.get());
  }

  public static CreatePostModule_ProvidePresenterScopeFactory create(Provider<CreatePostActivity> lifecycleProvider) {
    return new CreatePostModule_ProvidePresenterScopeFactory(lifecycleProvider);
  }

  public static CoroutineScope providePresenterScope(CreatePostActivity lifecycle) {
    // Throws if the module returns null, which its non-null return type rules out.
    return Preconditions.checkNotNullFromProvides(CreatePostModule.providePresenterScope(lifecycle));
  }
}
