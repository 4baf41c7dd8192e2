/*
 * Lets MediaPreviewListFragment be injected: the factory is looked up by the fragment's class,
 * creates a subcomponent for that fragment, and resolves its fields from MediaPreviewListModule,
 * the lifecycle-bound scope, lifecycle-owner and activity-context modules, and parent bindings.
 */
package com.m360.android.di;

import com.m360.android.media.ui.di.MediaPreviewListModule;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment;
import com.m360.android.util.di.FragmentActivityContextModule;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleOwnerFragmentModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for MediaPreviewListFragment: it declares the subcomponent that injects that class and
 * registers its factory.
 */
@dagger.Module(
    subcomponents = ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.class
)
public abstract class ActivityBindingModule_MediaPreviewListFragment {
  private ActivityBindingModule_MediaPreviewListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MediaPreviewListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaPreviewListFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(
      modules = {
          MediaPreviewListModule.class,
          LifecycleBoundScopeModule.class,
          LifecycleOwnerFragmentModule.class,
          FragmentActivityContextModule.class
      }
  )
  public interface MediaPreviewListFragmentSubcomponent extends AndroidInjector<MediaPreviewListFragment> {
    // create receives the fragment and binds it for the modules above.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaPreviewListFragment> {
    }
  }
}
