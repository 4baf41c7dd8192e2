/*
 * Resolves a course navigator from Koin only when invoked. It uses the component's own scope if it
 * has one, and otherwise the application root scope.
 */
package com.m360.android.path.ui.description.view

import com.m360.mobile.course.navigation.CourseNavigator

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CourseNavigatorInjection(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CourseNavigator {
    override fun invoke(): CourseNavigator {
        // Scoped components resolve from their scope first, so scope-bound definitions are found.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // A null qualifier asks for the unqualified definition. The parameter factory is passed
        // through rather than called here.
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
