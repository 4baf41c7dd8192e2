/*
 * Lets dagger-android inject OrderQuestionFragment: the binding below adds its subcomponent
 * factory to the class-keyed injector map of the including parent component, so each injected
 * fragment gets a new subcomponent.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.order.question.di.OrderQuestionModule;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger-Android module for OrderQuestionFragment: it declares the subcomponent that injects that fragment and registers its
 * factory.
 */
@dagger.Module(
    subcomponents = CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_OrderQuestionFragment {
  /**
   * Private: Dagger uses only the abstract binding.
   */
  private CourseElementsModule_OrderQuestionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(OrderQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderQuestionFragmentSubcomponent.Factory builder);

  /**
   * Built from OrderQuestionModule and LifecycleBoundScopeModule; FragmentScoped bindings live as
   * long as this subcomponent.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          OrderQuestionModule.class,
          LifecycleBoundScopeModule.class
      }
  )
  public interface OrderQuestionFragmentSubcomponent extends AndroidInjector<OrderQuestionFragment> {
    // create binds the fragment instance itself into the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderQuestionFragment> {
    }
  }
}
