/*
 * A Dagger module that lets dagger-android inject ChallengePlayerActivity. The nested subcomponent
 * performs the injection, and its factory is bound into the injector map under the activity's
 * class.
 */
package com.m360.android.di;

import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerModule;
import com.m360.android.util.di.ActivityScoped;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for ChallengePlayerActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ChallengePlayerActivity {
  /**
   * Never instantiated; Dagger only reads the annotations.
   */
  private ActivityBindingModule_ChallengePlayerActivity() {
  }

  /**
   * The dispatching injector looks up this map entry by ChallengePlayerActivity.class to create a
   * subcomponent for each activity it injects.
   */
  @Binds
  @IntoMap
  @ClassKey(ChallengePlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChallengePlayerActivitySubcomponent.Factory builder);

  /**
   * Bindings from ChallengePlayerModule are activity-scoped: one instance each, per injected
   * activity.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          ChallengePlayerModule.class
      }
  )
  public interface ChallengePlayerActivitySubcomponent extends AndroidInjector<ChallengePlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengePlayerActivity> {
    }
  }
}
