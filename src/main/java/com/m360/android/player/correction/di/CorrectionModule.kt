/*
 * Dagger bindings for the correction screen. The interfaces the correction code asks for are
 * satisfied by CorrectionPresenter and CorrectionFragment.
 */
package com.m360.android.player.correction.di

import androidx.fragment.app.Fragment
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.correction.presenter.CorrectionPresenter
import com.m360.android.player.correction.view.CorrectionFragment
import dagger.Binds
import dagger.Module

/** The correction fragment is the view of its correction, and the fragment of its lifecycle and fragment manager modules. */
@Module
internal abstract class CorrectionModule {

    @Binds
    abstract fun bindPresenter(presenter: CorrectionPresenter): CorrectionContract.Presenter

    @Binds
    abstract fun bindView(view: CorrectionFragment): CorrectionContract.View

    /**
     * Lets anything in this graph that needs a plain Fragment receive the correction fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: CorrectionFragment): Fragment
}
