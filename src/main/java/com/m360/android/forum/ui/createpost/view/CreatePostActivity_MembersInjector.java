/*
 * Fills the presenter and attachmentPicker fields of a CreatePostActivity. injectMembers takes
 * each value from its provider and assigns it straight to the field, so those fields must be
 * visible from this package. The static inject methods do the same assignment with a value already
 * in hand.
 */
package com.m360.android.forum.ui.createpost.view;

import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.forum.ui.createpost.CreatePostContract;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
  // Read once for each injection; whether two activities share a presenter depends on how the
  // component scopes it.
  private final Provider<CreatePostContract.Presenter> presenterProvider;

  private final Provider<AttachmentPicker> attachmentPickerProvider;

  public CreatePostActivity_MembersInjector(Provider<CreatePostContract.Presenter> presenterProvider,
      Provider<AttachmentPicker> attachmentPickerProvider) {
    this.presenterProvider = presenterProvider;
    this.attachmentPickerProvider = attachmentPickerProvider;
  }

  public static MembersInjector<CreatePostActivity> create(Provider<CreatePostContract.Presenter> presenterProvider,
      Provider<AttachmentPicker> attachmentPickerProvider) {
    return new CreatePostActivity_MembersInjector(presenterProvider, attachmentPickerProvider);
  }

  @Override
  public void injectMembers(CreatePostActivity instance) {
    // Presenter first, then picker; nothing in the activity is called, only its fields are set.
    injectPresenter(instance, presenterProvider.get());
    injectAttachmentPicker(instance, attachmentPickerProvider.get());
  }

  public static void injectPresenter(CreatePostActivity instance, CreatePostContract.Presenter presenter) {
    // A plain field write that replaces any presenter the activity already held.
    instance.presenter = presenter;
  }

  public static void injectAttachmentPicker(CreatePostActivity instance, AttachmentPicker attachmentPicker) {
    // A plain field write, with no check on the value passed.
    instance.attachmentPicker = attachmentPicker;
  }
}
