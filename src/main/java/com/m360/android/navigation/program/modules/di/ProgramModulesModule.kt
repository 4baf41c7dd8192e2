/*
 * Wires the program modules screen. The activity is both the view and the lifecycle owner, and
 * ProgramModulesPresenter backs the presenter. A ClassroomNavigator is built over the injected
 * Context. ClassroomFragment gets its own injector under this graph, so the pager's classroom
 * pages are injected with this screen's bindings in reach.
 */
package com.m360.android.navigation.program.modules.di

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.m360.android.classroom.navigation.ContextClassroomNavigator
import com.m360.android.classroom.ui.ClassroomFragment
import com.m360.android.navigation.program.modules.ProgramModulesContract
import com.m360.android.navigation.program.modules.presenter.ProgramModulesPresenter
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import com.m360.android.util.di.FragmentScoped
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProgramModulesModule {

    @Binds
    abstract fun bindView(activity: ProgramModulesActivity): ProgramModulesContract.View

    @Binds
    abstract fun bindPresenter(presenter: ProgramModulesPresenter): ProgramModulesContract.Presenter

    @Binds
    abstract fun bindLifecycleOwner(activity: ProgramModulesActivity): LifecycleOwner

    /**
     * The classroom pages of the pager are injected inside the activity's graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun classroomModuleFragment(): ClassroomFragment

    /**
     * The provider lives in the companion so it can be called without an instance of this abstract
     * module.
     */
    companion object {
        /**
         * Webinars, itineraries and calendar events open from the activity's context.
         */
        @Provides
        fun provideNavigator(context: Context): ClassroomNavigator = ContextClassroomNavigator(context)
    }
}
