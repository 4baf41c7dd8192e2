/*
 * Compose previews draw SlotSelectionView in the loading, error and content cases of
 * SlotSelectionUiModel. Each preview builds a fixed model and wraps it in remember {
 * mutableStateOf(...) }, so the same State object survives recomposition. Each also passes empty
 * lambdas for restart, refresh and back, and a ContextLocationNavigator built from the preview's
 * LocalContext. Nothing writes to these states, so each preview stays in the one case it was
 * given.
 */
package com.m360.android.classroom.ui.slotselection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.m360.android.classroom.R
import com.m360.android.classroom.navigation.ContextLocationNavigator
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.ui.ClassroomUiModel
import com.m360.mobile.classroom.ui.SessionSummaryUiModel
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionUiModel
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Drawables

/**
 * Unlike the other previews, this one has no M360Theme wrapper.
 */
@Composable
private fun SlotSelectionPreview() {
    // The explicit type argument lets this state hold any SlotSelectionUiModel case, even though
    // it starts at Loading.
    val state = remember { mutableStateOf<SlotSelectionUiModel>(SlotSelectionUiModel.Loading) }
    SlotSelectionView(
        state = state,
        onRestart = {},
        onRefresh = {},
        onBack = {},
        locationNavigator = ContextLocationNavigator(LocalContext.current),
        modifier = Modifier.fillMaxSize(),
    )
}

