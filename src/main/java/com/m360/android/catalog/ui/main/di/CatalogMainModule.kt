/*
 * Tells Dagger which concrete classes stand behind the catalog contract's two interfaces, so the
 * rest of the tab depends only on those interfaces.
 */
package com.m360.android.catalog.ui.main.di

import com.m360.android.catalog.ui.main.CatalogContract
import com.m360.android.catalog.ui.main.presenter.CatalogPresenter
import com.m360.android.catalog.ui.main.view.CatalogFragment
import dagger.Binds
import dagger.Module

/**
 * Binds the catalog tab: the fragment is the view and CatalogPresenter its presenter; the coroutine
 * scope and the search navigator come from the home activity's graph.
 */
@Module
abstract class CatalogMainModule {

    /**
     * Any request for the View gets the fragment itself.
     */
    @Binds
    abstract fun bindView(fragment: CatalogFragment): CatalogContract.View

    @Binds
    abstract fun bindPresenter(presenter: CatalogPresenter): CatalogContract.Presenter
}
