/*
 * Dagger wiring for the catalog section screen, binding the presenter and the activity to their
 * contract interfaces. It also supplies the activity's lifecycle scope as the CoroutineScope, so
 * coroutines launched with it are cancelled when the activity is destroyed.
 */
package com.m360.android.catalog.ui.section.di

import androidx.lifecycle.lifecycleScope
import com.m360.android.catalog.ui.section.CatalogSectionContract
import com.m360.android.catalog.ui.section.presenter.CatalogSectionPresenter
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
abstract class CatalogSectionModule {

    @Binds
    abstract fun bindPresenter(presenter: CatalogSectionPresenter): CatalogSectionContract.Presenter

    @Binds
    abstract fun bindView(view: CatalogSectionActivity): CatalogSectionContract.View

    @Module
    companion object {

        /**
         * The scope comes from the same activity instance that is bound as the View.
         */
        @JvmStatic
        @Provides
        fun provideCoroutineScope(lifecycle: CatalogSectionActivity): CoroutineScope = lifecycle.lifecycleScope
    }
}
