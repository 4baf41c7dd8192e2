/*
 * Holds one stored answer for a course element within an attempt, with a nullable field for each
 * answer kind plus sent and correctness flags. The nested Adapter carries SQLDelight column
 * adapters that turn the Pair and List fields into String columns and back. toString prints one
 * field per line.
 */
package com.m360.mobile.database.attempt

import com.squareup.sqldelight.ColumnAdapter

/**
 * Equality, hashing and copy come from every constructor property, so two answers with the same
 * ids but different answer values are unequal.
 */
data class DbUserAnswer(
    val attemptId: String,
    val courseElementId: String,
    val isPollAnswer: Boolean,
    val trueFalseAnswer: Boolean?,
    val areaAnswer: Pair<String, String>?,
    val multichoiceAnswer: List<String>?,
    val linkerAnswer: List<String>?,
    val orderAnswer: List<String>?,
    val gapsAnswer: List<String>?,
    val openTextAnswer: String?,
    val openAttachmentsAnswer: List<String>?,
    val screencastAnswer: Pair<String, String>?,
    val videoPitchAnswer: Pair<String, String>?,
    val isSent: Boolean,
    val isCorrect: Boolean?)  {

    /**
     * Each Pair or List column gets its own adapter instance, so columns sharing a type may still
     * encode differently.
     */
    class Adapter(
        val areaAnswerAdapter: ColumnAdapter<Pair<String, String>, String>,
        val multichoiceAnswerAdapter: ColumnAdapter<List<String>, String>,
        val linkerAnswerAdapter: ColumnAdapter<List<String>, String>,
        val orderAnswerAdapter: ColumnAdapter<List<String>, String>,
        val gapsAnswerAdapter: ColumnAdapter<List<String>, String>,
        val openAttachmentsAnswerAdapter: ColumnAdapter<List<String>, String>,
        val screencastAnswerAdapter: ColumnAdapter<Pair<String, String>, String>,
        val videoPitchAnswerAdapter: ColumnAdapter<Pair<String, String>, String>)

    /**
     * trimMargin strips each line up to its '|', so output starts at "DbUserAnswer [" with fields
     * indented two spaces, and null values print as "null".
     */
    override fun toString(): String = """
    |DbUserAnswer [
    |  attemptId: $attemptId
    |  courseElementId: $courseElementId
    |  isPollAnswer: $isPollAnswer
    |  trueFalseAnswer: $trueFalseAnswer
    |  areaAnswer: $areaAnswer
    |  multichoiceAnswer: $multichoiceAnswer
    |  linkerAnswer: $linkerAnswer
    |  orderAnswer: $orderAnswer
    |  gapsAnswer: $gapsAnswer
    |  openTextAnswer: $openTextAnswer
    |  openAttachmentsAnswer: $openAttachmentsAnswer
    |  screencastAnswer: $screencastAnswer
    |  videoPitchAnswer: $videoPitchAnswer
    |  isSent: $isSent
    |  isCorrect: $isCorrect
    |]
    """.trimMargin()
}
