/*
 * Registers an injector factory for ClassroomFragment in the map of factories keyed by class. The
 * parent graph's dispatching injector can then build a fragment-scoped subcomponent whenever a
 * ClassroomFragment asks to be injected.
 */
package com.m360.android.navigation.program.modules.di;

import com.m360.android.classroom.ui.ClassroomFragment;
import com.m360.android.util.di.FragmentScoped;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for ClassroomFragment: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ProgramModulesModule_ClassroomModuleFragment.ClassroomFragmentSubcomponent.class
)
public abstract class ProgramModulesModule_ClassroomModuleFragment {
  /**
   * Never instantiated; the class only carries declarations.
   */
  private ProgramModulesModule_ClassroomModuleFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ClassroomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassroomFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScoped live once per ClassroomFragment instance.
   */
  @FragmentScoped
  @Subcomponent
  public interface ClassroomFragmentSubcomponent extends AndroidInjector<ClassroomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClassroomFragment> {
    }
  }
}
