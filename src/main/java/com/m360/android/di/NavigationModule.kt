/*
 * Groups the app's navigator and login flow controller bindings into one Koin module that other
 * modules pull in through the navigationDefinitions extension. Each entry pairs a type with a
 * definition lambda kept as a top-level value elsewhere, so this module only wires types to
 * builders. Nothing is created when the module loads; Koin runs a definition each time its type is
 * requested.
 */
package com.m360.android.di

import com.m360.android.achievements.ui.list.AchievementsNavigator
import com.m360.android.login.ui.LoginFlowController
import com.m360.android.navigation.GroupsNavigator
import com.m360.android.navigation.SettingsNavigator
import com.m360.android.navigation.TrainingsNavigator
import com.m360.android.navigation.UserFeedNavigator
import com.m360.android.util.navigator.AndroidExternalNavigator
import com.m360.mobile.certificate.navigation.CertificateNavigator
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.externallink.navigation.ExternalLinkNavigator
import com.m360.mobile.login.navigation.LoginNavigator
import com.m360.mobile.login.navigation.ResetPasswordNavigator
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.path.navigation.PathStepsNavigator
import com.m360.mobile.program.navigation.ProgramNavigator
import com.m360.mobile.validations.navigation.ValidationsNavigator

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every binding here is a factory, so each get() builds a new navigator; none holds shared state
 * across screens. Most navigators take the Context, Activity (and FragmentManager) that the caller
 * passes with parametersOf.
 */
internal val NavigationModule = module {
    // The type argument is the lookup key: callers must ask for exactly AchievementsNavigator, and
    // whatever the definition returns must be assignable to it.
    factory<AchievementsNavigator>(definition = AchievementsNavigatorDefinition)
    factory<LoginFlowController>(definition = LoginFlowControllerDefinition)
    factory<PathStepsNavigator>(definition = PathStepsNavigatorDefinition)
    factory<CourseNavigator>(definition = CourseNavigatorDefinition)
    factory<ClassroomNavigator>(definition = ClassroomNavigatorDefinition)
    factory<LocationNavigator>(definition = LocationNavigatorDefinition)
    factory<ProgramNavigator>(definition = ProgramNavigatorDefinition)
    factory<PathNavigator>(definition = PathNavigatorDefinition)
    // AndroidExternalNavigator and ExternalLinkNavigator are separate keys, so requesting one does
    // not run the other's definition.
    factory<AndroidExternalNavigator>(definition = AndroidExternalNavigatorDefinition)
    factory<ExternalLinkNavigator>(definition = ExternalLinkNavigatorDefinition)
    factory<CertificateNavigator>(definition = CertificateNavigatorDefinition)
    factory<SettingsNavigator>(definition = SettingsNavigatorDefinition)
    factory<UserFeedNavigator>(definition = UserFeedNavigatorDefinition)
    factory<GroupsNavigator>(definition = GroupsNavigatorDefinition)
    factory<TrainingsNavigator>(definition = TrainingsNavigatorDefinition)
    factory<ValidationsNavigator>(definition = ValidationsNavigatorDefinition)
    factory<ResetPasswordNavigator>(definition = ResetPasswordNavigatorDefinition)
    // Entry order carries no meaning here, since each factory is only looked up by its type at the
    // moment it is requested.
    factory<LoginNavigator>(definition = LoginNavigatorDefinition)
}

/** The navigators KoinInitializer registers in its navigation module. */
internal fun Module.navigationDefinitions() = includes(NavigationModule)
