/*
 * Injects a MediaFragment's dependencies into its fields once the fragment has been created. The
 * stored providers cover the Android injector, the media presenter, the forum highlights
 * presenter, the reactions bar presenter and the player reactions bar delegate. injectMembers
 * resolves each provider in turn. It routes the Android injector to the DaggerFragment members
 * injector and every other value to one of this class's static setters, which assign the matching
 * field directly.
 */
package com.m360.android.player.courseelements.ui.media.view;

import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract;
import com.m360.android.player.courseelements.ui.media.MediaContract;
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract;
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MediaFragment_MembersInjector implements MembersInjector<MediaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MediaContract.Presenter> presenterProvider;

  private final Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider;

  private final Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider;

  private final Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider;

  public MediaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MediaContract.Presenter> presenterProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.forumHighlightPresenterProvider = forumHighlightPresenterProvider;
    this.reactionsPresenterProvider = reactionsPresenterProvider;
    this.reactionsBarDelegateProvider = reactionsBarDelegateProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<MediaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MediaContract.Presenter> presenterProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider) {
    return new MediaFragment_MembersInjector(androidInjectorProvider, presenterProvider, forumHighlightPresenterProvider, reactionsPresenterProvider, reactionsBarDelegateProvider);
  }

  /**
   * Providers are resolved and fields set one at a time in the order written: Android injector,
   * media presenter, forum highlights presenter, reactions presenter, reactions bar delegate. If a
   * provider throws, fields already set stay set and later ones stay untouched. Every call fetches
   * new values and overwrites earlier ones.
   */
  @Override
  public void injectMembers(MediaFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectForumHighlightPresenter(instance, forumHighlightPresenterProvider.get());
    injectReactionsPresenter(instance, reactionsPresenterProvider.get());
    injectReactionsBarDelegate(instance, reactionsBarDelegateProvider.get());
  }

  /**
   * These setters assign fields with no null check, so a null dependency is stored as it is. The
   * fields must be accessible from this package.
   */
  public static void injectPresenter(MediaFragment instance, MediaContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectForumHighlightPresenter(MediaFragment instance,
      ForumHighlightsContract.Presenter forumHighlightPresenter) {
    instance.forumHighlightPresenter = forumHighlightPresenter;
  }

  public static void injectReactionsPresenter(MediaFragment instance,
      ReactionsBarContract.Presenter reactionsPresenter) {
    instance.reactionsPresenter = reactionsPresenter;
  }

  public static void injectReactionsBarDelegate(MediaFragment instance,
      PlayerReactionsBarDelegate reactionsBarDelegate) {
    instance.reactionsBarDelegate = reactionsBarDelegate;
  }
}
