/*
 * Maps an ErrorUiModel onto the shared PlaceholderView, with the retry callback passed separately
 * by the caller, and defines three previews wrapped in M360Theme. The previews change the icon
 * drawable, the background colour and whether the description is empty, while the title and action
 * text stay the same.
 */
package com.m360.android.design.compose.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.m360.android.design.R
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.design.ErrorUiModel

/**
 * The expression body renames fields as it forwards them: errorDescription becomes description and
 * actionText becomes retryAction. onRetry is kept out of the model, so the caller decides what a
 * retry does.
 */
@Composable
fun ErrorPlaceholderView(
  uiModel: ErrorUiModel,
  onRetry: () -> Unit,
  modifier: Modifier = Modifier,
) =
  PlaceholderView(
    title = uiModel.title,
    description = uiModel.errorDescription,
    icon = uiModel.icon,
    retryAction = uiModel.actionText,
    onRetry = onRetry,
    modifier = modifier,
  )

/**
 * Preview with the default error icon.
 */
@Preview(showBackground = true)
@Composable
fun ErrorPlaceholderPreview() {
  M360Theme {
    ErrorPlaceholderView(
      uiModel =
        ErrorUiModel(
          title = "No connection",
          errorDescription = "Check network connection and try again.",
          icon = R.drawable.placeholder_default_error,
          actionText = "Retry",
        ),
      onRetry = {},
    )
  }
}

/**
 * The ARGB value 0xFF212121 is an opaque dark grey, so this preview shows the internet-error icon
 * on a dark background.
 */
@Preview(showBackground = true, backgroundColor = 0xFF212121)
@Composable
fun ErrorPlaceholderPreview2() {
  M360Theme {
    ErrorPlaceholderView(
      uiModel =
        ErrorUiModel(
          title = "No connection",
          errorDescription = "Check network connection and try again.",
          icon = R.drawable.placeholder_internet_error,
          actionText = "Retry",
        ),
      onRetry = {},
    )
  }
}

/**
 * Preview with an empty errorDescription, showing the layout when there is no subtitle.
 */
@Preview(showBackground = true)
@Composable
fun ErrorPlaceholderPreview3() {
  M360Theme {
    ErrorPlaceholderView(
      uiModel =
        ErrorUiModel(
          title = "No connection",
          errorDescription = "",
          icon = R.drawable.placeholder_default_error,
          actionText = "Retry",
        ),
      onRetry = {},
    )
  }
}
