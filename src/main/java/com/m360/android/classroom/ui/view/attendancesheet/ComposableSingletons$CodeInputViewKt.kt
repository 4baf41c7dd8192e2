/*
 * Renders CodeInputView with four empty cells, submission allowed and a no-op submit, at 300dp
 * content width inside 16dp padding.
 */
package com.m360.android.classroom.ui.view.attendancesheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$CodeInputViewKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1000238894,
            false,
            @Composable {
                // Each cell is its own remembered MutableState starting at null; the count is
                // fixed at 4, which keeps the remember calls in the same order on every
                // recomposition.
                val cells = List(4) { remember { mutableStateOf<String?>(null) } }
                CodeInputView(
                    cells = cells,
                    canSubmit = true,
                    onSubmit = {},
                    modifier = Modifier.padding(16.dp).width(300.dp),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
