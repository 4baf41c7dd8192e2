/*
 * Sets UserListActivity's two injected members, the base class's Android injector and the list
 * presenter, from providers given to create. Each injectMembers call fetches values from them and
 * assigns the fields.
 */
package com.m360.android.navigation.user.list.view;

import com.m360.android.navigation.user.list.UserListContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of UserListActivity after the framework creates it.
 */
public final class UserListActivity_MembersInjector implements MembersInjector<UserListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserListContract.Presenter> presenterProvider;

  public UserListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserListContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserListActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserListContract.Presenter> presenterProvider) {
    return new UserListActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * The base class's injector is written before the presenter.
   */
  @Override
  public void injectMembers(UserListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct field write, so presenter must stay a non-private field of the activity.
   */
  public static void injectPresenter(UserListActivity instance, UserListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
