/*
 * A Koin definition that builds the classroom navigator from a Context the caller supplies.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.classroom.navigation.ContextClassroomNavigator
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a Function2 of Scope and ParametersHolder it fits where Koin expects a definition lambda. The
 * scope argument is ignored, so the navigator depends on no other bindings.
 */
internal object ClassroomNavigatorDefinition : Function2<Scope, ParametersHolder, ClassroomNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClassroomNavigator {
        // Parameter 0 must be a Context. Every resolution yields a separate ClassroomNavigator
        // that holds the Context passed in.
        return ContextClassroomNavigator(context = parameters.elementAt(0, Context::class))
    }
}
