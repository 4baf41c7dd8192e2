/*
 * Registers Koin factories that build the Android navigators from a Context supplied by the
 * caller, and appends them to the shared classroom modules so that one list loads both the common
 * and the Android bindings.
 */
package com.m360.android.classroom.di

import android.content.Context
import com.m360.android.classroom.navigation.ContextClassroomNavigator
import com.m360.android.classroom.navigation.ContextLocationNavigator
import com.m360.mobile.classroom.di.getClassroomCommonModules
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.classroom.ui.ClassroomAnalytics
import org.koin.core.module.Module
import org.koin.dsl.module

val navigatorModule: Module = module {
    // Each lookup builds a new navigator and needs the Context passed as a Koin parameter.
    // ClassroomAnalytics is resolved from whatever modules are loaded.
    factory<ClassroomNavigator> { (context: Context) ->
        ContextClassroomNavigator(
            context = context,
            classroomAnalytics = get<ClassroomAnalytics>(),
        )
    }
    factory<LocationNavigator> { (context: Context) ->
        ContextLocationNavigator(context = context)
    }
}

val classroomAndroidModules: List<Module> = getClassroomCommonModules() + navigatorModule
