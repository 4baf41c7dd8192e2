/*
 * Lets dagger-android inject QuestionDescriptionDialog: a parent component including this module
 * finds the dialog's factory by class and builds one subcomponent per dialog instance it injects.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.decription.di.QuestionDescriptionModule;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for QuestionDescriptionDialog: it declares the subcomponent that injects that dialog and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.class
)
public abstract class CourseElementsModule_QuestionDescriptionDialog {
  private CourseElementsModule_QuestionDescriptionDialog() {
  }

  /**
   * Dagger supplies this Factory because the subcomponent is declared by the module itself.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionDescriptionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionDescriptionDialogSubcomponent.Factory builder);

  /**
   * Only QuestionDescriptionModule is listed, with no lifecycle module; FragmentScoped bindings
   * are kept per dialog.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          QuestionDescriptionModule.class
      }
  )
  public interface QuestionDescriptionDialogSubcomponent extends AndroidInjector<QuestionDescriptionDialog> {
    // The dialog passed to create becomes injectable within its own graph.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionDescriptionDialog> {
    }
  }
}
