/*
 * Lets dagger-android inject SheetFragment: a parent component including this module finds the
 * fragment's factory under its class and builds a subcomponent per fragment to inject it.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.correction.forumhighlights.di.ForumHighlightsModule;
import com.m360.android.player.courseelements.ui.sheet.di.SheetModule;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleOwnerFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for SheetFragment: it declares the subcomponent that injects that fragment and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.class
)
public abstract class CourseElementsModule_SheetFragment {
  private CourseElementsModule_SheetFragment() {
  }

  /**
   * Without this entry, injecting the fragment would fail at run time, since the class lookup
   * would find no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SheetFragmentSubcomponent.Factory builder);

  /**
   * Same module set as the media screen, with SheetModule in place of MediaModule; FragmentScoped
   * bindings are kept per fragment.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          SheetModule.class,
          ForumHighlightsModule.class,
          LifecycleBoundScopeModule.class,
          LifecycleOwnerFragmentModule.class
      }
  )
  public interface SheetFragmentSubcomponent extends AndroidInjector<SheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SheetFragment> {
    }
  }
}
