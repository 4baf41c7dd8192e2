/*
 * A Dagger module that lets dagger-android inject CorrectionDetailActivity. The nested
 * subcomponent performs the injection, and its factory is bound into the injector map under the
 * activity's class.
 */
package com.m360.android.di;

import com.m360.android.util.di.ActivityScoped;
import com.m360.android.validations.detail.CorrectionDetailActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for CorrectionDetailActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CorrectionDetailActivity {
  /**
   * Never instantiated; Dagger only reads the annotations.
   */
  private ActivityBindingModule_CorrectionDetailActivity() {
  }

  /**
   * The dispatching injector looks up this map entry by CorrectionDetailActivity.class to create a
   * subcomponent for each activity it injects.
   */
  @Binds
  @IntoMap
  @ClassKey(CorrectionDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CorrectionDetailActivitySubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so the activity's dependencies come from the parent
   * component.
   */
  @ActivityScoped
  @Subcomponent
  public interface CorrectionDetailActivitySubcomponent extends AndroidInjector<CorrectionDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CorrectionDetailActivity> {
    }
  }
}
