/*
 * Wires FillTheGapsQuestionFragment into dagger-android: the map entry bound here lets the
 * parent's injector find this fragment's factory by class and create a subcomponent for every
 * fragment it injects.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.fillthegaps.question.di.FillTheGapsQuestionModule;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for FillTheGapsQuestionFragment: it declares the subcomponent that injects that fragment and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_FillTheGapsQuestionFragment {
  /**
   * Never constructed; Dagger uses only the abstract binding.
   */
  private CourseElementsModule_FillTheGapsQuestionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FillTheGapsQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FillTheGapsQuestionFragmentSubcomponent.Factory builder);

  /**
   * LifecycleBoundScopeModule is listed before FillTheGapsQuestionModule, which changes nothing,
   * since Dagger ignores module order.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          LifecycleBoundScopeModule.class,
          FillTheGapsQuestionModule.class
      }
  )
  public interface FillTheGapsQuestionFragmentSubcomponent extends AndroidInjector<FillTheGapsQuestionFragment> {
    // create receives the fragment itself, which then becomes a binding inside the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FillTheGapsQuestionFragment> {
    }
  }
}
