/*
 * Display data for one classroom card and its session slots, with each tap action passed in as a
 * callback.
 */
package com.m360.mobile.classroom.ui

import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.util.Id

/**
 * Equality compares the onTap lambdas by reference, so recreating a callback makes otherwise
 * identical models unequal.
 */
data class ClassroomUiModel(
    val id: Id<Classroom>,
    val classroomTitle: String,
    val backgroundImage: Int,
    val isEnabled: Boolean,
    val slots: List<Slot>,
    val onTap: () -> Unit,
) {
    data class Slot(
        val title: String,
        val date: String,
        val addressIcon: Int,
        val address: String,
        val isHyperlink: Boolean,
        val state: State?,
    ) {
        /**
         * A null state shows no badge; WithAction carries a tap callback, while WithoutAction has
         * an icon and one color.
         */
        sealed class State {
            data class WithAction(
                val text: String,
                val textColor: Long,
                val backgroundColor: Long,
                val onTap: () -> Unit,
            ) : State()

            data class WithoutAction(
                val text: String,
                val icon: Int,
                val color: Long,
            ) : State()
        }
    }
}
