/*
 * Lets dagger-android inject MediaFragment: a parent component including this module can look up
 * the fragment's class in the injector map and get the factory that builds one subcomponent per
 * fragment.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.correction.forumhighlights.di.ForumHighlightsModule;
import com.m360.android.player.courseelements.ui.media.di.MediaModule;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleOwnerFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for MediaFragment: it declares the subcomponent that injects that fragment and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.class
)
public abstract class CourseElementsModule_MediaFragment {
  private CourseElementsModule_MediaFragment() {
  }

  /**
   * The Factory parameter is available because the subcomponent is declared in this module.
   */
  @Binds
  @IntoMap
  @ClassKey(MediaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MediaFragmentSubcomponent.Factory builder);

  /**
   * The fragment's graph combines MediaModule with ForumHighlightsModule from the correction
   * package and the two lifecycle modules; FragmentScoped bindings are kept per fragment.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          MediaModule.class,
          ForumHighlightsModule.class,
          LifecycleBoundScopeModule.class,
          LifecycleOwnerFragmentModule.class
      }
  )
  public interface MediaFragmentSubcomponent extends AndroidInjector<MediaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaFragment> {
    }
  }
}
