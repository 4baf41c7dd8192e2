/*
 * Renders SignatureView for a named attendee with hasInvalidCreditCardInformation set to true, the
 * opposite of the check-in sample for the attendance sheet.
 */
package com.m360.android.classroom.ui.view.attendancesheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$SignatureViewKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            784281778,
            false,
            @Composable {
                // onMakeAdjustmentsClick is a no-op, so the flag's effect can be seen but its
                // action does nothing; the content is 300dp wide inside 16dp padding.
                SignatureView(
                    name = "Cheyenne Curtis",
                    hasInvalidCreditCardInformation = true,
                    onMakeAdjustmentsClick = {},
                    modifier = Modifier.padding(16.dp).width(300.dp),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
