/*
 * Renders one Primary-style M360Button inside M360Theme for the tooling preview.
 */
package com.m360.android.design.compose

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.design.compose.theme.M360Theme

@Composable
@Preview
private fun M360ButtonPreview() = M360Theme {
    M360Button(
        text = "basic",
        style = M360ButtonStyle.Primary,
        onClick = {},
        modifier = Modifier.width(163.dp)
    )
}
