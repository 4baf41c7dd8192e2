/*
 * Keeps a presenter alive for as long as its ViewModel, so it survives configuration changes. The
 * factory passes two lambdas into the ViewModel, and building the ViewModel creates the presenter
 * on viewModelScope and starts it.
 */
package com.m360.android.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

class PresenterViewModel<Presenter>(
    createPresenter: (CoroutineScope) -> Presenter,
    startPresenter: Presenter.() -> Unit,
) : ViewModel() {

    class Factory<Presenter>(
        private val createPresenter: (CoroutineScope) -> Presenter,
        private val startPresenter: Presenter.() -> Unit,
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always returns a PresenterViewModel, so callers must ask for that
         * class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PresenterViewModel(
                createPresenter = createPresenter,
                startPresenter = startPresenter,
            )
                    as T
        }
    }

    /**
     * Runs once per ViewModel instance, so a recreated screen gets the already running presenter
     * instead of starting it again.
     */
    val presenter = createPresenter(viewModelScope).also { it.startPresenter() }
}
