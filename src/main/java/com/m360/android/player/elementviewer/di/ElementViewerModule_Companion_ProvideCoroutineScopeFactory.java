/*
 * Supplies the CoroutineScope for the element viewer by handing the activity, fetched from its
 * provider on each get, to ElementViewerModule.Companion.provideCoroutineScope.
 */
package com.m360.android.player.elementviewer.di;

import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class ElementViewerModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<ElementViewerActivity> lifecycleProvider;

  public ElementViewerModule_Companion_ProvideCoroutineScopeFactory(Provider<ElementViewerActivity> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(lifecycleProvider.get());
  }

  public static ElementViewerModule_Companion_ProvideCoroutineScopeFactory create(Provider<ElementViewerActivity> lifecycleProvider) {
    return new ElementViewerModule_Companion_ProvideCoroutineScopeFactory(lifecycleProvider);
  }

  /**
   * The activity is passed as the lifecycle argument; a null result from the module throws a
   * NullPointerException through checkNotNullFromProvides instead of reaching injection.
   */
  public static CoroutineScope provideCoroutineScope(ElementViewerActivity lifecycle) {
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.Companion.provideCoroutineScope(lifecycle));
  }
}
