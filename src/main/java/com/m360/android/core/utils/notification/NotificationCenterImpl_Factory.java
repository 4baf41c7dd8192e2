/*
 * Creates NotificationCenterImpl instances for Dagger; the factory keeps only a Context provider,
 * each get() reads a Context from it and constructs a new NotificationCenterImpl, and
 * newInstance() takes a Context directly.
 */
package com.m360.android.core.utils.notification;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationCenterImpl_Factory implements Factory<NotificationCenterImpl> {
  private final Provider<Context> contextProvider;

  public NotificationCenterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationCenterImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationCenterImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificationCenterImpl_Factory(contextProvider);
  }

  public static NotificationCenterImpl newInstance(Context context) {
    return new NotificationCenterImpl(context);
  }
}
