/*
 * Binds the tab's contract types to concrete classes: a request for MyTrainingsContract.View gets
 * the fragment, and MyTrainingsContract.Presenter gets MyTrainingsPresenter.
 */
package com.m360.android.mytrainings.di

import com.m360.android.mytrainings.ui.MyTrainingsContract
import com.m360.android.mytrainings.ui.presenter.MyTrainingsPresenter
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment
import dagger.Binds
import dagger.Module

/**
 * The trainings tab: the fragment is the view of MyTrainingsPresenter; its coroutine scope comes
 * from LifecycleBoundScopeModule.
 */
@Module
internal abstract class MyTrainingsModule {

    @Binds
    abstract fun bindView(fragment: MyTrainingsFragment): MyTrainingsContract.View

    @Binds
    abstract fun bindPresenter(presenter: MyTrainingsPresenter): MyTrainingsContract.Presenter
}
