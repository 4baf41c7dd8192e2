/*
 * Koin definition that supplies the CrashlyticsLoggerPrinter object as the Logger.Printer binding,
 * so every resolution receives that same shared printer rather than a new one.
 */
package com.m360.android.di

import com.m360.android.util.CrashlyticsLoggerPrinter
import com.m360.mobile.util.log.Logger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoggerPrinterFactory : Function2<Scope, ParametersHolder, Logger.Printer> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): Logger.Printer {
        return CrashlyticsLoggerPrinter
    }
}
