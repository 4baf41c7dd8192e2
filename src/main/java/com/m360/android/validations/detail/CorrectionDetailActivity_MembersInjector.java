/*
 * Fills the injected fields of a CorrectionDetailActivity after the platform has created it. The
 * two providers are captured at construction. Every injectMembers call takes a fresh value from
 * each and writes it onto the given instance. The Android injector is set through the
 * DaggerAppCompatActivity injector first, then the rich text click listener. The static setter
 * writes the activity field directly, so that field must stay visible to this package.
 */
package com.m360.android.validations.detail;

import com.m360.android.richtext.RichTextViewOnClickListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a CorrectionDetailActivity that the platform already created.
 */
public final class CorrectionDetailActivity_MembersInjector implements MembersInjector<CorrectionDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RichTextViewOnClickListener> richTextViewClickListenerProvider;

  public CorrectionDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RichTextViewOnClickListener> richTextViewClickListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.richTextViewClickListenerProvider = richTextViewClickListenerProvider;
  }

  /**
   * Static factory so callers can build the injector from providers without calling the
   * constructor.
   */
  public static MembersInjector<CorrectionDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RichTextViewOnClickListener> richTextViewClickListenerProvider) {
    return new CorrectionDetailActivity_MembersInjector(androidInjectorProvider, richTextViewClickListenerProvider);
  }

  @Override
  public void injectMembers(CorrectionDetailActivity instance) {
    // The Android injector goes in before the listener; each get() may return a new instance,
    // depending on the provider's scope.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRichTextViewClickListener(instance, richTextViewClickListenerProvider.get());
  }

  /**
   * Assigns the field without checks; a null listener is stored as given.
   */
  public static void injectRichTextViewClickListener(CorrectionDetailActivity instance,
      RichTextViewOnClickListener richTextViewClickListener) {
    instance.richTextViewClickListener = richTextViewClickListener;
  }
}
