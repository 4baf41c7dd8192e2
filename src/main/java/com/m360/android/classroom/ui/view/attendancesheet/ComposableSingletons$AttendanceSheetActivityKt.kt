/*
 * Holds three ready-built composable lambdas, one per content state: a check-in prompt, a success
 * notification and an error. Each renders AttendanceSheetView full-screen from a fixed sample
 * model. Each lambda remembers its own MutableState so the same state object survives
 * recomposition, and it wraps the sample in AttendanceSheetUiModel.Content. Every callback is
 * empty, so taps do nothing. The lambdas are created once, when the object is first accessed, and
 * are then reused. The UNCHECKED_CAST suppression covers casting each composableLambdaInstance
 * result to Function2<Composer, Int, Unit>.
 */
package com.m360.android.classroom.ui.view.attendancesheet

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.m360.android.classroom.R
import com.m360.android.classroom.navigation.ContextLocationNavigator
import com.m360.mobile.classroom.ui.attendancesheet.AttendanceSheetUiModel

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AttendanceSheetActivityKt` {
    /**
     * Check-in case: a ToCheckIn state for one attendee and one slot, with
     * hasInvalidCreditCardInformation false so the card-problem path stays off.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1755341963,
            false,
            @Composable {
                // Kept in a local so the state is created on the first composition only; later
                // recompositions get back the same MutableState instead of resetting the model.
                val state =
                    remember {
                        mutableStateOf(
                            AttendanceSheetUiModel.Content(
                                state =
                                    AttendanceSheetUiModel.Content.State.ToCheckIn(
                                        attendeeName = "Cheyenne Curtis",
                                        slot =
                                            AttendanceSheetUiModel.Content.State.Slot(
                                                title = "Classroom slot title that goes across two lines",
                                                dateTime = "01/10/2022 11:00 AM – 2:00 PM (Europe/France)",
                                                trainerName = "Carla Ekstrom",
                                                location = "Leonardo DaVinci room, 117 rue de la tour 75016 Paris",
                                                canBroadcastLocation = false,
                                            ),
                                        hasInvalidCreditCardInformation = false,
                                    ),
                            ),
                        )
                    }
                // The callbacks are no-ops and the navigator is rebuilt from the current Context
                // on each composition; fillMaxSize lets the content take all the space its parent
                // offers.
                AttendanceSheetView(
                    uiState = state,
                    onActionLinkClick = {},
                    onDismiss = {},
                    onMakeAdjustmentsClick = {},
                    onSubmit = {},
                    navigator = ContextLocationNavigator(LocalContext.current),
                    contentModifier = Modifier.fillMaxSize(),
                )
            },
        ) as Function2<Composer, Int, Unit>
    /**
     * Success case: the same slot data as lambda_1, shown through a Notification state with a
     * check icon, a title, a message and the attendee's first name.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            593328998,
            false,
            @Composable {
                AttendanceSheetView(
                    uiState =
                        remember {
                            // Remembered inline rather than through a local; it still yields one
                            // MutableState for this call site, kept across recompositions.
                            mutableStateOf(
                                AttendanceSheetUiModel.Content(
                                    state =
                                        AttendanceSheetUiModel.Content.State.Notification(
                                            iconRes = R.drawable.ic_calendar_check,
                                            slot =
                                                AttendanceSheetUiModel.Content.State.Slot(
                                                    title = "Classroom slot title that goes across two lines",
                                                    dateTime = "01/10/2022 11:00 AM – 2:00 PM (Europe/France)",
                                                    trainerName = "Carla Ekstrom",
                                                    location = "Leonardo DaVinci room, 117 rue de la tour 75016 Paris",
                                                    canBroadcastLocation = false,
                                                ),
                                            title = "Congratulations Cheyenne!",
                                            message = "You successfully checked in to this slot.",
                                            attendeeFirstName = "Cheyenne",
                                        ),
                                ),
                            )
                        },
                    onActionLinkClick = {},
                    onDismiss = {},
                    onMakeAdjustmentsClick = {},
                    onSubmit = {},
                    navigator = ContextLocationNavigator(LocalContext.current),
                    contentModifier = Modifier.fillMaxSize(),
                )
            },
        ) as Function2<Composer, Int, Unit>
    /**
     * Error case: no slot or attendee, only an icon, a title and a message, so it shows how the
     * sheet looks for the not-found text.
     */
    internal var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            797610886,
            false,
            @Composable {
                // Same wiring as the other two lambdas; only the state inside Content differs, so
                // a change to AttendanceSheetView's parameters has to be made in all three.
                AttendanceSheetView(
                    uiState =
                        remember {
                            mutableStateOf(
                                AttendanceSheetUiModel.Content(
                                    state =
                                        AttendanceSheetUiModel.Content.State.Error(
                                            iconRes = R.drawable.ic_calendar,
                                            title = "Item not found",
                                            message = "This slot does not exist, or you don't have the permissions to view it.",
                                        ),
                                ),
                            )
                        },
                    onActionLinkClick = {},
                    onDismiss = {},
                    onMakeAdjustmentsClick = {},
                    onSubmit = {},
                    navigator = ContextLocationNavigator(LocalContext.current),
                    contentModifier = Modifier.fillMaxSize(),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
