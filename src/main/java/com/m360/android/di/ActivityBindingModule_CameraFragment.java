/*
 * A Dagger module that lets dagger-android inject CameraFragment. The nested subcomponent performs
 * the injection, and its factory is bound into the injector map under the fragment's class.
 */
package com.m360.android.di;

import com.m360.android.attachments.camera.di.CameraModule;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for CameraFragment: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.class
)
public abstract class ActivityBindingModule_CameraFragment {
  /**
   * Never instantiated; Dagger only reads the annotations.
   */
  private ActivityBindingModule_CameraFragment() {
  }

  /**
   * The dispatching injector looks up this map entry by CameraFragment.class to create a
   * subcomponent for each fragment it injects.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraFragmentSubcomponent.Factory builder);

  /**
   * Bindings from CameraModule and LifecycleBoundScopeModule are scoped to this subcomponent, one
   * per injected fragment.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          CameraModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraFragment> {
    }
  }
}
