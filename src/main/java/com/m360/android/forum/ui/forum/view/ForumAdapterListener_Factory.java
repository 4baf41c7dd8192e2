/*
 * Builds a ForumAdapterListener from four providers: the activity, the flow controller, the forum
 * presenter and the resources repository. Each call to get() resolves every provider again and
 * passes the results to newInstance, so every call yields a new listener. create wraps the
 * providers without resolving them.
 */
package com.m360.android.forum.ui.forum.view;

import android.app.Activity;
import com.m360.android.core.resources.data.ResourcesRepository;
import com.m360.android.forum.ui.forum.ForumContract;
import com.m360.android.forum.ui.forum.ForumFlowController;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForumAdapterListener_Factory implements Factory<ForumAdapterListener> {
  private final Provider<Activity> activityProvider;

  private final Provider<ForumFlowController> flowControllerProvider;

  private final Provider<ForumContract.Presenter> presenterProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public ForumAdapterListener_Factory(Provider<Activity> activityProvider,
      Provider<ForumFlowController> flowControllerProvider,
      Provider<ForumContract.Presenter> presenterProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.presenterProvider = presenterProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public ForumAdapterListener get() {
    // Providers are resolved in constructor order, and only when a listener is requested, not when
    // the factory is created.
    return newInstance(activityProvider.get(), flowControllerProvider.get(), presenterProvider.get(), resourcesRepositoryProvider.get());
  }

  public static ForumAdapterListener_Factory create(Provider<Activity> activityProvider,
      Provider<ForumFlowController> flowControllerProvider,
      Provider<ForumContract.Presenter> presenterProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new ForumAdapterListener_Factory(activityProvider, flowControllerProvider, presenterProvider, resourcesRepositoryProvider);
  }

  // Lets callers that already hold the four values build a listener without any providers.
  public static ForumAdapterListener newInstance(Activity activity, ForumFlowController flowController,
      ForumContract.Presenter presenter, ResourcesRepository resourcesRepository) {
    return new ForumAdapterListener(activity, flowController, presenter, resourcesRepository);
  }
}
