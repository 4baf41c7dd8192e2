/*
 * Binds the search screen's view and presenter contracts to the fragment and presenter classes,
 * supplies a coroutine scope taken from that fragment, and pulls in company id bindings through
 * the included module.
 */
package com.m360.android.search.ui.main.di

import androidx.lifecycle.lifecycleScope
import com.m360.android.di.CompanyIdModule
import com.m360.android.search.ui.main.SearchMainContract
import com.m360.android.search.ui.main.presenter.SearchPresenter
import com.m360.android.search.ui.main.view.SearchFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module(includes = [CompanyIdModule::class])
internal abstract class SearchMainModule {
    @Binds
    abstract fun bindSearchView(searchFragment: SearchFragment): SearchMainContract.View

    @Binds
    abstract fun bindSearchPresenter(
        searchPresenter: SearchPresenter
    ): SearchMainContract.Presenter

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun providesCoroutineScope(
            searchFragment: SearchFragment
        ): CoroutineScope {
            // This is the fragment's lifecycle scope, so coroutines launched through it are
            // cancelled once the fragment's lifecycle is destroyed.
            return searchFragment.lifecycleScope
        }
    }
}
