/*
 * The class is abstract with a private constructor, so it is never instantiated and serves only as
 * module declarations. The @Binds @IntoMap @ClassKey method puts the subcomponent's factory into
 * the map that Dagger-Android searches by the fragment's class when injecting. Each injection then
 * builds a FragmentScoped subcomponent from ChallengePlayerCourseElementModule.
 */
package com.m360.android.challenge.ui.player;

import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for ChallengePlayerCourseElementFragment: it declares the subcomponent that
 * injects that fragment and registers its factory.
 */
@dagger.Module(
    subcomponents = ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.class
)
public abstract class ChallengePlayerModule_CourseElementFragment {
  private ChallengePlayerModule_CourseElementFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChallengePlayerCourseElementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChallengePlayerCourseElementFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(
      modules = ChallengePlayerCourseElementModule.class
  )
  public interface ChallengePlayerCourseElementFragmentSubcomponent extends AndroidInjector<ChallengePlayerCourseElementFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChallengePlayerCourseElementFragment> {
    }
  }
}
