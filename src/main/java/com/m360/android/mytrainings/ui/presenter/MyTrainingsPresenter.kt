/*
 * Turns each load into one ui model set on the view. An empty Success becomes Empty, and the
 * catalog check decides whether the call to action shows; a non-empty one is mapped to Content,
 * and a Failure is mapped to Error. The network is checked inside the coroutine on every load, so
 * a refresh made offline reads device data instead of forcing the server. hasContent is shared
 * between loads and decides whether Loading is shown first.
 */
package com.m360.android.mytrainings.ui.presenter

import com.m360.android.catalog.core.interactor.catalog.CheckHasCatalogInteractor
import com.m360.android.mytrainings.core.interactor.GetMyTrainingsInteractor
import com.m360.android.mytrainings.core.interactor.helper.RefreshMode
import com.m360.android.mytrainings.ui.MyTrainingsContract
import com.m360.android.mytrainings.ui.MyTrainingsUiModel
import com.m360.mobile.util.network.NetworkChecker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The trainings tab: reads the user's sessions and paths, from the server when online (recent data
 * on start, fresh data on refresh) or from the device when offline.
 */
internal class MyTrainingsPresenter @Inject constructor(
    private val view: MyTrainingsContract.View,
    private val uiScope: CoroutineScope,
    private val getMyTrainingsInteractor: GetMyTrainingsInteractor,
    private val checkHasCatalogInteractor: CheckHasCatalogInteractor,
    private val uiModelMapper: MyTrainingsUiModelMapper,
    private val networkChecker: NetworkChecker,
) : MyTrainingsContract.Presenter {

    /**
     * Set after every load, so an Empty or Error result brings Loading back on the next load.
     */
    private var hasContent = false

    override fun start() = load(RefreshMode.Cache)

    override fun onRefresh() = load(RefreshMode.Force)

    private fun load(onlineMode: RefreshMode) {
        // Content already shown stays while it reloads; the pull-to-refresh shows the progress.
        if (!hasContent) view.setUiModel(MyTrainingsUiModel.Loading)
        uiScope.launch {
            // For example, onRefresh without network reads with RefreshMode.Offline, not Force.
            val refreshMode = if (networkChecker.isNetworkAvailable()) onlineMode else RefreshMode.Offline
            val uiModel = when (val response = getMyTrainingsInteractor.execute(refreshMode)) {
                is GetMyTrainingsInteractor.Response.Success -> if (response.isEmpty) {
                    MyTrainingsUiModel.Empty(
                        isCallToActionVisible = hasCatalog(),
                        isOffline = response.mySessions.isOfflineModeEnabled,
                    )
                } else {
                    uiModelMapper.map(response)
                }
                is GetMyTrainingsInteractor.Response.Failure -> MyTrainingsUiModel.Error(uiModelMapper.map(response.error))
            }
            // Updated just before the view gets the model; with two overlapping loads it follows
            // the one that finishes last.
            hasContent = uiModel is MyTrainingsUiModel.Content
            view.setUiModel(uiModel)
        }
    }

    // The catalog stays offered when the check fails.
    private suspend fun hasCatalog(): Boolean =
        when (val result = checkHasCatalogInteractor.check()) {
            is CheckHasCatalogInteractor.Response.Success -> result.hasCatalog
            CheckHasCatalogInteractor.Response.Failure -> true
        }
}
