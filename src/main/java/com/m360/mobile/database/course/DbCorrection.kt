/*
 * Holds one stored correction for a question: an explanation, an optional true/false answer and
 * optional string lists for the area, multichoice, linker and order fields.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.ColumnAdapter

public data class DbCorrection(
    public val questionId: String,
    public val explanation: String,
    public val trueFalseCorrection: Boolean?,
    public val areaCorrection: List<String>?,
    public val multichoiceCorrection: List<String>?,
    public val linkerCorrection: List<String>?,
    public val orderCorrection: List<String>?,
    public val syncedAt: Long
) {
    /**
     * Prints each column on its own line, and trimMargin strips everything up to and including
     * each bar.
     */
    override fun toString(): String = """
  |DbCorrection [
  |  questionId: $questionId
  |  explanation: $explanation
  |  trueFalseCorrection: $trueFalseCorrection
  |  areaCorrection: $areaCorrection
  |  multichoiceCorrection: $multichoiceCorrection
  |  linkerCorrection: $linkerCorrection
  |  orderCorrection: $orderCorrection
  |  syncedAt: $syncedAt
  |]
  """.trimMargin()

    /**
     * Supplies one ColumnAdapter for each list column, turning a List<String> into a single String
     * for storage and back. The Boolean and String columns need no adapter.
     */
    public class Adapter(
        public val areaCorrectionAdapter: ColumnAdapter<List<String>, String>,
        public val multichoiceCorrectionAdapter: ColumnAdapter<List<String>, String>,
        public val linkerCorrectionAdapter: ColumnAdapter<List<String>, String>,
        public val orderCorrectionAdapter: ColumnAdapter<List<String>, String>
    )
}
