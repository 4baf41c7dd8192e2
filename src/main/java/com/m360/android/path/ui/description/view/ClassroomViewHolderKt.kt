/*
 * Maps the design-layer classroom model's slots to the classroom module's slot models for
 * ClassroomViewHolder. Each slot's type picks its address icon and whether the address is a
 * hyperlink. Its action type picks a state: Primary and Secondary give tappable WithAction states,
 * and None gives a WithoutAction state chosen by its tone. A missing date or location becomes an
 * empty string, and JvmName fixes the generated facade class name.
 */
@file:JvmName("ClassroomViewHolderKt")

package com.m360.android.path.ui.description.view

import androidx.annotation.DrawableRes
import com.m360.android.path.R
import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.ui.ClassroomUiModel.Slot as ClassroomSlotUiModel
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Drawables

// Converts the design slots into the classroom view's slots, forwarding slot taps to the listener.
internal fun ClassroomUiModel.mapSlots(
    classroomId: Id<Classroom>,
    listener: ClassroomViewHolder.Listener?,
): List<ClassroomSlotUiModel> = slots.map { slot ->
    ClassroomSlotUiModel(
        title = slot.title,
        date = slot.dateText ?: "",
        addressIcon = mapAddressIcon(slot),
        address = slot.location ?: "",
        isHyperlink = mapIsHyperlink(slot),
        state = slot.actionType.map(actionText = slot.actionText) {
            // Uses the listener captured when mapSlots ran; if that listener was null, the tap
            // does nothing.
            listener?.onClassroomSlotClick(
                classroomId,
                slot.classroomSlotId.toId(),
            )
        },
    )
}

/**
 * Resolves the icon by name through Drawables at runtime: a pin for in-person slots and a link for
 * virtual ones.
 */
@DrawableRes
private fun mapAddressIcon(slot: ClassroomUiModel.Slot): Int = when (slot.type) {
    ClassroomUiModel.Slot.Type.InPerson -> Drawables.getRes("ic_pin_location")
    ClassroomUiModel.Slot.Type.Virtual -> Drawables.getRes("ic_link")
}

/**
 * Only virtual slots show their location as a hyperlink.
 */
private fun mapIsHyperlink(slot: ClassroomUiModel.Slot): Boolean = when (slot.type) {
    ClassroomUiModel.Slot.Type.InPerson -> false
    ClassroomUiModel.Slot.Type.Virtual -> true
}

/**
 * Primary and Secondary both carry the text and the tap callback and differ only in colours;
 * Primary's background colour is Secondary's text colour.
 */
private fun ClassroomUiModel.Slot.ActionType.map(actionText: String, onTap: () -> Unit): ClassroomSlotUiModel.State =
    when (this) {
        is ClassroomUiModel.Slot.ActionType.None -> map(actionText)
        is ClassroomUiModel.Slot.ActionType.Primary -> ClassroomSlotUiModel.State.WithAction(
            text = actionText,
            textColor = 0xFFFFFFFF,
            backgroundColor = 0xFF2567F4,
            onTap = onTap,
        )
        is ClassroomUiModel.Slot.ActionType.Secondary -> ClassroomSlotUiModel.State.WithAction(
            text = actionText,
            textColor = 0xFF2567F4,
            backgroundColor = 0xFFEEF3FE,
            onTap = onTap,
        )
    }

/**
 * None never receives the tap callback; Positive and Neutral share the check icon and differ only
 * in colour, while Negative uses the cross icon.
 */
private fun ClassroomUiModel.Slot.ActionType.None.map(actionText: String): ClassroomSlotUiModel.State.WithoutAction =
    when (type) {
        ClassroomUiModel.Slot.ActionType.None.Type.Positive -> ClassroomSlotUiModel.State.WithoutAction(
            text = actionText,
            color = 0xFF36B37E,
            icon = R.drawable.ic_check_circle,
        )
        ClassroomUiModel.Slot.ActionType.None.Type.Neutral -> ClassroomSlotUiModel.State.WithoutAction(
            text = actionText,
            color = 0xFF82889A,
            icon = R.drawable.ic_check_circle,
        )
        ClassroomUiModel.Slot.ActionType.None.Type.Negative -> ClassroomSlotUiModel.State.WithoutAction(
            text = actionText,
            color = 0xFFEB4040,
            icon = R.drawable.ic_cross_slot,
        )
    }
