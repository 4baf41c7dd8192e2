/*
 * Creates KoinInitializer instances from the Application and a provider of
 * RichTextViewOnClickListener. get resolves the Application immediately but hands the listener
 * provider over unresolved. The initializer therefore controls if and when a listener is obtained.
 */
package com.m360.android.di;

import android.app.Application;

import com.m360.android.richtext.RichTextViewOnClickListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KoinInitializer_Factory implements Factory<KoinInitializer> {
  private final Provider<Application> applicationProvider;

  private final Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider;

  public KoinInitializer_Factory(Provider<Application> applicationProvider,
      Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider) {
    this.applicationProvider = applicationProvider;
    this.richTextViewOnClickListenerProvider = richTextViewOnClickListenerProvider;
  }

  @Override
  public KoinInitializer get() {
    // Passing the Provider rather than its value defers creating the listener until the
    // initializer asks for it. A constructor call cannot return null, so no null check is applied.
    return newInstance(applicationProvider.get(), richTextViewOnClickListenerProvider);
  }

  public static KoinInitializer_Factory create(Provider<Application> applicationProvider,
      Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider) {
    return new KoinInitializer_Factory(applicationProvider, richTextViewOnClickListenerProvider);
  }

  public static KoinInitializer newInstance(Application application,
      Provider<RichTextViewOnClickListener> richTextViewOnClickListener) {
    return new KoinInitializer(application, richTextViewOnClickListener);
  }
}
