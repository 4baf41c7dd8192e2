/*
 * Column-only helper: Modifier.weight needs ColumnScope, so MaxHeightSpacer compiles only inside a
 * Column's content lambda.
 */
package com.m360.android.design.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Takes an equal share of the column's height left over by the other children.
 */
@Composable
fun ColumnScope.MaxHeightSpacer() {
    Spacer(Modifier.weight(1f))
}
