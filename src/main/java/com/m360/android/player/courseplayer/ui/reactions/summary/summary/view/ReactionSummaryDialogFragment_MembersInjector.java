/*
 * Implements Dagger's MembersInjector for the summary dialog fragment. It holds one provider per
 * injected field, and injectMembers asks each provider for a value and writes it into the
 * instance: first the base class's Android injector, then presenter, then flowController.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.view;

import com.m360.android.flowcontroller.FlowController;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import javax.inject.Provider;

public final class ReactionSummaryDialogFragment_MembersInjector implements MembersInjector<ReactionSummaryDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ReactionSummaryContract.Presenter> presenterProvider;

  private final Provider<FlowController> flowControllerProvider;

  /**
   * The providers are stored rather than their values, so values are fetched on each injectMembers
   * call and not at construction.
   */
  public ReactionSummaryDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReactionSummaryContract.Presenter> presenterProvider,
      Provider<FlowController> flowControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<ReactionSummaryDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReactionSummaryContract.Presenter> presenterProvider,
      Provider<FlowController> flowControllerProvider) {
    return new ReactionSummaryDialogFragment_MembersInjector(androidInjectorProvider, presenterProvider, flowControllerProvider);
  }

  @Override
  public void injectMembers(ReactionSummaryDialogFragment instance) {
    // The Android injector is set through the base class's own injector, since that field belongs
    // to DaggerDialogFragment.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
  }

  /**
   * This is static, so a single field can be written into an instance without building the whole
   * injector.
   */
  public static void injectPresenter(ReactionSummaryDialogFragment instance,
      ReactionSummaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowController(ReactionSummaryDialogFragment instance,
      FlowController flowController) {
    instance.flowController = flowController;
  }
}
