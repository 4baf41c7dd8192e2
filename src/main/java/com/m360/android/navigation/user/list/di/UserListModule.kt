/*
 * Wires the user list screen. The activity stands for both the view and the lifecycle owner, and
 * UserListPresenter stands for the presenter interface.
 */
package com.m360.android.navigation.user.list.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.navigation.user.list.UserListContract
import com.m360.android.navigation.user.list.presenter.UserListPresenter
import com.m360.android.navigation.user.list.view.UserListActivity
import dagger.Binds
import dagger.Module

@Module
abstract class UserListModule {

    @Binds
    abstract fun bindView(activity: UserListActivity): UserListContract.View

    @Binds
    abstract fun bindLifecycleOwner(activity: UserListActivity): LifecycleOwner

    @Binds
    abstract fun bindPresenter(presenter: UserListPresenter): UserListContract.Presenter
}
