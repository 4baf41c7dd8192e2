/*
 * Neither @Binds method has a body: Dagger reads them as declarations, so asking this graph for
 * CameraContract.View gives the CameraFragment and Presenter gives CameraPresenter.
 */
package com.m360.android.attachments.camera.di

import com.m360.android.attachments.camera.CameraContract
import com.m360.android.attachments.camera.presenter.CameraPresenter
import com.m360.android.attachments.camera.view.CameraFragment
import dagger.Binds
import dagger.Module

@Module
internal abstract class CameraModule {
    @Binds
    abstract fun bindView(view: CameraFragment): CameraContract.View

    @Binds
    abstract fun bindPresenter(presenter: CameraPresenter): CameraContract.Presenter
}
