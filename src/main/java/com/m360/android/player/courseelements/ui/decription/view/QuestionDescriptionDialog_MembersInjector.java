/*
 * Fills QuestionDescriptionDialog's three injected fields from Dagger providers: the Android
 * injector through DaggerDialogFragment's helper, then the presenter, then the rich text click
 * listener. The constructor and create only hold the providers. The static inject methods let a
 * component set a single field without a full injector.
 */
package com.m360.android.player.courseelements.ui.decription.view;

import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract;
import com.m360.android.richtext.RichTextViewOnClickListener;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import javax.inject.Provider;

public final class QuestionDescriptionDialog_MembersInjector implements MembersInjector<QuestionDescriptionDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<QuestionDescriptionContract.Presenter> presenterProvider;

  private final Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider;

  public QuestionDescriptionDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<QuestionDescriptionContract.Presenter> presenterProvider,
      Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.richTextViewOnClickListenerProvider = richTextViewOnClickListenerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers don't depend on this class.
   */
  public static MembersInjector<QuestionDescriptionDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<QuestionDescriptionContract.Presenter> presenterProvider,
      Provider<RichTextViewOnClickListener> richTextViewOnClickListenerProvider) {
    return new QuestionDescriptionDialog_MembersInjector(androidInjectorProvider, presenterProvider, richTextViewOnClickListenerProvider);
  }

  @Override
  public void injectMembers(QuestionDescriptionDialog instance) {
    // The order is fixed: Android injector, then presenter, then listener. Each provider is asked
    // once per injectMembers call.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRichTextViewOnClickListener(instance, richTextViewOnClickListenerProvider.get());
  }

  /**
   * Assigns the field directly, so presenter can't be private on the dialog.
   */
  public static void injectPresenter(QuestionDescriptionDialog instance, QuestionDescriptionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the listener the same way; onViewCreated later hands it to the rich text view.
   */
  public static void injectRichTextViewOnClickListener(QuestionDescriptionDialog instance, RichTextViewOnClickListener richTextViewOnClickListener) {
    instance.richTextViewOnClickListener = richTextViewOnClickListener;
  }
}
