/*
 * Fills a ForumFragment's injected fields from six providers. The constructor or create only
 * stores the providers; injectMembers asks each one for a value at injection time and writes it
 * into the fragment through the static inject methods. Those methods can also be called alone to
 * set one field. The base fragment's Android injector is set first, through DaggerFragment's
 * injector, then the forum presenter, create-post presenter, attachment picker, adapter and
 * adapter listener. Nothing is kept here between injections: each call runs get() again, so
 * whether two fragments share a presenter rests on the providers.
 */
package com.m360.android.forum.ui.forum.view;

import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.forum.ui.createpost.CreatePostContract;
import com.m360.android.forum.ui.forum.ForumContract;
import com.m360.android.forum.ui.forum.view.adapter.ForumRecyclerAdapter;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForumFragment_MembersInjector implements MembersInjector<ForumFragment> {
  // One provider per injected field; none of them is read before injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ForumContract.Presenter> forumPresenterProvider;

  private final Provider<CreatePostContract.Presenter> createPostPresenterProvider;

  private final Provider<AttachmentPicker> attachmentPickerProvider;

  private final Provider<ForumRecyclerAdapter> adapterProvider;

  private final Provider<ForumAdapterListener> adapterListenerProvider;

  public ForumFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForumContract.Presenter> forumPresenterProvider,
      Provider<CreatePostContract.Presenter> createPostPresenterProvider,
      Provider<AttachmentPicker> attachmentPickerProvider, Provider<ForumRecyclerAdapter> adapterProvider,
      Provider<ForumAdapterListener> adapterListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.forumPresenterProvider = forumPresenterProvider;
    this.createPostPresenterProvider = createPostPresenterProvider;
    this.attachmentPickerProvider = attachmentPickerProvider;
    this.adapterProvider = adapterProvider;
    this.adapterListenerProvider = adapterListenerProvider;
  }

  // Builds the same injector as the constructor, with the providers in the same order.
  public static MembersInjector<ForumFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForumContract.Presenter> forumPresenterProvider,
      Provider<CreatePostContract.Presenter> createPostPresenterProvider,
      Provider<AttachmentPicker> attachmentPickerProvider, Provider<ForumRecyclerAdapter> adapterProvider,
      Provider<ForumAdapterListener> adapterListenerProvider) {
    return new ForumFragment_MembersInjector(androidInjectorProvider, forumPresenterProvider, createPostPresenterProvider, attachmentPickerProvider, adapterProvider, adapterListenerProvider);
  }

  @Override
  public void injectMembers(ForumFragment instance) {
    // The inherited Android injector is set through DaggerFragment's own injector, so the base
    // class's field is filled along with the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectForumPresenter(instance, forumPresenterProvider.get());
    injectCreatePostPresenter(instance, createPostPresenterProvider.get());
    injectAttachmentPicker(instance, attachmentPickerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAdapterListener(instance, adapterListenerProvider.get());
  }

  // Writes straight to the fragment's field, so that field can't be private; the same holds for
  // each inject method below.
  public static void injectForumPresenter(ForumFragment instance, ForumContract.Presenter forumPresenter) {
    instance.forumPresenter = forumPresenter;
  }

  public static void injectCreatePostPresenter(ForumFragment instance,
      CreatePostContract.Presenter createPostPresenter) {
    instance.createPostPresenter = createPostPresenter;
  }

  public static void injectAttachmentPicker(ForumFragment instance, AttachmentPicker attachmentPicker) {
    instance.attachmentPicker = attachmentPicker;
  }

  public static void injectAdapter(ForumFragment instance, ForumRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAdapterListener(ForumFragment instance, ForumAdapterListener adapterListener) {
    instance.adapterListener = adapterListener;
  }
}
