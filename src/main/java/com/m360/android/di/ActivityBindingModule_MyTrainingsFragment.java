/*
 * Wires MyTrainingsFragment into the class-keyed injector map; each injection creates a fresh
 * subcomponent for that fragment, backed by MyTrainingsModule, LifecycleBoundScopeModule and
 * whatever the parent component exposes.
 */
package com.m360.android.di;

import com.m360.android.mytrainings.di.MyTrainingsModule;
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for MyTrainingsFragment: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_MyTrainingsFragment.MyTrainingsFragmentSubcomponent.class
)
public abstract class ActivityBindingModule_MyTrainingsFragment {
  private ActivityBindingModule_MyTrainingsFragment() {
  }

  /**
   * The factory is stored under the exact class; duplicates of this key anywhere in the graph fail
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MyTrainingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyTrainingsFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(
      modules = {
          MyTrainingsModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface MyTrainingsFragmentSubcomponent extends AndroidInjector<MyTrainingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyTrainingsFragment> {
    }
  }
}
