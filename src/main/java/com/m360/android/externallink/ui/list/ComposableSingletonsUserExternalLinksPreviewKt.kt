/*
 * Each lambda renders ExternalLinkListView full-screen from a remembered state, with empty
 * callbacks so no interaction has any effect.
 */
package com.m360.android.externallink.ui.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.m360.mobile.externallink.ui.ExternalLinkListUiModel

// Preview contents of the external links list: a loading state and a filled state.
@Suppress("ClassName")
object `ComposableSingletons$UserExternalLinksPreviewKt` {
    /**
     * The explicit type argument types the holder as ExternalLinkListUiModel; without it, the type
     * would be inferred from Loading alone.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val state = remember { mutableStateOf<ExternalLinkListUiModel>(ExternalLinkListUiModel.Loading) }
        ExternalLinkListView(
            state,
            {},
            {},
            {},
            Modifier.fillMaxSize(),
        )
    }

    /**
     * remember keeps one state holder across recompositions, so the view always reads the same
     * instance.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val state = remember { mutableStateOf(uiModelContent) }
        ExternalLinkListView(
            state,
            {},
            {},
            {},
            Modifier.fillMaxSize(),
        )
    }
}
