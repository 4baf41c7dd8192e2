/*
 * Dagger wiring for the search filters screen, where one SearchFiltersActivity instance serves as
 * the adapter listener, the view and the flow controller. SearchFiltersPresenter is bound as the
 * presenter contract, and it runs coroutines in the activity's lifecycleScope.
 */
package com.m360.android.search.ui.filter.di

import androidx.lifecycle.lifecycleScope

import com.m360.android.search.ui.filter.SearchFiltersContract
import com.m360.android.search.ui.filter.presenter.SearchFiltersPresenter
import com.m360.android.search.ui.filter.view.FiltersListAdapter
import com.m360.android.search.ui.filter.view.SearchFiltersActivity

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

@Module
internal abstract class SearchFiltersModule {

    /**
     * The activity must already be in the graph, because every binding here and the provided scope
     * take it as their source.
     */
    @Binds
    abstract fun bindFilterAdapterListener(activity: SearchFiltersActivity): FiltersListAdapter.Listener

    @Binds
    abstract fun bindFiltersView(activity: SearchFiltersActivity): SearchFiltersContract.View

    @Binds
    abstract fun bindFiltersPresenter(presenter: SearchFiltersPresenter): SearchFiltersContract.Presenter

    @Binds
    abstract fun bindFiltersFlowController(activity: SearchFiltersActivity): SearchFiltersContract.FlowController

    @Module
    companion object {
        /**
         * The lifecycleScope is cancelled when the activity is destroyed, so presenter work
         * launched in it stops with the screen.
         */
        @Provides
        @JvmStatic
        fun providesPresenterScope(activity: SearchFiltersActivity): CoroutineScope {
            return activity.lifecycleScope
        }
    }
}
