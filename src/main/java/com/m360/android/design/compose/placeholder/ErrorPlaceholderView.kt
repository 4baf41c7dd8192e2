package com.m360.android.design.compose.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.m360.android.design.R
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.design.ErrorUiModel

/**
 * Maps an ErrorUiModel onto the generic PlaceholderView, so the model's action text labels the
 * button that calls onRetry.
 */
@Composable
fun ErrorPlaceholderView(
  uiModel: ErrorUiModel,
  onRetry: () -> Unit,
  modifier: Modifier = Modifier,
) =
  PlaceholderView(
    title = uiModel.title,
    subtitle = uiModel.errorDescription,
    icon = uiModel.icon,
    actionText = uiModel.actionText,
    actionCallback = onRetry,
    modifier = modifier,
  )

/**
 * Preview with a null icon, showing the layout without an image.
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
          icon = null,
          actionText = "Retry",
        ),
      onRetry = {},
    )
  }
}

/**
 * Dark-background preview with the internet error icon, to check contrast of the themed text and
 * icon.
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
 * Preview with a null errorDescription, showing the layout when there is no subtitle.
 */
@Preview(showBackground = true)
@Composable
fun ErrorPlaceholderPreview3() {
  M360Theme {
    ErrorPlaceholderView(
      uiModel =
        ErrorUiModel(
          title = "No connection",
          errorDescription = null,
          icon = R.drawable.placeholder_default_error,
          actionText = "Retry",
        ),
      onRetry = {},
    )
  }
}
