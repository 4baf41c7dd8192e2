/*
 * Fills the dependency fields of a CourseFragment from four providers that the injector keeps for
 * its whole life. injectMembers first passes the Android injector to the base fragment's injection
 * step. It then sets the presenter, the rich-text click listener and the config repository,
 * pulling one value from each provider on every call. The static inject methods each write a
 * single field and can be called on their own, without going through the providers.
 */
package com.m360.android.navigation.course.view;

import com.m360.android.navigation.course.CourseFragmentContract;
import com.m360.android.richtext.RichTextView;
import com.m360.mobile.config.core.ConfigRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CourseFragmentContract.Presenter> presenterProvider;

  private final Provider<RichTextView.OnClickListener> richTextViewOnClickListenerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public CourseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseFragmentContract.Presenter> presenterProvider,
      Provider<RichTextView.OnClickListener> richTextViewOnClickListenerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.richTextViewOnClickListenerProvider = richTextViewOnClickListenerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Entry point used in place of the constructor; it only stores the four providers and calls none
   * of them, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<CourseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourseFragmentContract.Presenter> presenterProvider,
      Provider<RichTextView.OnClickListener> richTextViewOnClickListenerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CourseFragment_MembersInjector(androidInjectorProvider, presenterProvider, richTextViewOnClickListenerProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    // The base fragment's injection runs first so the inherited Android injector is in place
    // before the fragment's own fields; every provider is read again on each call, so injecting
    // twice fetches fresh values from any unscoped binding.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRichTextViewOnClickListener(instance, richTextViewOnClickListenerProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectPresenter(CourseFragment instance,
      CourseFragmentContract.Presenter presenter) {
    // Plain field write: the fragment's presenter field must not be private for this to compile,
    // and a null argument is stored as it is.
    instance.presenter = presenter;
  }

  public static void injectRichTextViewOnClickListener(CourseFragment instance,
      RichTextView.OnClickListener richTextViewOnClickListener) {
    instance.richTextViewOnClickListener = richTextViewOnClickListener;
  }

  public static void injectConfigRepository(CourseFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
