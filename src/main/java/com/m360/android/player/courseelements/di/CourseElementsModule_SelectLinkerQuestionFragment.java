/*
 * Registers a per-fragment injector for SelectLinkerQuestionFragment. The bound subcomponent
 * factory is put into a map keyed by the fragment's class, so Android injection can look it up
 * from the fragment's runtime class.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.linker.di.LinkerQuestionModule;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_SelectLinkerQuestionFragment {
  /**
   * The private constructor on an abstract class means this type only carries binding declarations
   * and is never instantiated.
   */
  private CourseElementsModule_SelectLinkerQuestionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SelectLinkerQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectLinkerQuestionFragmentSubcomponent.Factory builder);

  /**
   * Each injected SelectLinkerQuestionFragment gets its own subcomponent built with
   * LinkerQuestionModule and LifecycleBoundScopeModule, and its FragmentScoped bindings last as
   * long as that subcomponent.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          LinkerQuestionModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface SelectLinkerQuestionFragmentSubcomponent extends AndroidInjector<SelectLinkerQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectLinkerQuestionFragment> {
    }
  }
}
