/*
 * Drives the my-groups list, keeping the last state it showed in uiModel and choosing each new
 * state from it. Loads run on the presenter's own main-thread scope, and stop cancels that scope.
 * A cancelled scope starts no new coroutines, so after stop, start and onRefresh load nothing.
 */
package com.m360.android.navigation.groups.mygroups.presenter

import com.m360.android.core.group.core.interactor.LoadMyGroupsInteractor
import com.m360.android.navigation.groups.mygroups.MyGroupsContract
import com.m360.android.navigation.groups.mygroups.model.MyGroupsUiModel
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Shows the cached groups first, then the fresh ones; a failed refresh keeps the groups shown.
 */
class MyGroupsPresenter @Inject constructor(
    private val view: MyGroupsContract.View,
    private val uiModelMapper: MyGroupsUiModelMapper,
    private val groupsLoader: LoadMyGroupsInteractor,
) : MyGroupsContract.Presenter {

    /**
     * SupervisorJob keeps one failed load from cancelling its siblings.
     */
    private val uiScope = CoroutineScope(Dispatchers.main + SupervisorJob())
    private var uiModel: MyGroupsUiModel = MyGroupsUiModel.Loading

    override fun start() {
        show(MyGroupsUiModel.Loading)
        uiScope.launch {
            // The two loads run one after the other in a single coroutine: the cached load renders
            // first, then the forced one replaces it.
            load(forceRefresh = false)
            load(forceRefresh = true)
        }
    }

    override fun onRefresh() {
        (uiModel as? MyGroupsUiModel.Content)?.let { show(it.copy(loading = true)) } ?: show(MyGroupsUiModel.Loading)
        uiScope.launch { load(forceRefresh = true) }
    }

    override fun stop() {
        uiScope.cancel()
    }

    private suspend fun load(forceRefresh: Boolean) {
        when (val response = groupsLoader.load(LoadMyGroupsInteractor.Request(forceRefresh))) {
            is LoadMyGroupsInteractor.Response.Success -> show(
                if (response.groups.isEmpty()) {
                    MyGroupsUiModel.Empty
                } else {
                    MyGroupsUiModel.Content(uiModelMapper.map(response.groups), loading = false)
                },
            )
            LoadMyGroupsInteractor.Response.Failure -> {
                val current = uiModel
                // Only Content survives a failure. Example: Empty followed by a failed refresh
                // turns into Error.
                show(if (current is MyGroupsUiModel.Content) current.copy(loading = false) else MyGroupsUiModel.Error)
            }
        }
    }

    private fun show(uiModel: MyGroupsUiModel) {
        // Stored before display, so the refresh and failure branches read what is on screen.
        this.uiModel = uiModel
        view.setUiModel(uiModel)
    }
}
