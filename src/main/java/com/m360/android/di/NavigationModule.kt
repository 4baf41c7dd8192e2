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

import org.koin.dsl.module

/**
 * Every binding here is a factory, so each get() builds a new navigator; none holds shared state
 * across screens.
 */
internal val NavigationModule = module {
    factory<AchievementsNavigator> {
        // Fully qualified because the imported interface and the Android implementation share the
        // name AchievementsNavigator.
        com.m360.android.achievements.ui.list.AchievementsNavigator(
            coursesNavigator = get(),
            programsNavigator = get(),
            pathsNavigator = get(),
            userFeedNavigator = get(),
        )
    }

    factory { LoginFlowController(loginNavigator = get(), groupManager = get()) }

    factory<PathStepsNavigator> {
        // The Android implementation is named like the bound interface, so it is fully qualified.
        com.m360.android.navigation.PathStepsNavigator(
            contentNavigator = get(),
            programsNavigator = get(),
            pathsNavigator = get(),
        )
    }

    // The outer CourseNavigator is the shared type, wrapping the Android course navigator and a
    // per-element factory.
    factory<CourseNavigator> {
        CourseNavigator(
            courseNavigator = com.m360.android.navigation.CourseNavigator(
                externalNavigator = get()
            ),
            courseElementNavigatorFactory = {
                com.m360.android.navigation.CourseElementNavigator(
                    resultNavigator = get(),
                    externalNavigator = get(),
                    courseElementNavigator = it,
                )
            }
        )
    }

    factory<ClassroomNavigator> { com.m360.android.navigation.ClassroomNavigator() }
    factory<LocationNavigator> { com.m360.android.navigation.LocationNavigator() }

    factory<ProgramNavigator> { com.m360.android.navigation.ProgramNavigator() }
    factory<PathNavigator> { com.m360.android.navigation.PathNavigator() }
    // Several navigators below ask for an external navigator; this binding needs an Android
    // context in scope.
    factory<AndroidExternalNavigator> { AndroidExternalNavigator(context = get()) }

    factory<ExternalLinkNavigator> { com.m360.android.navigation.ExternalLinkNavigator(externalNavigator = get()) }

    factory<CertificateNavigator> { com.m360.android.navigation.CertificateNavigator() }

    factory<SettingsNavigator> { com.m360.android.navigation.SettingsNavigator() }

    factory<UserFeedNavigator> { com.m360.android.navigation.UserFeedNavigator(externalNavigator = get()) }

    factory<GroupsNavigator> { com.m360.android.navigation.GroupsNavigator() }

    // Needs a CourseElementNavigator binding resolvable from this or another module.
    factory<TrainingsNavigator> { com.m360.android.navigation.TrainingsNavigator(courseElementNavigator = get()) }

    factory<ValidationsNavigator> { com.m360.android.navigation.ValidationsNavigator() }

    factory<ResetPasswordNavigator> {
        com.m360.android.navigation.ResetPasswordNavigator(context = get())
    }

    // Takes a context, like ResetPasswordNavigator, unlike the stateless navigators above.
    factory<LoginNavigator> { com.m360.android.navigation.LoginNavigator(context = get()) }
}
