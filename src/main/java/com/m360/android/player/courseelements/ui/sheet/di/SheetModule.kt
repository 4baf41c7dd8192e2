/*
 * Maps the sheet screen's contract types to their implementations for Dagger. SheetPresenter and
 * ReactionsBarPresenter serve their contracts' Presenter types. The one SheetFragment instance
 * also answers every request for the reactions bar's Navigator and for a plain Fragment. Anything
 * needing one of these types gets that same fragment, so SheetFragment must implement every bound
 * interface.
 */
package com.m360.android.player.courseelements.ui.sheet.di

import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.courseelements.ui.sheet.SheetContract
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetPresenter
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.ReactionsBarPresenter
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

/** The sheet fragment is the view of the sheet, of its reactions bar and of its forum highlights. */
@Module
internal abstract class SheetModule {

    @Binds
    abstract fun bindPresenter(presenter: SheetPresenter): SheetContract.Presenter

    @Binds
    abstract fun bindView(view: SheetFragment): SheetContract.View

    @Binds
    abstract fun bindReactionsBarPresenter(presenter: ReactionsBarPresenter): ReactionsBarContract.Presenter

    @Binds
    abstract fun bindReactionsBarView(view: SheetFragment): ReactionsBarContract.View

    @Binds
    abstract fun bindReactionsBarNavigator(view: SheetFragment): ReactionsBarContract.Navigator

    @Binds
    abstract fun bindForumHighlightsView(view: SheetFragment): ForumHighlightsContract.View

    /**
     * Lets dependencies that need a Fragment receive this sheet fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: SheetFragment): Fragment
}
