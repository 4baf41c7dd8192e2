/*
 * Renders a classroom as an elevated card: a header from ClassroomMainView, then either one
 * no-slot message or one divided row per slot through SlotView. The caller's modifier is reused
 * for the card, the header and every inner view. The single onClick callback is handed to the
 * header and attached to each slot row. The previews build sample slots with SlotPreview to show
 * both the empty and the filled branch.
 */
package com.m360.android.classroom.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.m360.android.classroom.R
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.classroom.ui.ClassroomUiModel

@Composable
fun ClassroomView(
    classroomTitle: String,
    slots: List<ClassroomUiModel.Slot>,
    noSlotText: String,
    locationNavigator: LocationNavigator,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Padding sits in the card's own modifier, so the space is added around the card rather than
    // inside it.
    Card(
        modifier = modifier.padding(
            start = 0.dp,
            end = 1.dp,
            top = 0.dp,
            bottom = 3.dp
        ),
        elevation = 1.dp
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            ClassroomMainView(classroomTitle, modifier, onClick)
            // Every branch puts a divider before each body row, so three slots give three dividers
            // and three SlotView rows, while an empty list gives one divider and the NoSlotView.
            if (slots.isEmpty()) {
                Divider(color = M360Theme.colors.alto, thickness = 1.dp)
                NoSlotView(
                    noSlotText,
                    modifier = modifier.padding(16.dp)
                )
            } else {
                slots.forEach { slot ->
                    Divider(color = M360Theme.colors.alto, thickness = 1.dp)
                    // Padding comes before clickable, so the 16dp margin around each slot is
                    // outside its click area.
                    SlotView(
                        slot, locationNavigator, modifier = modifier
                            .padding(16.dp)
                            .clickable(
                                onClick = onClick
                            )
                    )
                }
            }

        }
    }

}

/**
 * Exercises the empty-list branch.
 */
@Preview(name = "No slot")
@Composable
fun ClassroomPreview1() {
    M360Theme {
        ClassroomView(
            classroomTitle = "Class Title",
            slots = emptyList(),
            noSlotText = "No slot",
            locationNavigator = LocationNavigator {}
        )
    }
}

/**
 * Covers both slot state kinds: two WithoutAction states and one WithAction state with an empty
 * action.
 */
@Preview(name = "Slots")
@Composable
fun ClassroomPreview2() {
    M360Theme {
        ClassroomView(
            classroomTitle = "Class Title",
            slots = listOf(
                SlotPreview(state = ClassroomUiModel.Slot.State.WithoutAction("Ongoing", R.drawable.ic_check_circle, 0xFF82889A)),
                SlotPreview(state = ClassroomUiModel.Slot.State.WithoutAction("Passed", R.drawable.ic_check_circle, 0xFF36B37E)),
                SlotPreview(state = ClassroomUiModel.Slot.State.WithAction("Register", 0xFFFFFFFF, 0xFF2567F4) {})
            ),
            noSlotText = "No slot",
            locationNavigator = LocationNavigator {}
        )
    }
}

/**
 * Returns a model with fixed sample texts and icon, varying only the state passed in.
 */
@Composable
@Preview
internal fun SlotPreview(state: ClassroomUiModel.Slot.State): ClassroomUiModel.Slot {
    return ClassroomUiModel.Slot(
        "Classroom slot",
        "Du 21 mars au 31 juillet 2020",
        R.drawable.ic_pin_location,
        "Meeting room A, 1 rue Exemple, 00000 Exampleville",
        false,
        state
    )
}
