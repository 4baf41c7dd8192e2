package com.m360.android.externallink.ui.list

import androidx.compose.runtime.Composable
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.externallink.ui.ExternalLinkListUiModel
import com.m360.mobile.externallink.ui.ExternalLinkUiModel

/**
 * Shared body for the content previews; no-op callbacks mean tapping a link in a preview neither
 * navigates nor tracks.
 */
@Composable
private fun ContentPreview() {
    M360Theme {
        ExternalLinkListContent(
            listUiModel = uiModelContent,
            onVisit = {},
            onTrackNavigation = emptyAnalyticsTrackingBlock,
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
 * Same body as the other content previews; the variants differ only in the preview configuration
 * they are rendered under.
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

/**
 * Renders the loading state alone, with no link data, inside the same theme as the content
 * previews.
 */
@Composable
private fun LoadingPreview() {
    M360Theme {
        ExternalLinkListLoadingContent()
    }
}

/**
 * Fixed sample shared by every content preview: five links, each with a distinct iconKey, so each
 * icon mapping is drawn at once.
 */
private val uiModelContent = ExternalLinkListUiModel.Content(
    externalLinks = listOf(
        ExternalLinkUiModel(
            displayName = "Emploi du temps",
            url = "https://google.com",
            iconKey = "ic_agenda",
        ),
        ExternalLinkUiModel(
            displayName = "Absence",
            url = "https://vimeo.com",
            iconKey = "ic_absence",
        ),
        ExternalLinkUiModel(
            displayName = "Certificat",
            url = "https://facebook.com",
            iconKey = "ic_certificate",
        ),
        ExternalLinkUiModel(
            displayName = "Enquête",
            url = "https://youtube.com",
            iconKey = "ic_survey",
        ),
        ExternalLinkUiModel(
            displayName = "Autre",
            url = "https://yahoo.com",
            iconKey = "ic_link",
        ),
    )
)
