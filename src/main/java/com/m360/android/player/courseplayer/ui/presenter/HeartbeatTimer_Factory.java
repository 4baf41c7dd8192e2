/*
 * Dagger factory for HeartbeatTimer. It keeps providers for the activity scope, the lifecycle and
 * HeartbeatInteractor, and each get() reads them in that order to build a new timer with its own
 * listener set and job. This factory caches nothing.
 */
package com.m360.android.player.courseplayer.ui.presenter;

import androidx.lifecycle.Lifecycle;
import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeartbeatTimer_Factory implements Factory<HeartbeatTimer> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<HeartbeatInteractor> heartbeatInteractorProvider;

  public HeartbeatTimer_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<HeartbeatInteractor> heartbeatInteractorProvider) {
    this.scopeProvider = scopeProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.heartbeatInteractorProvider = heartbeatInteractorProvider;
  }

  @Override
  public HeartbeatTimer get() {
    return newInstance(scopeProvider.get(), lifecycleProvider.get(), heartbeatInteractorProvider.get());
  }

  public static HeartbeatTimer_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<HeartbeatInteractor> heartbeatInteractorProvider) {
    return new HeartbeatTimer_Factory(scopeProvider, lifecycleProvider, heartbeatInteractorProvider);
  }

  // Lets a component build the timer from values it already holds; either way, the new timer
  // starts with no listeners and no running job.
  public static HeartbeatTimer newInstance(CoroutineScope scope, Lifecycle lifecycle, HeartbeatInteractor heartbeatInteractor) {
    return new HeartbeatTimer(scope, lifecycle, heartbeatInteractor);
  }
}
