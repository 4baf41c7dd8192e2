package com.m360.mobile.database.course

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import kotlin.jvm.functions.FunctionN

public interface CourseElementQueries : Transacter {
    public fun insert(dbCourseElement: DbCourseElement)

    public fun getCourseElement(id: String): Query<DbCourseElement>

    /**
     * FunctionN takes the columns as a vararg array, so mappers must index them in table column
     * order.
     */
    public fun <T : Any> getCourseElement(id: String, mapper: FunctionN<T>): Query<T>
}
