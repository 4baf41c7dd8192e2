/*
 * Exposes dashboard visibility as a state flow that starts hidden. Calling start() launches a
 * coroutine in the supplied UI scope, which asks the interactor for access and publishes the
 * answer.
 */
package com.m360.mobile.dashboard.ui.access.presenter

import com.m360.mobile.dashboard.core.interactor.HasAccessToDashboardInteractor
import com.m360.mobile.dashboard.ui.access.DashboardAccessUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DashboardAccessPresenter(
	uiScope: CoroutineScope,
	private val accessInteractor: HasAccessToDashboardInteractor
) : CoroutineScope by uiScope {

	private val _uiModel: MutableStateFlow<DashboardAccessUiModel> =
		MutableStateFlow(DashboardAccessUiModel(isDashboardVisible = false))

	val uiModel: StateFlow<DashboardAccessUiModel> = _uiModel

	fun start() {
		launch {
			val response = accessInteractor.execute()
			// Any non-success response leaves the current model untouched, so the dashboard stays
			// hidden unless access was granted before.
			if (response is HasAccessToDashboardInteractor.Response.Success) {
				_uiModel.value = DashboardAccessUiModel(response.hasAccess)
			}
		}
	}
}
