/*
 * Renders one classroom as a Compose ClassroomView inside a RecyclerView row. bind builds the
 * content from a ClassroomUiModel, converts its slots with mapSlots and routes taps to the
 * holder's listener. The listener is passed to mapSlots at bind time, so slot taps use whichever
 * listener was set before bind. The classroom tap reads the property when it happens, so set
 * listener before calling bind.
 */
package com.m360.android.path.ui.description.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.classroom.ui.view.ClassroomView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Strings

class ClassroomViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

    interface Listener {
        fun onClassroomClick(id: Id<Classroom>)
        fun onClassroomSlotClick(classroomId: Id<Classroom>, classroomSlotId: Id<ClassroomSlot>)
    }

    var listener: Listener? = null

    init {
        // Disposes the composition only when the view tree's lifecycle is destroyed, not when the
        // view detaches from the window, so rows recycled during scrolling keep their composition.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(uiModel: ClassroomUiModel, locationNavigator: LocationNavigator) {
        // Each bind replaces the previous content, so a recycled holder shows only the latest
        // model.
        composeView.setContent {
            M360Theme {
                ClassroomView(
                    classroomTitle = uiModel.title,
                    slots = uiModel.mapSlots(uiModel.classroomId.toId(), listener),
                    noSlotText = Strings.get("classroom_slot_status_no_slot"),
                    locationNavigator = locationNavigator,
                    modifier = Modifier.alpha(if (uiModel.isEnabled) 1f else DISABLED_ALPHA),
                    onClick = { listener?.onClassroomClick(uiModel.classroomId.toId()) }
                )
            }
        }
    }

    companion object {
        private const val DISABLED_ALPHA = 0.7f
    }
}
