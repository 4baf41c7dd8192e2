/*
 * Dagger bindings for the my-groups screen: MyGroupsActivity serves as the view and
 * MyGroupsPresenter as the presenter, so the presenter is built with the activity as its view.
 */
package com.m360.android.navigation.groups.mygroups.di

import com.m360.android.navigation.groups.mygroups.MyGroupsContract
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsPresenter
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity
import dagger.Binds
import dagger.Module

@Module
abstract class MyGroupsModule {

    @Binds
    abstract fun bindView(activity: MyGroupsActivity): MyGroupsContract.View

    @Binds
    abstract fun bindPresenter(presenter: MyGroupsPresenter): MyGroupsContract.Presenter
}
