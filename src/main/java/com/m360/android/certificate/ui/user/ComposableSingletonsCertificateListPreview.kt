/*
 * Defines three composable preview lambdas. Each one remembers a mutable state seeded with a fixed
 * CertificateListUiModel and renders CertificateListView full-screen with no-op callbacks.
 */
package com.m360.android.certificate.ui.user

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.m360.mobile.certificate.ui.user.CertificateListUiModel

// Preview content of the certificate list in its content, empty and loading states
val contentPreview = 
@Composable {
    // remember keeps the same state holder across recompositions, so the preview model is not
    // rebuilt each frame.
    val uiModel = remember { mutableStateOf(uiModelContent) }
    // All five callbacks are empty lambdas, so taps in the preview do nothing.
    CertificateListView(
        uiModel,
        {},
        {},
        {},
        {},
        {},
        Modifier.fillMaxSize(),
    )
}


val emptyPreview = 
@Composable {
    val uiModel = remember { mutableStateOf(CertificateListUiModel.Empty) }
    CertificateListView(
        uiModel,
        {},
        {},
        {},
        {},
        {},
        Modifier.fillMaxSize(),
    )
}


val loadingPreview = 
@Composable {
    // The state never changes, so the preview stays in the loading state.
    val uiModel = remember { mutableStateOf(CertificateListUiModel.Loading) }
    CertificateListView(
        uiModel,
        {},
        {},
        {},
        {},
        {},
        Modifier.fillMaxSize(),
    )
}
