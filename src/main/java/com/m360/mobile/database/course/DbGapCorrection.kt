/*
 * Holds one gap correction stored for a course element, with an optional gap index and solution
 * and a list of alternative solutions.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.ColumnAdapter

data class DbGapCorrection(
    val courseElementId: String,
    val gapIndex: Int?,
    val solution: String?,
    val alternativeSolutions: List<String>,
) {
    public override fun toString(): String = """
  |DbGapCorrection [
  |  courseElementId: $courseElementId
  |  gapIndex: $gapIndex
  |  solution: $solution
  |  alternativeSolutions: $alternativeSolutions
  |]
  """.trimMargin()

    /**
     * alternativeSolutionsAdapter converts that non-null list to and from its text column.
     */
    public class Adapter(
        public val alternativeSolutionsAdapter: ColumnAdapter<List<String>, String>,
    )
}
