/*
 * Dagger-Android finds the injector for a CorrectionFragment by the fragment's class. The IntoMap
 * binding stores the subcomponent's factory under that key. The subcomponent, scoped to each
 * fragment, installs the correction, reactions-bar, forum-highlights, lifecycle, company-id and
 * fragment-manager modules for that one fragment.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.di.CompanyIdModule;
import com.m360.android.player.correction.di.CorrectionModule;
import com.m360.android.player.correction.di.CorrectionReactionsBarModule;
import com.m360.android.player.correction.forumhighlights.di.ForumHighlightsModule;
import com.m360.android.player.correction.view.CorrectionFragment;
import com.m360.android.util.di.FragmentManagerModule;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleOwnerFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for CorrectionFragment: it declares the subcomponent that injects that fragment and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.class
)
public abstract class CoursePlayerModule_CorrectionFragment {
  /**
   * The module is never instantiated, since its only binding is abstract.
   */
  private CoursePlayerModule_CorrectionFragment() {
  }

  /**
   * Binds rather than builds: the subcomponent factory is handed out as the map's
   * AndroidInjector.Factory value, keyed by CorrectionFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(CorrectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorrectionFragmentSubcomponent.Factory builder);

  /**
   * A FragmentScoped binding in these modules exists once per injected fragment and is shared
   * among that fragment's dependencies.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          CorrectionModule.class,
          CorrectionReactionsBarModule.class,
          ForumHighlightsModule.class,
          LifecycleBoundScopeModule.class,
          LifecycleOwnerFragmentModule.class,
          CompanyIdModule.class,
          FragmentManagerModule.class
      }
  )
  public interface CorrectionFragmentSubcomponent extends AndroidInjector<CorrectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CorrectionFragment> {
    }
  }
}
