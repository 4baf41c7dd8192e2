/*
 * A parcelable, ordered list of progress steps, plus the index of the first active one, derived
 * from that list.
 */
package com.m360.android.design.player.progress

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The steps of the course player in order, the end of the course last. activeIndex is the step
 * shown (-1 when none is).
 */
@Parcelize
data class PlayerProgressSummaryUiModel(val elements: List<Element> = emptyList()) : Parcelable {

    /**
     * Computed in the constructor and left out of the parcel; restoring calls the constructor
     * again, so it is recomputed. With two active steps it gives the first; with none it gives -1.
     */
    @IgnoredOnParcel
    val activeIndex: Int = elements.indexOfFirst { it.isActive }

    @Parcelize
    data class Element(
        val id: String,
        val type: ElementType,
        val isActive: Boolean,
        val isInProgress: Boolean,
        val isDone: Boolean,
        val description: String,
    ) : Parcelable {

        /**
         * Decided by type alone, not by END_ELEMENT_ID.
         */
        val isEnd: Boolean
            get() = type == ElementType.END

        companion object {
            const val END_ELEMENT_ID = "end"

            fun createEndElement(isActive: Boolean, isInProgress: Boolean, isDone: Boolean, description: String) =
                Element(END_ELEMENT_ID, ElementType.END, isActive, isInProgress, isDone, description)
        }
    }
}