@MultiThemePreview
@Composable
private fun SlotSelectionLoadingPreview() {
    M360Theme {
        SlotSelectionView(
            state = remember {
                // Here the state's type is inferred from the Loading value itself, so this state
                // is typed to that one case.
                mutableStateOf(SlotSelectionUiModel.Loading)
            },
            onRestart = {},
            onRefresh = {},
            onBack = {},
            locationNavigator = ContextLocationNavigator(context = LocalContext.current),
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@MultiThemePreview
@Composable
private fun SlotSelectionErrorPreview() {
    // The error model uses a drawable looked up by name through Drawables.getRes, plain title and
    // description strings, and a null actionText. This covers the error case that has no action
    // text.
    val errorUiModel = SlotSelectionUiModel.Error(
        error = ErrorUiModel(
            icon = Drawables.getRes("ic_error_business"),
            title = "Error title",
            errorDescription = "Jun 5, 2022 • Dec 10, 2023",
            actionText = null,
        )
    )
    M360Theme {
        SlotSelectionView(
            state = remember {
                // remember keeps the first State it creates. errorUiModel is rebuilt on every
                // recomposition, but the view keeps reading the first instance.
                mutableStateOf(errorUiModel)
            },
            onRestart = {},
            onRefresh = {},
            onBack = {},
            locationNavigator = ContextLocationNavigator(context = LocalContext.current),
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@MultiThemePreview
@Composable
private fun SlotSelectionContentPreview() {
    // The first classroom's id is typed explicitly through toId<Classroom>(); the second builds
    // its id from the same string with the type left to inference. The session is marked already
    // started. There are two classrooms of three slots each: the first has three WithAction
    // "Register" slots, and the second has one WithAction followed by "CHECKED IN" and "MISSED".
    // That gives four slots with actions and two without. Each WithAction's trailing {} is its
    // click callback, a no-op here. Every slot shares the same title, date, pin icon and address,
    // and has isHyperlink = false, so the slots differ only in state. isRefreshing is false.
    val classroomId = "classroomId1".toId<Classroom>()
    // Covers both slot state kinds: WithAction (a "Register" button with a callback) and
    // WithoutAction (a label with an icon and one colour, such as "CHECKED IN" or "MISSED"). Every
    // classroom has isEnabled = true, so every slot is drawn in the preview.
    val contentUiModel = SlotSelectionUiModel.Content(
        session = SessionSummaryUiModel(
            title = "Session 1",
            isAlreadyStarted = true,
            timeBeforeStartingText = "2 months",
            date = "Jun 5, 2022 • Dec 10, 2023",
        ),
        classrooms = listOf(
            ClassroomUiModel(
                id = classroomId,
                classroomTitle = "Classroom title",
                backgroundImage = Drawables.getRes("ic_classroom_logo"),
                isEnabled = true,
                slots = listOf(
                    ClassroomUiModel.Slot(
                        title = "Classroom slot",
                        date = "Du 21 mars au 31 juillet 2020",
                        addressIcon = R.drawable.ic_pin_location,
                        address = "Conference room, 1 Example Street, 00000 Sample City",
                        isHyperlink = false,
                        state = ClassroomUiModel.Slot.State.WithAction(
                            "Register",
                            0xFFFFFFFF,
                            0xFF2567F4,
                        ) {}
                    ),
                    ClassroomUiModel.Slot(
                        title = "Classroom slot",
                        date = "Du 21 mars au 31 juillet 2020",
                        addressIcon = R.drawable.ic_pin_location,
                        address = "Conference room, 1 Example Street, 00000 Sample City",
                        isHyperlink = false,
                        state =
                        ClassroomUiModel.Slot.State.WithAction(
                            "Register",
                            0xFFFFFFFF,
                            0xFF2567F4,
                        ) {}
                    ),
                    ClassroomUiModel.Slot(
                        title = "Classroom slot",
                        date = "Du 21 mars au 31 juillet 2020",
                        addressIcon = R.drawable.ic_pin_location,
                        address = "Conference room, 1 Example Street, 00000 Sample City",
                        isHyperlink = false,
                        state =
                        ClassroomUiModel.Slot.State.WithAction(
                            "Register",
                            0xFFFFFFFF,
                            0xFF2567F4,
                        ) {}
                    ),
                ),
                onTap = {},
            ),
            ClassroomUiModel(
                id = "classroomId1".toId(),
                classroomTitle = "Classroom title",
                backgroundImage = Drawables.getRes("ic_classroom_logo"),
                isEnabled = true,
                slots = listOf(
                    ClassroomUiModel.Slot(
                        title = "Classroom slot",
                        date = "Du 21 mars au 31 juillet 2020",
                        addressIcon = R.drawable.ic_pin_location,
                        address = "Conference room, 1 Example Street, 00000 Sample City",
                        isHyperlink = false,
                        state =
                        ClassroomUiModel.Slot.State.WithAction(
                            "Register",
                            0xFFFFFFFF,
                            0xFF2567F4,
                        ) {}
                    ),
                    ClassroomUiModel.Slot(
                        title = "Classroom slot",
                        date = "Du 21 mars au 31 juillet 2020",
                        addressIcon = R.drawable.ic_pin_location,
                        address = "Conference room, 1 Example Street, 00000 Sample City",
                        isHyperlink = false,
                        state =
                        ClassroomUiModel.Slot.State.WithoutAction(
                            "CHECKED IN",
                            R.drawable.ic_check,
                            0xFF82889A,
                        )
                    ),
                    ClassroomUiModel.Slot(
                        title = "Classroom slot",
                        date = "Du 21 mars au 31 juillet 2020",
                        addressIcon = R.drawable.ic_pin_location,
                        address = "Conference room, 1 Example Street, 00000 Sample City",
                        isHyperlink = false,
                        state =
                        ClassroomUiModel.Slot.State.WithoutAction(
                            "MISSED",
                            R.drawable.ic_cross,
                            0xFFEB4040,
                        )
                    ),
                ),
                onTap = {},
            )
        ),
        isRefreshing = false,
    )
    // The content preview is wrapped in the app theme, like the loading and error previews.
    M360Theme {
        SlotSelectionView(
            state = remember {
                // As in the error preview, contentUiModel is rebuilt on each recomposition, but
                // only the first instance ends up in the remembered state.
                mutableStateOf(contentUiModel)
            },
            onRestart = {},
            onRefresh = {},
            onBack = {},
            locationNavigator = ContextLocationNavigator(context = LocalContext.current),
            modifier = Modifier.fillMaxSize(),
        )
    }
}
