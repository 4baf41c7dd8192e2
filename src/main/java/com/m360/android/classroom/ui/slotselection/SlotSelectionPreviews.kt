package com.m360.android.classroom.ui.slotselection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.m360.android.classroom.navigation.ContextLocationNavigator
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionUiModel

@Composable
private fun SlotSelectionPreview() {
    // Fixed to Loading, so the preview shows only the loading state. Other states need a different
    // initial value here.
    val state = remember { mutableStateOf<SlotSelectionUiModel>(SlotSelectionUiModel.Loading) }
    SlotSelectionView(
        state = state,
        onRetry = {},
        onSlotClick = {},
        onBackClick = {},
        navigator = ContextLocationNavigator(LocalContext.current),
        modifier = Modifier.fillMaxSize(),
    )
}
