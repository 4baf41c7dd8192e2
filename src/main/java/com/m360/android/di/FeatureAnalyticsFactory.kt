/*
 * Koin definition that builds FeatureAnalytics from a Context and an analytics collaborator, both
 * resolved by type from the calling scope; either type lacking an unqualified binding makes
 * resolution fail.
 */
package com.m360.android.di

import com.m360.android.core.amplitude.FeatureAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeatureAnalyticsFactory : Function2<Scope, ParametersHolder, FeatureAnalytics> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): FeatureAnalytics {
        return FeatureAnalytics(
            context = scope.get(qualifier = null, parameters = null),
            analytics = scope.get(qualifier = null, parameters = null)
        )
    }
}
