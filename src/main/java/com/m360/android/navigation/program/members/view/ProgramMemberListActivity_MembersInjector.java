/*
 * Sets the two injected members of ProgramMemberListActivity: the Android injector of its base
 * class and the member-list presenter. create builds an injector from two providers. injectMembers
 * pulls a value from each provider at every call and assigns it straight to the instance.
 */
package com.m360.android.navigation.program.members.view;

import com.m360.android.navigation.user.members.MemberListContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of ProgramMemberListActivity after the framework creates it.
 */
public final class ProgramMemberListActivity_MembersInjector implements MembersInjector<ProgramMemberListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MemberListContract.Presenter> presenterProvider;

  public ProgramMemberListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MemberListContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProgramMemberListActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MemberListContract.Presenter> presenterProvider) {
    return new ProgramMemberListActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * The base class's injector is set first, then the presenter. Each get() returns whatever the
   * provider's binding gives at call time, not a value kept by this class.
   */
  @Override
  public void injectMembers(ProgramMemberListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay a non-private field of the activity.
   */
  public static void injectPresenter(ProgramMemberListActivity instance, MemberListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
