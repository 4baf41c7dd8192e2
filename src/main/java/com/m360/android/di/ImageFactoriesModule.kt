/*
 * Groups the course, path, program and certificate image factories into one Koin module, each
 * registered with factory so every request builds a new instance around the resolved UrlConfig.
 * Modules call imageFactoryDefinitions to include it.
 */
package com.m360.android.di

import com.m360.mobile.certificate.ui.image.CertificateImageFactory
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.program.ui.image.ProgramImageFactory
import org.koin.core.module.Module
import org.koin.dsl.module

internal val ImageFactoriesModule = module {
    factory { CourseImageFactory(urlConfig = get()) }
    factory { PathImageFactory(urlConfig = get()) }
    factory { ProgramImageFactory(urlConfig = get()) }
    factory { CertificateImageFactory(urlConfig = get()) }
}

/** The image factories KoinInitializer registers in its image factories module. */
internal fun Module.imageFactoryDefinitions() = includes(ImageFactoriesModule)
