/*
 * Wires the media element into Dagger. MediaPresenter is bound as its presenter and
 * ReactionsBarPresenter as the reactions bar's presenter. MediaFragment is bound as every view
 * role this screen needs, plus the navigator role and plain Fragment.
 */
package com.m360.android.player.courseelements.ui.media.di

import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.courseelements.ui.media.MediaContract
import com.m360.android.player.courseelements.ui.media.presenter.MediaPresenter
import com.m360.android.player.courseelements.ui.media.view.MediaFragment
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.ReactionsBarPresenter
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

/** The media fragment is the view of the media, of its reactions bar and of its forum highlights. */
@Module
internal abstract class MediaModule {

    /**
     * Requests for the media presenter interface receive MediaPresenter.
     */
    @Binds
    abstract fun bindPresenter(presenter: MediaPresenter): MediaContract.Presenter

    @Binds
    abstract fun bindView(view: MediaFragment): MediaContract.View

    @Binds
    abstract fun bindReactionsBarPresenter(presenter: ReactionsBarPresenter): ReactionsBarContract.Presenter

    /**
     * The fragment also acts as the view of the reactions bar.
     */
    @Binds
    abstract fun bindReactionsBarView(view: MediaFragment): ReactionsBarContract.View

    /**
     * Navigation asked for by the reactions bar is handled by the media fragment as well.
     */
    @Binds
    abstract fun bindReactionsBarNavigator(view: MediaFragment): ReactionsBarContract.Navigator

    @Binds
    abstract fun bindForumHighlightsView(view: MediaFragment): ForumHighlightsContract.View

    /**
     * Anything in this graph that needs a plain Fragment receives the media fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: MediaFragment): Fragment
}
