/*
 * Koin definition that returns a new FlowController typed as LoginFlowController; neither the
 * scope nor the parameters are used.
 */
package com.m360.android.di

import com.m360.android.flowcontroller.FlowController
import com.m360.android.login.ui.LoginFlowController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Stateless object, so the same function instance can be registered and called any number of
 * times.
 */
internal object LoginFlowControllerDefinition : Function2<Scope, ParametersHolder, LoginFlowController> {
    override fun invoke(scope: Scope, it: ParametersHolder): LoginFlowController {
        // No parameters are read, so callers need pass none. Each resolution still returns a new
        // FlowController.
        return FlowController()
    }
}
