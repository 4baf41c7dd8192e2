/*
 * Dagger module that declares the ScormPlayerActivity subcomponent and enters its factory into the
 * injector map under the activity's class key. Android injection looks the activity up by class,
 * gets this factory, and builds a subcomponent with ScormPlayerModule and PlayerAttemptModule.
 */
package com.m360.android.scorm.di;

import com.m360.android.player.courseplayer.di.PlayerAttemptModule;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.util.di.ActivityScoped;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.class
)
public abstract class ScormModule_ScormPlayerActivity {
  private ScormModule_ScormPlayerActivity() {
  }

  /**
   * Maps ScormPlayerActivity.class to the subcomponent factory, so injecting that activity uses
   * this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(ScormPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScormPlayerActivitySubcomponent.Factory builder);

  /**
   * Carries ActivityScoped so scoped bindings from both modules live as long as one activity's
   * subcomponent.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          ScormPlayerModule.class,
          PlayerAttemptModule.class
      }
  )
  public interface ScormPlayerActivitySubcomponent extends AndroidInjector<ScormPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScormPlayerActivity> {
    }
  }
}
