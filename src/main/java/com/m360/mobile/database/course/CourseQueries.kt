/*
 * Declares the SQLDelight queries for courses: insert writes one DbCourse row, and getCourse reads
 * a row by id, either as a DbCourse or through a mapper that gets the columns in order.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface CourseQueries : Transacter {
    public fun insert(dbCourse: DbCourse)

    /**
     * The columns include lists such as elementIds, skills and availableTranslations, and nullable
     * values such as offlinedAt and the stats, so a mapper must accept null for those.
     */
    public fun getCourse(id: String): Query<DbCourse>

    /**
     * The mapper receives the columns in table order.
     */
    public fun <T : Any> getCourse(id: String, mapper: (
        id: String,
        companyId: String,
        authorId: String?,
        name: String,
        description: String,
        mainMediaId: String?,
        elementIds: List<String>?,
        externalContentPlatform: String?,
        externalContentLaunchUrl: String?,
        isScorm: Boolean,
        isScormMobileFriendly: Boolean,
        durationValue: Float?,
        durationUnit: String?,
        statsSuccess: Double?,
        statsViews: Int?,
        statsMedianTime: Double?,
        skills: List<String>,
        offlinedAt: Long?,
        isSocialEnabled: Boolean,
        canBeOffline: Boolean,
        currentLanguage: String,
        defaultLanguage: String,
        availableTranslations: List<String>?,
        syncedAt: Long,
    ) -> T): Query<T>
}
