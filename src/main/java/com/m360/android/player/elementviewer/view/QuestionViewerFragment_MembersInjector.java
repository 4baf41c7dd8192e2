/*
 * Fills the injected fields of a QuestionViewerFragment. These are the Android injector inherited
 * from DaggerFragment, a forum-highlights presenter, a reactions-bar presenter, a
 * PlayerReactionsBarDelegate and a CourseElementFragmentFactory. injectMembers reads each of its
 * five providers once per call and writes the results in a fixed order, base-class member first.
 * The writes go through static setters that assign the fragment's fields directly, and a component
 * that already holds the values can call those setters on their own.
 */
package com.m360.android.player.elementviewer.view;

import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract;
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory;
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract;
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QuestionViewerFragment_MembersInjector implements MembersInjector<QuestionViewerFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that is set on the DaggerFragment base class, not on a
   * field declared in QuestionViewerFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider;

  private final Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider;

  private final Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider;

  private final Provider<CourseElementFragmentFactory> fragmentFactoryProvider;

  public QuestionViewerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider,
      Provider<CourseElementFragmentFactory> fragmentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.forumHighlightPresenterProvider = forumHighlightPresenterProvider;
    this.reactionsPresenterProvider = reactionsPresenterProvider;
    this.reactionsBarDelegateProvider = reactionsBarDelegateProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  /**
   * Only stores the providers. No presenter, delegate or factory is created until injectMembers
   * runs, so create can be called before those dependencies are ready.
   */
  public static MembersInjector<QuestionViewerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider,
      Provider<CourseElementFragmentFactory> fragmentFactoryProvider) {
    return new QuestionViewerFragment_MembersInjector(androidInjectorProvider, forumHighlightPresenterProvider, reactionsPresenterProvider, reactionsBarDelegateProvider, fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(QuestionViewerFragment instance) {
    // The inherited member is set first. If any provider throws, the fields after it in this
    // sequence stay unset, so the fragment must not be used after a failed injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectForumHighlightPresenter(instance, forumHighlightPresenterProvider.get());
    injectReactionsPresenter(instance, reactionsPresenterProvider.get());
    injectReactionsBarDelegate(instance, reactionsBarDelegateProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static void injectForumHighlightPresenter(QuestionViewerFragment instance,
      ForumHighlightsContract.Presenter forumHighlightPresenter) {
    // Each setter assigns the field as given with no check, so the fields must be non-private in
    // QuestionViewerFragment and visible in this package.
    instance.forumHighlightPresenter = forumHighlightPresenter;
  }

  public static void injectReactionsPresenter(QuestionViewerFragment instance,
      ReactionsBarContract.Presenter reactionsPresenter) {
    instance.reactionsPresenter = reactionsPresenter;
  }

  public static void injectReactionsBarDelegate(QuestionViewerFragment instance,
      PlayerReactionsBarDelegate reactionsBarDelegate) {
    instance.reactionsBarDelegate = reactionsBarDelegate;
  }

  public static void injectFragmentFactory(QuestionViewerFragment instance,
      CourseElementFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
