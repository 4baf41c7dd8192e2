package com.m360.mobile.database.course

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import kotlin.jvm.functions.FunctionN

public interface CourseQueries : Transacter {
    public fun insert(dbCourse: DbCourse)

    public fun getCourse(id: String): Query<DbCourse>

    /**
     * The mapper is FunctionN, taking an untyped vararg array; argument order must follow the
     * table's columns.
     */
    public fun <T : Any> getCourse(id: String, mapper: FunctionN<T>): Query<T>
}
