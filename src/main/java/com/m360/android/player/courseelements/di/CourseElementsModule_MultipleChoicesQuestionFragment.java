/*
 * Lets dagger-android inject MultipleChoicesQuestionFragment: once a parent component includes
 * this module, the fragment's class leads its injector to the factory bound here. That factory
 * builds a subcomponent per fragment and injects it.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.multiplechoices.question.di.MultipleChoicesQuestionModule;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for MultipleChoicesQuestionFragment: it declares the subcomponent that injects that fragment and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_MultipleChoicesQuestionFragment {
  private CourseElementsModule_MultipleChoicesQuestionFragment() {
  }

  /**
   * This entry is what the class lookup finds; without it, injecting the fragment fails at run
   * time.
   */
  @Binds
  @IntoMap
  @ClassKey(MultipleChoicesQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultipleChoicesQuestionFragmentSubcomponent.Factory builder);

  /**
   * Members come from MultipleChoicesQuestionModule, LifecycleBoundScopeModule and the parent;
   * FragmentScoped bindings are shared only within one fragment's subcomponent.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          MultipleChoicesQuestionModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface MultipleChoicesQuestionFragmentSubcomponent extends AndroidInjector<MultipleChoicesQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultipleChoicesQuestionFragment> {
    }
  }
}
