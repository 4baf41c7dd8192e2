/*
 * Makes Dagger serve MediaPreviewListFragment wherever the preview list's View is asked for and
 * MediaPreviewListPresenter wherever its Presenter is, so the two sides of the contract are wired
 * together.
 */
package com.m360.android.media.ui.di

import com.m360.android.media.ui.mediapreview.MediaPreviewListContract
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewListPresenter
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class MediaPreviewListModule {
    @Binds
    abstract fun bindView(view: MediaPreviewListFragment): MediaPreviewListContract.View

    @Binds
    abstract fun bindPresenter(presenter: MediaPreviewListPresenter): MediaPreviewListContract.Presenter
}
