/*
 * Supplies the Activity for the forum screen's dependencies by passing the fragment from
 * fragmentProvider to ForumFragmentModule.provideActivity. Nothing is kept here: each get() asks
 * the provider for the fragment again and calls the module again. If the module returns null, an
 * exception is thrown instead of handing null to injected code.
 */
package com.m360.android.forum.ui.forum.di;

import android.app.Activity;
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
public final class ForumFragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final Provider<ForumFragment> fragmentProvider;

  public ForumFragmentModule_ProvideActivityFactory(Provider<ForumFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(fragmentProvider.get());
  }

  public static ForumFragmentModule_ProvideActivityFactory create(Provider<ForumFragment> fragmentProvider) {
    return new ForumFragmentModule_ProvideActivityFactory(fragmentProvider);
  }

  public static Activity provideActivity(ForumFragment fragment) {
    return Preconditions.checkNotNullFromProvides(ForumFragmentModule.provideActivity(fragment));
  }
}
