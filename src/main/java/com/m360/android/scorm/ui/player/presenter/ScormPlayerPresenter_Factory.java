/*
 * Builds ScormPlayerPresenter from nine providers, one per constructor parameter. The providers
 * are held in fields and resolved again on every get(). Each get() therefore creates a new
 * presenter with fresh instances of whatever the bindings leave unscoped. The argument order in
 * newInstance must match the presenter's constructor exactly. The static create and newInstance
 * let the component either keep a factory or build the presenter directly from instances it
 * already holds.
 */
package com.m360.android.scorm.ui.player.presenter;

import com.m360.android.player.courseplayer.core.interactor.StopCoursePlayerInteractor;
import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer;
import com.m360.android.scorm.core.boundary.ScormServer;
import com.m360.android.scorm.core.interactor.launch.LaunchScormInteractor;
import com.m360.android.scorm.core.interactor.resource.GetScormResourceInteractor;
import com.m360.android.scorm.core.interactor.update.UpdateScormDataInteractor;
import com.m360.android.scorm.core.interactor.update.UpdateScormLastActivityInteractor;
import com.m360.android.scorm.ui.player.ScormPlayerContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScormPlayerPresenter_Factory implements Factory<ScormPlayerPresenter> {
  // Yields the view the presenter keeps for all its callbacks, whichever ScormPlayerContract.View
  // the component binds.
  private final Provider<ScormPlayerContract.View> viewProvider;

  private final Provider<StopCoursePlayerInteractor> stopCoursePlayerInteractorProvider;

  // Unless its binding is scoped, each presenter gets its own timer. The presenter registers
  // itself as the timer's listener in start and removes itself in stop.
  private final Provider<HeartbeatTimer> heartbeatTimerProvider;

  private final Provider<LaunchScormInteractor> launchScormInteractorProvider;

  private final Provider<UpdateScormDataInteractor> updateScormDataInteractorProvider;

  private final Provider<UpdateScormLastActivityInteractor> updateScormLastActivityInteractorProvider;

  private final Provider<GetScormResourceInteractor> getScormResourceInteractorProvider;

  // May yield null, because the ScormServer provider in the di package has no null check and the
  // presenter's parameter is nullable.
  private final Provider<ScormServer> scormServerProvider;

  // Goes to the constructor parameter qualified as activityScope. The presenter delegates
  // CoroutineScope to it, so every launch the presenter makes runs in this scope.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  // Takes the providers in the same order as the presenter's constructor parameters.
  public ScormPlayerPresenter_Factory(Provider<ScormPlayerContract.View> viewProvider,
      Provider<StopCoursePlayerInteractor> stopCoursePlayerInteractorProvider,
      Provider<HeartbeatTimer> heartbeatTimerProvider,
      Provider<LaunchScormInteractor> launchScormInteractorProvider,
      Provider<UpdateScormDataInteractor> updateScormDataInteractorProvider,
      Provider<UpdateScormLastActivityInteractor> updateScormLastActivityInteractorProvider,
      Provider<GetScormResourceInteractor> getScormResourceInteractorProvider,
      Provider<ScormServer> scormServerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.viewProvider = viewProvider;
    this.stopCoursePlayerInteractorProvider = stopCoursePlayerInteractorProvider;
    this.heartbeatTimerProvider = heartbeatTimerProvider;
    this.launchScormInteractorProvider = launchScormInteractorProvider;
    this.updateScormDataInteractorProvider = updateScormDataInteractorProvider;
    this.updateScormLastActivityInteractorProvider = updateScormLastActivityInteractorProvider;
    this.getScormResourceInteractorProvider = getScormResourceInteractorProvider;
    this.scormServerProvider = scormServerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ScormPlayerPresenter get() {
    // The nine get() calls happen in parameter order before construction, so a provider that
    // throws stops the presenter from being built.
    return newInstance(viewProvider.get(), stopCoursePlayerInteractorProvider.get(), heartbeatTimerProvider.get(), launchScormInteractorProvider.get(), updateScormDataInteractorProvider.get(), updateScormLastActivityInteractorProvider.get(), getScormResourceInteractorProvider.get(), scormServerProvider.get(), coroutineScopeProvider.get());
  }

  public static ScormPlayerPresenter_Factory create(Provider<ScormPlayerContract.View> viewProvider,
      Provider<StopCoursePlayerInteractor> stopCoursePlayerInteractorProvider,
      Provider<HeartbeatTimer> heartbeatTimerProvider,
      Provider<LaunchScormInteractor> launchScormInteractorProvider,
      Provider<UpdateScormDataInteractor> updateScormDataInteractorProvider,
      Provider<UpdateScormLastActivityInteractor> updateScormLastActivityInteractorProvider,
      Provider<GetScormResourceInteractor> getScormResourceInteractorProvider,
      Provider<ScormServer> scormServerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new ScormPlayerPresenter_Factory(viewProvider, stopCoursePlayerInteractorProvider, heartbeatTimerProvider, launchScormInteractorProvider, updateScormDataInteractorProvider, updateScormLastActivityInteractorProvider, getScormResourceInteractorProvider, scormServerProvider, coroutineScopeProvider);
  }

  public static ScormPlayerPresenter newInstance(ScormPlayerContract.View view, StopCoursePlayerInteractor stopCoursePlayerInteractor, HeartbeatTimer heartbeatTimer, LaunchScormInteractor launchScormInteractor, UpdateScormDataInteractor updateScormDataInteractor, UpdateScormLastActivityInteractor updateScormLastActivityInteractor, GetScormResourceInteractor getScormResourceInteractor, ScormServer scormServer, CoroutineScope coroutineScope) {
    // Passes scormServer through as given, null included.
    return new ScormPlayerPresenter(view, stopCoursePlayerInteractor, heartbeatTimer, launchScormInteractor, updateScormDataInteractor, updateScormLastActivityInteractor, getScormResourceInteractor, scormServer, coroutineScope);
  }
}
