/*
 * Koin definition answering CourseDao requests with a RealmCourseDao built with no arguments.
 */
package com.m360.android.di

import com.m360.android.core.course.data.realm.RealmCourseDao
import com.m360.mobile.course.data.database.CourseDao
import org.koin.core.definition.Definition

internal val CourseDaoDefinition: Definition<CourseDao> = {
    RealmCourseDao()
}
