/*
 * Lets dagger-android inject SelectLinkerDialog: the parent injector looks up the dialog's class
 * in the map this module contributes to, then uses the factory found there to build and run a
 * subcomponent.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerDialog;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for SelectLinkerDialog: it declares the subcomponent that injects that dialog and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.class
)
public abstract class CourseElementsModule_LinkerQuestionDialog {
  private CourseElementsModule_LinkerQuestionDialog() {
  }

  @Binds
  @IntoMap
  @ClassKey(SelectLinkerDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectLinkerDialogSubcomponent.Factory builder);

  /**
   * No modules: the dialog's fields can only be filled from the parent component's bindings and
   * the dialog instance itself.
   */
  @FragmentScoped
  @Subcomponent
  public interface SelectLinkerDialogSubcomponent extends AndroidInjector<SelectLinkerDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectLinkerDialog> {
    }
  }
}
