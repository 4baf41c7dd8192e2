/*
 * Lets Dagger build FeedFlowControllerImpl from two providers. create wraps the providers; get
 * draws a value from each one at the time of the call and passes both to newInstance. newInstance
 * is the one place that calls the constructor, so injected code and direct callers build the
 * controller the same way.
 */
package com.m360.android.flowcontroller;

import com.m360.android.media.ui.navigator.MediaPreviewStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FeedFlowControllerImpl; every get() builds a new flow controller on the
 * host given as its delegate.
 */
public final class FeedFlowControllerImpl_Factory implements Factory<FeedFlowControllerImpl> {
  private final Provider<FeedFlowControllerImpl.Delegate> delegateProvider;

  private final Provider<MediaPreviewStarter> mediaPreviewerStarterProvider;

  public FeedFlowControllerImpl_Factory(Provider<FeedFlowControllerImpl.Delegate> delegateProvider,
      Provider<MediaPreviewStarter> mediaPreviewerStarterProvider) {
    this.delegateProvider = delegateProvider;
    this.mediaPreviewerStarterProvider = mediaPreviewerStarterProvider;
  }

  @Override
  public FeedFlowControllerImpl get() {
    // Both providers are queried on every get. Whether the delegate or the starter is shared
    // between controllers therefore depends on how they are scoped, not on this factory.
    return newInstance(delegateProvider.get(), mediaPreviewerStarterProvider.get());
  }

  public static FeedFlowControllerImpl_Factory create(
      Provider<FeedFlowControllerImpl.Delegate> delegateProvider,
      Provider<MediaPreviewStarter> mediaPreviewerStarterProvider) {
    return new FeedFlowControllerImpl_Factory(delegateProvider, mediaPreviewerStarterProvider);
  }

  public static FeedFlowControllerImpl newInstance(FeedFlowControllerImpl.Delegate delegate,
      MediaPreviewStarter mediaPreviewerStarter) {
    return new FeedFlowControllerImpl(delegate, mediaPreviewerStarter);
  }
}
