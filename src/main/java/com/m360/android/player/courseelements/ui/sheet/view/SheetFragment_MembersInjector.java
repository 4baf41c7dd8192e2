/*
 * Fills the injectable fields of a SheetFragment for Dagger. injectMembers first hands the
 * fragment its DispatchingAndroidInjector through DaggerFragment_MembersInjector, then sets the
 * sheet presenter, forum-highlights presenter, reactions-bar presenter, rich-text click listener
 * and reactions-bar delegate in that order. Each static injectX helper writes one field directly,
 * so those fields must stay visible to this package for this class to compile.
 */
package com.m360.android.player.courseelements.ui.sheet.view;

import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract;
import com.m360.android.player.courseelements.ui.sheet.SheetContract;
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract;
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.richtext.RichTextView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field plus one for the Android injector; nothing is obtained
 * from them until injectMembers runs.
 */
public final class SheetFragment_MembersInjector implements MembersInjector<SheetFragment> {
  /**
   * Supplies the injector stored on the DaggerFragment base part of the fragment rather than on
   * one of SheetFragment's own fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SheetContract.Presenter> presenterProvider;

  private final Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider;

  private final Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider;

  private final Provider<RichTextView.OnClickListener> richTextClickListenerProvider;

  private final Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider;

  /**
   * Only stores the providers; a single injector can then fill any number of fragment instances.
   */
  public SheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SheetContract.Presenter> presenterProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<RichTextView.OnClickListener> richTextClickListenerProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.forumHighlightPresenterProvider = forumHighlightPresenterProvider;
    this.reactionsPresenterProvider = reactionsPresenterProvider;
    this.richTextClickListenerProvider = richTextClickListenerProvider;
    this.reactionsBarDelegateProvider = reactionsBarDelegateProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<SheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SheetContract.Presenter> presenterProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<RichTextView.OnClickListener> richTextClickListenerProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider) {
    return new SheetFragment_MembersInjector(androidInjectorProvider, presenterProvider, forumHighlightPresenterProvider, reactionsPresenterProvider, richTextClickListenerProvider, reactionsBarDelegateProvider);
  }

  @Override
  public void injectMembers(SheetFragment instance) {
    // The field from the DaggerFragment base is set before any of the fragment's own fields, so
    // the base part is filled first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is resolved just before its own assignment, so if one throws, every field
    // after it stays unset.
    injectPresenter(instance, presenterProvider.get());
    injectForumHighlightPresenter(instance, forumHighlightPresenterProvider.get());
    injectReactionsPresenter(instance, reactionsPresenterProvider.get());
    injectRichTextClickListener(instance, richTextClickListenerProvider.get());
    injectReactionsBarDelegate(instance, reactionsBarDelegateProvider.get());
  }

  /**
   * Plain assignment with no check; calling it again on the same fragment replaces the earlier
   * presenter.
   */
  public static void injectPresenter(SheetFragment instance, SheetContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectForumHighlightPresenter(SheetFragment instance,
      ForumHighlightsContract.Presenter forumHighlightPresenter) {
    instance.forumHighlightPresenter = forumHighlightPresenter;
  }

  public static void injectReactionsPresenter(SheetFragment instance,
      ReactionsBarContract.Presenter reactionsPresenter) {
    instance.reactionsPresenter = reactionsPresenter;
  }

  public static void injectRichTextClickListener(SheetFragment instance,
      RichTextView.OnClickListener richTextClickListener) {
    instance.richTextClickListener = richTextClickListener;
  }

  /**
   * Can be called alone to set only this field without running the rest of injectMembers.
   */
  public static void injectReactionsBarDelegate(SheetFragment instance,
      PlayerReactionsBarDelegate reactionsBarDelegate) {
    instance.reactionsBarDelegate = reactionsBarDelegate;
  }
}
