/*
 * Renders NotificationsView with a check icon and a success title and message, on the app
 * background colour taken from M360Theme.
 */
package com.m360.android.classroom.ui.view.attendancesheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.m360.android.classroom.R
import com.m360.android.design.compose.theme.M360Theme

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$NotificationViewKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1808559078,
            false,
            @Composable {
                // Modifier order matters: background comes before padding so the colour also fills
                // the 16dp inset, and width(300.dp) sizes the content inside that padding, giving
                // 16 + 300 + 16 = 332dp overall.
                NotificationsView(
                    iconRes = R.drawable.ic_calendar_check,
                    title = "Congratulations Cheyenne!",
                    message = "You have successfully checked in to this slot.",
                    modifier = Modifier.background(M360Theme.colors.backgroundApp).padding(16.dp).width(300.dp),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
