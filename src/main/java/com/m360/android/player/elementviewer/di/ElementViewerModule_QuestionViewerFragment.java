/*
 * Registers QuestionViewerFragment with dagger-android: its class keys a multibound map entry
 * pointing at the factory of a fragment-scoped subcomponent that installs QuestionViewerModule.
 */
package com.m360.android.player.elementviewer.di;

import com.m360.android.player.elementviewer.view.QuestionViewerFragment;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for QuestionViewerFragment: it declares the subcomponent that injects that fragment and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.class
)
public abstract class ElementViewerModule_QuestionViewerFragment {
  private ElementViewerModule_QuestionViewerFragment() {
  }

  /**
   * Not called at runtime; the binding makes the subcomponent factory the map value under
   * QuestionViewerFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionViewerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionViewerFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings in this subcomponent live once per injected fragment instance.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          QuestionViewerModule.class
      }
  )
  public interface QuestionViewerFragmentSubcomponent extends AndroidInjector<QuestionViewerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionViewerFragment> {
    }
  }
}
