/*
 * Injects a MyTrainingsFragment in two steps: first the Android injector through
 * DaggerFragment_MembersInjector, then the presenter field. Each value is taken from its provider
 * on every injectMembers call.
 */
package com.m360.android.mytrainings.ui.view;

import com.m360.android.mytrainings.ui.MyTrainingsContract;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a MyTrainingsFragment that the platform already created.
 */
public final class MyTrainingsFragment_MembersInjector implements MembersInjector<MyTrainingsFragment> {
  /**
   * Handed to the fragment's DaggerFragment base, which uses it to inject the objects attached to
   * the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read once per injection; whether fragments share a presenter depends on how it is bound.
   */
  private final Provider<MyTrainingsContract.Presenter> presenterProvider;

  public MyTrainingsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyTrainingsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTrainingsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyTrainingsContract.Presenter> presenterProvider) {
    return new MyTrainingsFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyTrainingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field must stay non-private on the fragment.
   */
  public static void injectPresenter(MyTrainingsFragment instance, MyTrainingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
