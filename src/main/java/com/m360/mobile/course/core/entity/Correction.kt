/*
 * Models a question's solution as a sealed hierarchy with one subclass per question kind. Each
 * subclass carries the element id and explanation text, plus solution data of its own shape. Other
 * is the only subclass without solution data, so it is the only one isEmpty can report as empty.
 */
package com.m360.mobile.course.core.entity

import com.m360.mobile.util.Id

/**
 * Because the class is sealed, a when expression over a Correction must cover every subclass, so
 * adding a kind forces each such when to handle it.
 */
sealed class Correction {
    abstract val courseElementId: Id<CourseElement>
    abstract val explanation: String

    /**
     * A correction with neither data nor explanation has nothing to show.
     */
    fun isEmpty(): Boolean = this is Other && explanation.isEmpty()

    data class TrueFalse(
        override val courseElementId: Id<CourseElement>,
        override val explanation: String,
        val answer: Boolean,
    ) : Correction()

    data class FillTheGaps(
        override val courseElementId: Id<CourseElement>,
        override val explanation: String,
        val correction: List<GapCorrection>,
    ) : Correction() {
        // Each gap holds one solution string plus a list of alternatives, which may be empty.
        data class GapCorrection(
            val solution: String,
            val alternativeSolutions: List<String>,
        )
    }

    data class MultipleChoices(
        override val courseElementId: Id<CourseElement>,
        override val explanation: String,
        val correction: List<Int>,
    ) : Correction()

    data class Order(
        override val courseElementId: Id<CourseElement>,
        override val explanation: String,
        val correction: List<Item>,
    ) : Correction() {
        data class Item(
            val label: String,
            val index: Int,
        )
    }

    data class Linker(
        override val courseElementId: Id<CourseElement>,
        override val explanation: String,
        val correction: List<Int>,
    ) : Correction()

    data class Area(
        override val courseElementId: Id<CourseElement>,
        override val explanation: String,
        val correction: List<Rect>,
    ) : Correction() {
        /**
         * Rect is given by start and end bounds on each axis, whereas ApiCorrection.AreaRect uses
         * an origin plus width and height.
         */
        data class Rect(
            val startX: Float,
            val endX: Float,
            val startY: Float,
            val endY: Float,
        )
    }

    /**
     * With no solution field, isEmpty depends only on the explanation: Other(id, "") is empty, but
     * TrueFalse(id, "", true) is not.
     */
    data class Other(
        override val courseElementId: Id<CourseElement>,
        override val explanation: String,
    ) : Correction()
}
