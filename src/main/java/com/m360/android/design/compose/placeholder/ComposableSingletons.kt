/*
 * Holds three composable lambdas that each draw ErrorPlaceholderView with a network error icon, a
 * title, a description and a retry label from string resources, and a retry callback that does
 * nothing. The three are identical in content. Strings are resolved with stringResource only when
 * a lambda runs inside a composition.
 */
package com.m360.android.design.compose.placeholder

import androidx.compose.runtime.Composable

import com.m360.android.design.R

/**
 * Preview contents showing [ErrorPlaceholderView] with a technical error and a no-op action.
 */
internal object ComposableSingletons {
    /**
     * Must be invoked within a composition, because stringResource reads resources from the
     * current composition.
     */
    internal var lambda_1: @Composable (() -> Unit) = @Composable {
        // The description resource takes one format argument, filled here with a fixed code
        // string.
        ErrorPlaceholderView(
            uiModel = com.m360.mobile.design.ErrorUiModel(
                icon = R.drawable.ic_error_network,
                title = androidx.compose.ui.res.stringResource(R.string.error_technical_title),
                errorDescription = androidx.compose.ui.res.stringResource(
                    R.string.error_technical_description,
                    "ABCDE-FGH01"
                ),
                actionText = androidx.compose.ui.res.stringResource(R.string.retry)
            ),
            onRetry = { -> }
        )
    }

    /**
     * Same content as lambda_1; as a separate var it can be reassigned without affecting the
     * others.
     */
    internal var lambda_2: @Composable (() -> Unit) = @Composable {
        ErrorPlaceholderView(
            uiModel = com.m360.mobile.design.ErrorUiModel(
                icon = R.drawable.ic_error_network,
                title = androidx.compose.ui.res.stringResource(R.string.error_technical_title),
                errorDescription = androidx.compose.ui.res.stringResource(
                    R.string.error_technical_description,
                    "ABCDE-FGH01"
                ),
                actionText = androidx.compose.ui.res.stringResource(R.string.retry)
            ),
            onRetry = { -> }
        )
    }

    internal var lambda_3: @Composable (() -> Unit) = @Composable {
        // The empty onRetry means tapping the action changes nothing.
        ErrorPlaceholderView(
            uiModel = com.m360.mobile.design.ErrorUiModel(
                icon = R.drawable.ic_error_network,
                title = androidx.compose.ui.res.stringResource(R.string.error_technical_title),
                errorDescription = androidx.compose.ui.res.stringResource(
                    R.string.error_technical_description,
                    "ABCDE-FGH01"
                ),
                actionText = androidx.compose.ui.res.stringResource(R.string.retry)
            ),
            onRetry = { -> }
        )
    }
}
