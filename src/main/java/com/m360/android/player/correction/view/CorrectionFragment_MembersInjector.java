/*
 * Fills the dependency fields of a CorrectionFragment from seven providers kept since
 * construction. injectMembers first gives the fragment its dispatching Android injector through
 * the DaggerFragment helper. It then takes one value from each remaining provider and passes it to
 * a matching static setter, which assigns the fragment's field directly. The public static setters
 * can also be called alone to set a single field without building the whole injector. Because the
 * setters write fields from another class in this package, those fields on CorrectionFragment
 * cannot be private.
 */
package com.m360.android.player.correction.view;

import com.m360.android.player.correction.CorrectionContract;
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract;
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract;
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.richtext.RichTextViewOnClickListener;
import com.m360.mobile.config.core.ConfigRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CorrectionFragment_MembersInjector implements MembersInjector<CorrectionFragment> {
  /**
   * Supplies the injector that the fragment's base class uses; it is the only provider not routed
   * through a setter of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CorrectionContract.Presenter> presenterProvider;

  private final Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider;

  private final Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider;

  private final Provider<RichTextViewOnClickListener> richTextClickListenerProvider;

  private final Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider;

  /**
   * Read last in injectMembers, so the config repository is the final field set on the fragment.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Only stores each provider without calling it, so no dependency is resolved until injectMembers
   * runs.
   */
  public CorrectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CorrectionContract.Presenter> presenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<RichTextViewOnClickListener> richTextClickListenerProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.reactionsPresenterProvider = reactionsPresenterProvider;
    this.forumHighlightPresenterProvider = forumHighlightPresenterProvider;
    this.richTextClickListenerProvider = richTextClickListenerProvider;
    this.reactionsBarDelegateProvider = reactionsBarDelegateProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, passing the seven providers through in the
   * same order.
   */
  public static MembersInjector<CorrectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CorrectionContract.Presenter> presenterProvider,
      Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider,
      Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider,
      Provider<RichTextViewOnClickListener> richTextClickListenerProvider,
      Provider<PlayerReactionsBarDelegate> reactionsBarDelegateProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CorrectionFragment_MembersInjector(androidInjectorProvider, presenterProvider, reactionsPresenterProvider, forumHighlightPresenterProvider, richTextClickListenerProvider, reactionsBarDelegateProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(CorrectionFragment instance) {
    // The base class's injector is set before the fragment's own fields. Every provider is asked
    // for a value on each call, so injecting the same fragment twice replaces all seven fields
    // with whatever the providers return at that time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectReactionsPresenter(instance, reactionsPresenterProvider.get());
    injectForumHighlightPresenter(instance, forumHighlightPresenterProvider.get());
    injectRichTextClickListener(instance, richTextClickListenerProvider.get());
    injectReactionsBarDelegate(instance, reactionsBarDelegateProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so a null argument leaves that field
   * null on the fragment.
   */
  public static void injectPresenter(CorrectionFragment instance,
      CorrectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReactionsPresenter(CorrectionFragment instance,
      ReactionsBarContract.Presenter reactionsPresenter) {
    instance.reactionsPresenter = reactionsPresenter;
  }

  public static void injectForumHighlightPresenter(CorrectionFragment instance,
      ForumHighlightsContract.Presenter forumHighlightPresenter) {
    instance.forumHighlightPresenter = forumHighlightPresenter;
  }

  public static void injectRichTextClickListener(CorrectionFragment instance,
      RichTextViewOnClickListener richTextClickListener) {
    instance.richTextClickListener = richTextClickListener;
  }

  public static void injectReactionsBarDelegate(CorrectionFragment instance,
      PlayerReactionsBarDelegate reactionsBarDelegate) {
    instance.reactionsBarDelegate = reactionsBarDelegate;
  }

  public static void injectConfigRepository(CorrectionFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
