/*
 * Renders CertificateListView inside M360Theme for Android Studio previews, one for each list
 * state: content, empty, loading and error. Each annotated function only changes the preview
 * setup, such as device, night mode, font scale, locale or size, and then calls one of four
 * private helpers. Each helper wraps a fixed CertificateListUiModel in remembered state. It passes
 * five empty lambdas, so no interaction in a preview has any effect.
 */
package com.m360.android.certificate.ui.user

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.m360.android.certificate.R
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.certificate.ui.user.CertificateListUiModel
import com.m360.mobile.certificate.ui.user.CertificateUiModel
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.util.toId
import com.m360.mobile.util.error.M360Error

/**
 * The third name is long so the previews show how a row lays out text that runs past one line.
 */
private val uiModelContent = CertificateListUiModel.Content(
    listOf(
        CertificateUiModel(
            id = "627a3ef5ba4c463aa379e19a".toId(),
            name = "Certificate name 01",
            date = "12/09/2021"
        ),
        CertificateUiModel(
            id = "627a3ef5ba4c463aa379e19a".toId(),
            name = "Certificate name 02",
            date = "07/04/2021"
        ),
        CertificateUiModel(
            id = "627a3ef5ba4c463aa379e19a".toId(),
            name = "Certificate name 03 long title that hopefully wraps over to the next line",
            date = "19/07/2020"
        )
    )
)

@Preview(showBackground = true, device = Devices.PHONE)
@Composable
private fun CertificateListPreviewSmall() = ContentPreview()

@Preview(showBackground = true, device = Devices.PHONE, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun CertificateListPreviewDark() = ContentPreview()

/**
 * A fontScale of 2.0 doubles the text size, which shows the list under large accessibility font
 * settings.
 */
@Preview(showBackground = true, device = Devices.PHONE, fontScale = 2.0f)
@Composable
private fun CertificateListScaledPreviewSmall() = ContentPreview()

/**
 * The Arabic locale renders right to left, so this preview shows the mirrored list layout.
 */
@Preview(showBackground = true, device = Devices.PHONE, locale = "ar")
@Composable
private fun CertificateListRtlPreviewSmall() = ContentPreview()

@Preview(showBackground = true, device = Devices.PHONE)
@Composable
private fun CertificateListEmptyPreviewSmall() = EmptyPreview()

@Preview(showBackground = true, device = Devices.PHONE)
@Composable
private fun CertificateListLoadingPreviewSmall() = LoadingPreview()

@Preview(showBackground = true, device = Devices.PHONE)
@Composable
private fun CertificateListErrorPreviewSmall() = ErrorPreview()

/**
 * The automotive device gives a wide landscape frame, unlike the phone previews above.
 */
@Preview(showBackground = true, device = Devices.AUTOMOTIVE_1024p)
@Composable
private fun CertificateListLandscapePreviewSmall() = ContentPreview()

@Preview(showBackground = true, device = Devices.PIXEL)
@Composable
private fun CertificateListPreviewLarge() = ContentPreview()

@Preview(showBackground = true, widthDp = 800, heightDp = 1280, name = "1280x800 mdpi")
@Preview(showBackground = true, widthDp = 1280, heightDp = 800, name = "1280x800 mdpi Landscape")
@Composable
private fun CertificateListPreviewTablet() = ContentPreview()

@Composable
private fun ContentPreview() {
    M360Theme {
        // remember keeps the same MutableState across recompositions, and fillMaxSize lets the
        // list take the whole preview frame.
        CertificateListView(
            remember { mutableStateOf(uiModelContent) },
            {}, {}, {}, {}, {},
            Modifier.fillMaxSize()
        )
    }
}

@Composable
private fun EmptyPreview() {
    M360Theme {
        CertificateListView(
            remember { mutableStateOf(CertificateListUiModel.Empty) },
            {}, {}, {}, {}, {},
            Modifier.fillMaxSize()
        )
    }
}

@Composable
private fun ErrorPreview() {
    // The error is built here only to supply its reportId, which is formatted into the description
    // text.
    val error = M360Error.Technical(cause = Throwable(message = "Random error"))
    // stringResource must run during composition, so this model is built inside the composable
    // rather than at file level like uiModelContent.
    val uiModel = ErrorUiModel(
        R.drawable.ic_error_technical,
        stringResource(R.string.error_technical_title),
        stringResource(R.string.error_technical_description, error.reportId),
        null
    )
    val errorUiModel = CertificateListUiModel.Error(uiModel)
    M360Theme {
        CertificateListView(
            remember { mutableStateOf(errorUiModel) },
            {}, {}, {}, {}, {},
            Modifier.fillMaxSize()
        )
    }
}

@Composable
private fun LoadingPreview() {
    M360Theme {
        // The Loading object carries no data, so this preview shows only the view's loading
        // presentation.
        CertificateListView(
            remember { mutableStateOf(CertificateListUiModel.Loading) },
            {}, {}, {}, {}, {},
            Modifier.fillMaxSize()
        )
    }
}
