/*
 * Decides whether to show the validations entry and with what pending count, running both checks
 * in one coroutine launched on the given UI scope.
 */
package com.m360.mobile.validations.validations.ui

import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ValidationsAccessPresenter(
    uiScope: CoroutineScope,
    private val view: AccessToValidationsContract.View,
    private val accessInteractor: HasAccessToValidationsInteractor,
    private val pendingInteractor: GetPendingValidationCountInteractor,
): AccessToValidationsContract.Presenter, CoroutineScope by uiScope {

    override fun start() {
        launch {
            // A failed or non-success access response ends the coroutine silently, so the view is
            // never updated.
            val access = accessInteractor.execute() as? HasAccessToValidationsInteractor.Response.Success ?: return@launch
            if (!access.hasAccess) return@launch
            val pending = pendingInteractor.execute() as? GetPendingValidationCountInteractor.Response.Success
            // If the pending-count request fails, validations are still shown, with a count of 0.
            view.showValidations(pending?.count ?: 0)
        }
    }
}
