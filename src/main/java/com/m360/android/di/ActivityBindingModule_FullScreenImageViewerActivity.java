/*
 * Registers FullScreenImageViewerActivity with the class-keyed injector map; since its
 * subcomponent lists no modules, injection can only use bindings inherited from the parent
 * component plus the activity instance itself.
 */
package com.m360.android.di;

import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.util.di.ActivityScoped;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for FullScreenImageViewerActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.class
)
public abstract class ActivityBindingModule_FullScreenImageViewerActivity {
  /**
   * Abstract bindings only; never instantiated.
   */
  private ActivityBindingModule_FullScreenImageViewerActivity() {
  }

  /**
   * An entry with the same class key in another module would make the map ambiguous and fail the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(FullScreenImageViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullScreenImageViewerActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent
  public interface FullScreenImageViewerActivitySubcomponent extends AndroidInjector<FullScreenImageViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenImageViewerActivity> {
    }
  }
}
