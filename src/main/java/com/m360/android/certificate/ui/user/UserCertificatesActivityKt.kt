/*
 * Renders a user's certificate list screen in Jetpack Compose. CertificateListView reads the
 * current CertificateListUiModel from a State and picks the body: a swipe-to-refresh list of
 * certificate cards, an error placeholder wired to restart, a loading indicator, or an empty
 * placeholder that invites discovery. Every user action leaves as a caller-supplied callback, and
 * the composables keep no state of their own beyond remembered UI objects. Each card turns its
 * download tap into a call to onDownload with that certificate's id.
 */
package com.m360.android.certificate.ui.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.m360.android.certificate.R
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.M360TopBar
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.placeholder.PlaceholderView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.certificate.ui.user.CertificateListUiModel
import com.m360.mobile.certificate.ui.user.CertificateUiModel
import com.m360.mobile.util.Id

/**
 * Entry point of the screen. State is read inside the body, so a new CertificateListUiModel value
 * recomposes this function and swaps the shown branch without the caller passing a new argument.
 */
@Composable
fun CertificateListView(
    state: State<CertificateListUiModel>,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onRestart: () -> Unit,
    onDownload: (Id<Certification>) -> Unit,
    onDiscoverMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        topBar = {
            M360TopBar(
                stringResource(R.string.certificates_list_title),
                onBack,
                Modifier.fillMaxWidth(),
            )
        },
    ) {
        // The caller's modifier goes on this Box rather than on the Scaffold, so size and
        // background apply to the body area under the top bar; centred alignment places the
        // placeholders and the loading view in the middle.
        Box(
            modifier = modifier.background(M360Theme.colors.backgroundApp),
            contentAlignment = Alignment.Center,
        ) {
            // One screen per list state
            when (val value = state.value) {
                is CertificateListUiModel.Content -> ContentView(value, onRefresh, onDownload, Modifier.fillMaxSize())
                is CertificateListUiModel.Error -> ErrorPlaceholderView(value.error, onRestart)
                is CertificateListUiModel.Loading -> LoadingView()
                is CertificateListUiModel.Empty -> EmptyView(onDiscoverMore)
                else -> Unit
            }
        }
    }
}

/**
 * Shows the Content state. with(content) brings isRefreshing and certificates into scope for the
 * lines below.
 */
@Composable
private fun ContentView(
    content: CertificateListUiModel.Content,
    onRefresh: () -> Unit,
    onDownload: (Id<Certification>) -> Unit,
    modifier: Modifier = Modifier,
) {
    with(content) {
        // The refresh indicator follows the model's isRefreshing flag, so it stays visible until a
        // new Content value arrives with the flag cleared; a pull only calls onRefresh.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing),
            onRefresh = onRefresh,
        ) {
            LazyColumn(
                modifier = modifier,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // One card per certificate, 8 dp apart inside 16 dp of padding. The card's
                // parameterless download callback captures this item's id, so a tap on the third
                // card calls onDownload with the third certificate's id.
                items(certificates) { certificate ->
                    CertificateView(certificate, onDownload = { onDownload(certificate.id) })
                }
            }
        }
    }
}

/**
 * Card for a single certificate: date on top, then the name, then a download button.
 */
@Composable
private fun CertificateView(
    certificate: CertificateUiModel,
    onDownload: () -> Unit,
    modifier: Modifier = Modifier,
) {
    with(certificate) {
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = M360Theme.colors.backgroundWhite,
        ) {
            Column {
                // The date is shown as the ready-made string from the UI model, with no formatting
                // applied here.
                Text(
                    text = date,
                    modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
                    color = M360Theme.colors.onBackgroundStar,
                    style = M360Theme.typography.paragraphBigRegular,
                )
                Spacer(Modifier.height(12.dp))
                // Long names are cut to three lines and end with an ellipsis, which keeps cards
                // from growing without limit.
                Text(
                    text = name,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = M360Theme.colors.onBackgroundNight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = M360Theme.typography.subtitleRegular,
                )
                Spacer(Modifier.height(24.dp))
                // Bottom padding keeps the button's ripple off the card's rounded edge; the inner
                // padding lines its label up with the 24 dp text inset.
                M360Button(
                    onDownload,
                    stringResource(R.string.certificates_download),
                    M360ButtonStyle.Tertiary,
                    Modifier.padding(bottom = 8.dp),
                    contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
                )
            }
        }
    }
}

/**
 * Placeholder for an empty list. Its retry slot carries the discover-more action instead of a
 * reload.
 */
@Composable
private fun EmptyView(onDiscoverMore: () -> Unit) {
    // The lambda is remembered and keyed on onDiscoverMore, so PlaceholderView gets the same
    // instance across recompositions until the callback itself changes.
    PlaceholderView(
        stringResource(R.string.placeholder_no_certificates_title),
        stringResource(R.string.placeholder_no_certificates_description),
        R.drawable.ic_certificate_placeholder,
        retryAction = stringResource(R.string.placeholder_no_certificates_action),
        onRetry = remember(onDiscoverMore) { { onDiscoverMore() } },
    )
}
