/*
 * Wires the program member screen into the shared member-list flow. The activity serves as both
 * the view and the lifecycle owner, and MemberListPresenter backs the presenter interface.
 */
package com.m360.android.navigation.program.members.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity
import com.m360.android.navigation.user.members.MemberListContract
import com.m360.android.navigation.user.members.presenter.MemberListPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class ProgramMemberListModule {

    @Binds
    abstract fun bindView(activity: ProgramMemberListActivity): MemberListContract.View

    @Binds
    abstract fun bindLifecycleOwner(activity: ProgramMemberListActivity): LifecycleOwner

    /**
     * The same presenter serves any member list; only the activity's containerId differs.
     */
    @Binds
    abstract fun bindPresenter(presenter: MemberListPresenter): MemberListContract.Presenter
}
