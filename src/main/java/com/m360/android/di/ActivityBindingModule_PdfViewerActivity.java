/*
 * Makes PdfViewerActivity injectable: the map entry under its class yields this factory, each
 * injection creates a subcomponent for that activity, and fields resolve from PdfViewerModule,
 * LifecycleBoundScopeModule and parent bindings.
 */
package com.m360.android.di;

import com.m360.android.media.ui.viewer.pdf.di.PdfViewerModule;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for PdfViewerActivity: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.class
)
public abstract class ActivityBindingModule_PdfViewerActivity {
  private ActivityBindingModule_PdfViewerActivity() {
  }

  /**
   * Keyed by the exact class; a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PdfViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PdfViewerActivitySubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(
      modules = {
          PdfViewerModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface PdfViewerActivitySubcomponent extends AndroidInjector<PdfViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfViewerActivity> {
    }
  }
}
