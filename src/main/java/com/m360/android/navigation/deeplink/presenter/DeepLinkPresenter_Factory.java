/*
 * Builds a DeepLinkPresenter from five dependencies: its view, a coroutine scope, a flow
 * controller, a course navigator and a deep-link resolver. The providers are stored at
 * construction and read only inside get(), which fetches one value from each and forwards them to
 * newInstance. newInstance is the only place in this factory that calls the presenter constructor.
 * A change to that constructor's parameters must therefore be matched in newInstance's argument
 * list, in get() and in create.
 */
package com.m360.android.navigation.deeplink.presenter;

import com.m360.android.navigation.deeplink.DeepLinkContract;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver;
import com.m360.mobile.course.navigation.CourseNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DeepLinkPresenter_Factory implements Factory<DeepLinkPresenter> {
  private final Provider<DeepLinkContract.View> viewProvider;

  /**
   * Supplies the scope the presenter receives as uiScope; this factory does nothing to pick its
   * dispatcher or lifetime.
   */
  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<DeepLinkContract.FlowController> flowControllerProvider;

  private final Provider<CourseNavigator> courseNavigatorProvider;

  private final Provider<DeepLinkResolver> deepLinkResolverProvider;

  public DeepLinkPresenter_Factory(Provider<DeepLinkContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<DeepLinkContract.FlowController> flowControllerProvider,
      Provider<CourseNavigator> courseNavigatorProvider,
      Provider<DeepLinkResolver> deepLinkResolverProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.courseNavigatorProvider = courseNavigatorProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
  }

  @Override
  public DeepLinkPresenter get() {
    // The get() calls follow the constructor's parameter order; because Java evaluates arguments
    // left to right, the view is resolved first, and an exception from any provider leaves the
    // later ones unread.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), flowControllerProvider.get(), courseNavigatorProvider.get(), deepLinkResolverProvider.get());
  }

  public static DeepLinkPresenter_Factory create(Provider<DeepLinkContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<DeepLinkContract.FlowController> flowControllerProvider,
      Provider<CourseNavigator> courseNavigatorProvider,
      Provider<DeepLinkResolver> deepLinkResolverProvider) {
    return new DeepLinkPresenter_Factory(viewProvider, uiScopeProvider, flowControllerProvider, courseNavigatorProvider, deepLinkResolverProvider);
  }

  public static DeepLinkPresenter newInstance(DeepLinkContract.View view, CoroutineScope uiScope,
      DeepLinkContract.FlowController flowController, CourseNavigator courseNavigator,
      DeepLinkResolver deepLinkResolver) {
    return new DeepLinkPresenter(view, uiScope, flowController, courseNavigator, deepLinkResolver);
  }
}
