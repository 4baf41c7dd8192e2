/*
 * Fills the order fragment's injected fields: first the Android injector that DaggerFragment uses,
 * then the presenter. Both values are taken fresh from their providers at every injectMembers
 * call. The static injectPresenter writes the field directly; this works because a lateinit
 * property's field has the setter's visibility, which is public here.
 */
package com.m360.android.player.courseelements.ui.order.question.view;

import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class OrderQuestionFragment_MembersInjector implements MembersInjector<OrderQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OrderQuestionContract.Presenter> presenterProvider;

  public OrderQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderQuestionContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * create only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<OrderQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderQuestionContract.Presenter> presenterProvider) {
    return new OrderQuestionFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderQuestionFragment instance) {
    // The base class's injector is set before the presenter, in superclass-then-subclass order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderQuestionFragment instance, OrderQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
