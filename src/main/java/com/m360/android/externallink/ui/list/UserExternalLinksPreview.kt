/*
 * Builds sample screens of the external link list for design-time rendering. Every function wraps
 * ExternalLinkListView in M360Theme, fed either the fixed five-link Content model below or the
 * Loading state. The state is a fresh mutableStateOf holding one value, and every callback is an
 * empty lambda, so back, tap and restart do nothing. The named variants only delegate to
 * ContentPreview or LoadingPreview.
 */
package com.m360.android.externallink.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.externallink.ui.ExternalLinkListUiModel
import com.m360.mobile.externallink.ui.ExternalLinkUiModel

@Composable
private fun ContentPreview() {
    M360Theme {
        ExternalLinkListView(
            state = mutableStateOf(uiModelContent),
            onBack = {},
            onTap = {},
            onRestart = {},
        )
    }
}

@Composable
private fun CertificateListLoadingPreviewSmall() {
    LoadingPreview()
}

@Composable
private fun ExternalLinkListPreviewSmall() {
    ContentPreview()
}

/**
 * Like the other content variants, this shares ContentPreview's exact body; its code sets no
 * theme, layout direction or size of its own.
 */
@Composable
private fun ExternalLinkListPreviewDark() {
    ContentPreview()
}

@Composable
private fun ExternalLinkListScaledPreviewSmall() {
    ContentPreview()
}

@Composable
private fun ExternalLinkListRtlPreviewSmall() {
    ContentPreview()
}

@Composable
private fun ExternalLinkListLandscapePreviewSmall() {
    ContentPreview()
}

@Composable
private fun CertificateListPreviewLarge() {
    ContentPreview()
}

@Composable
private fun CertificateListPreviewTablet() {
    ContentPreview()
}

@Composable
private fun LoadingPreview() {
    M360Theme {
        // Same call as ContentPreview but positional, so the three empty lambdas fill the callback
        // parameters in their declared order.
        ExternalLinkListView(mutableStateOf(ExternalLinkListUiModel.Loading), {}, {}, {})
    }
}

/**
 * Five sample links, each with its own iconId string, give the Content state a list to render; the
 * URLs are only data and are never opened here.
 */
private val uiModelContent = ExternalLinkListUiModel.Content(
    externalLinks = listOf(
        ExternalLinkUiModel(
            name = "Emploi du temps",
            url = "https://google.com",
            iconId = "ic_agenda",
        ),
        ExternalLinkUiModel(
            name = "Absence",
            url = "https://vimeo.com",
            iconId = "ic_absence",
        ),
        ExternalLinkUiModel(
            name = "Certificat",
            url = "https://facebook.com",
            iconId = "ic_certificate",
        ),
        ExternalLinkUiModel(
            name = "Enquête",
            url = "https://youtube.com",
            iconId = "ic_survey",
        ),
        ExternalLinkUiModel(
            name = "Autre",
            url = "https://yahoo.com",
            iconId = "ic_link",
        ),
    )
)
