/*
 * Dagger bindings for the group member screen: GroupMemberListActivity serves as the member-list
 * view and lifecycle owner, and it is backed by the shared MemberListPresenter.
 */
package com.m360.android.navigation.groups.members.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity
import com.m360.android.navigation.user.members.MemberListContract
import com.m360.android.navigation.user.members.presenter.MemberListPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class GroupMemberListModule {

    @Binds
    abstract fun bindView(activity: GroupMemberListActivity): MemberListContract.View

    @Binds
    abstract fun bindLifecycleOwner(activity: GroupMemberListActivity): LifecycleOwner

    @Binds
    abstract fun bindPresenter(presenter: MemberListPresenter): MemberListContract.Presenter
}
