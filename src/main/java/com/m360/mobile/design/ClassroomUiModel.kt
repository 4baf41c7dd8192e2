/*
 * Holds the display data for one classroom step as a StepUiModel subtype. It carries a list of
 * slots, each with a kind and an action style, and an optional message for when the classroom
 * cannot be played.
 */
package com.m360.mobile.design

import com.m360.mobile.util.ui.Image

data class ClassroomUiModel(
    val classroomId: String,
    val classroomImage: Int,
    val backgroundImage: Image,
    val title: String,
    val description: String?,
    val actionText: String?,
    val isEnabled: Boolean,
    val isOptional: Boolean,
    val slots: List<Slot>,
    val unplayableMessage: UnplayableMessage?
) : StepUiModel() {
    data class Slot(
        val classroomSlotId: String,
        val attendanceSheetId: String?,
        val title: String,
        val type: Type,
        val location: String?,
        val dateText: String?,
        val actionText: String,
        val actionType: ActionType
    ) {
        enum class Type {
            InPerson,
            Virtual;
        }

        /**
         * Primary and Secondary are singletons, while None carries its own nested Type. That Type
         * is a separate enum from Slot.Type despite the shared name.
         */
        sealed class ActionType {
            object Primary : ActionType()
            object Secondary : ActionType()
            data class None(val type: Type) : ActionType() {
                enum class Type {
                    Positive,
                    Neutral,
                    Negative
                }
            }
        }
    }

    data class UnplayableMessage(
        val title: String,
        val subtitle: String
    )
}
