/*
 * Lets dagger-android inject TrueFalseQuestionFragment: once a parent component includes this
 * module, the fragment's class leads to the factory bound here, which builds the subcomponent that
 * injects it.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.truefalse.question.di.TrueFalseQuestionModule;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for TrueFalseQuestionFragment: it declares the subcomponent that injects that fragment and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_TrueFalseQuestionFragment {
  /**
   * Private: the module is never instantiated.
   */
  private CourseElementsModule_TrueFalseQuestionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TrueFalseQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrueFalseQuestionFragmentSubcomponent.Factory builder);

  /**
   * Only TrueFalseQuestionModule is listed, with no lifecycle module; FragmentScoped bindings are
   * kept per fragment.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          TrueFalseQuestionModule.class
      }
  )
  public interface TrueFalseQuestionFragmentSubcomponent extends AndroidInjector<TrueFalseQuestionFragment> {
    // The fragment given to create is itself injectable in its graph.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrueFalseQuestionFragment> {
    }
  }
}
