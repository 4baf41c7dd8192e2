/*
 * Answers CourseElementDao requests with a RealmCourseElementDao whose localeRepository get()
 * resolves from another binding at creation.
 */
package com.m360.android.di

import com.m360.android.core.courseelement.data.realm.RealmCourseElementDao
import com.m360.mobile.course.data.database.CourseElementDao
import org.koin.core.definition.Definition

internal val CourseElementDaoDefinition: Definition<CourseElementDao> = {
    RealmCourseElementDao(
        localeRepository = get()
    )
}
