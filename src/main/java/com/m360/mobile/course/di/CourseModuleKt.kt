/*
 * Koin module that wires the course feature: APIs built on a shared client, cached repositories
 * that combine network and local sources, and UI mappers. Every binding is a factory, so each
 * resolution builds a new instance. Every dependency is resolved by type through get(), except the
 * realm course DAO, which is picked by qualifier.
 */
@file:JvmName("CourseModuleKt")

package com.m360.mobile.course.di

import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.data.CachedCorrectionRepository
import com.m360.mobile.course.data.CachedCourseElementRepository
import com.m360.mobile.course.data.CachedCourseRepository
import com.m360.mobile.course.data.api.CorrectionApi
import com.m360.mobile.course.data.api.CourseApi
import com.m360.mobile.course.data.api.CourseElementApi
import com.m360.mobile.course.ui.mapper.CourseToTrainingUiModelMapper
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier name that must match the one under which the realm course DAO is registered, or
 * resolving CourseRepository fails.
 */
const val REALM_COURSE_DAO = "realm_course_dao"

val courseModule = module {

    factory<CourseApi> {
        CourseApi(
            client = get(),
        )
    }

    // Repository reads through the realm-backed DAO and the default DAO
    factory<CourseRepository> {
        CachedCourseRepository(
            networkSource = get(),
            realmSource = get(named(REALM_COURSE_DAO)),
            localSource = get(),
            localeRepository = get(),
        )
    }

    factory<ExternalContentLabelMapper> { ExternalContentLabelMapper() }

    factory<CourseToTrainingUiModelMapper> {
        CourseToTrainingUiModelMapper(
            courseImageFactory = get(),
            userImageFactory = get(),
            durationMapper = get(),
            externalContentMapper = get(),
        )
    }

    factory<CourseElementApi> {
        CourseElementApi(
            client = get(),
        )
    }

    // Unlike the course repository, it takes a single local source plus a media repository.
    factory<CourseElementRepository> {
        CachedCourseElementRepository(
            networkSource = get(),
            localSource = get(),
            mediaRepository = get(),
        )
    }

    factory<CorrectionRepository> {
        CachedCorrectionRepository(
            networkSource = get(),
            localSource = get(),
        )
    }

    factory<CorrectionApi> {
        CorrectionApi(
            client = get(),
        )
    }
}
