/*
 * Registers ReactionSummaryDialogFragment for injection: its class key selects this factory, which
 * creates a subcomponent for one dialog fragment whose fields come from ReactionSummaryModule,
 * LifecycleBoundScopeModule and the parent graph.
 */
package com.m360.android.di;

import com.m360.android.player.courseplayer.ui.reactions.summary.summary.di.ReactionSummaryModule;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for ReactionSummaryDialogFragment: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.class
)
public abstract class ActivityBindingModule_ReactionSummaryFragment {
  private ActivityBindingModule_ReactionSummaryFragment() {
  }

  /**
   * The key is ReactionSummaryDialogFragment itself, so lookup matches only instances of exactly
   * that class, not of a superclass or subclass.
   */
  @Binds
  @IntoMap
  @ClassKey(ReactionSummaryDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReactionSummaryDialogFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(
      modules = {
          ReactionSummaryModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface ReactionSummaryDialogFragmentSubcomponent extends AndroidInjector<ReactionSummaryDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReactionSummaryDialogFragment> {
    }
  }
}
