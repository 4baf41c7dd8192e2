/*
 * Shows the user's external links as a two-column grid of tappable cards, with loading, error and
 * empty states. The activity gets a UserExternalLinksPresenter from Koin, turns its uiModel flow
 * into Compose state and passes that state to ExternalLinkListView. User actions go back to the
 * presenter as callbacks: a card tap sends the link's URL to onExternalLinkTap, and the error
 * view's retry calls retry. The presenter's navigation flow is collected into
 * AndroidExternalNavigator, and back finishes the activity.
 */
package com.m360.android.externallink.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360TopBar
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.placeholder.PlaceholderView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.externallink.R
import com.m360.android.util.navigator.AndroidExternalNavigator
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.externallink.ui.ExternalLinkListUiModel
import com.m360.mobile.externallink.ui.ExternalLinkUiModel
import com.m360.mobile.externallink.ui.UserExternalLinksPresenter
import com.m360.mobile.util.ui.Drawables
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class UserExternalLinksActivity : ComponentActivity(), KoinComponent {
    /**
     * Built from the activity itself when the activity is constructed, so it exists before
     * onCreate and before the navigation collection below can use it.
     */
    private val navigator = AndroidExternalNavigator(this)
    /**
     * Koin builds the presenter with the scope that presenterInViewModel supplies, and start() is
     * passed as its start step; the also block attaches the binding while the delegate is created,
     * not in onCreate.
     */
    private val presenter by presenterInViewModel<UserExternalLinksPresenter>(
        createPresenter = { scope -> get { parametersOf(scope) } },
        startPresenter = { start() },
    ).also {
        it.startBinding(
            this,
            null,
            // Forwards the presenter's navigation events to the external navigator.
            { navigation.collect(navigator::navigate) },
            emptyList(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // collectAsState subscribes to uiModel, so each new emission recomposes the tree and
        // switches the shown state.
        setContent {
            M360Theme {
                ExternalLinkListView(
                    state = presenter.uiModel.collectAsState(),
                    onBack = ::finish,
                    onTap = presenter::onExternalLinkTap,
                    onRestart = presenter::retry,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras, so callers need no arguments and the presenter gets only
         * its scope.
         */
        fun createIntent(context: Context) = Intent(context, UserExternalLinksActivity::class.java)
    }
}

@Composable
fun ExternalLinkListView(
    state: State<ExternalLinkListUiModel>,
    onBack: () -> Unit,
    onTap: (String) -> Unit,
    onRestart: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        topBar = {
            M360TopBar(
                title = stringResource(R.string.external_link_list_title),
                onBack = onBack,
                modifier = Modifier.fillMaxWidth(),
            )
        },
    ) { innerPadding ->
        Box(contentAlignment = Alignment.Center, modifier = modifier) {
            // Reading the value into a local val lets the Content and Error branches smart-cast to
            // reach their fields; Empty and Loading are matched as single objects by equality.
            when (val uiState = state.value) {
                is ExternalLinkListUiModel.Content -> {
                    ExternalLinkGrid(
                        list = uiState.externalLinks,
                        onTap = onTap,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                is ExternalLinkListUiModel.Error -> ErrorPlaceholderView(
                    uiModel = uiState.error,
                    onRetry = onRestart,
                )
                ExternalLinkListUiModel.Empty -> EmptyView()
                ExternalLinkListUiModel.Loading -> LoadingView()
            }
        }
    }
}

@Composable
private fun ExternalLinkGrid(
    list: List<ExternalLinkUiModel>,
    onTap: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With a fixed count of two, cards fill left to right. For example, five links give three
    // rows, with one card alone in the last row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(top = 18.dp),
        modifier = modifier.padding(horizontal = 12.dp),
    ) {
        items(list) { externalLink ->
            ExternalLinkCard(
                link = externalLink,
                onTap = onTap,
            )
        }
    }
}

/**
 * The opt-in is needed by the Surface overload that takes onClick, used for the inner card.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ExternalLinkCard(
    link: ExternalLinkUiModel,
    onTap: (String) -> Unit,
) {
    // This transparent outer surface only adds spacing, so neighbouring cards sit 8dp apart side
    // by side and 12dp apart vertically, and the gaps are not clickable.
    Surface(
        color = Color.Transparent,
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
    ) {
        // The border uses the same 8dp rounded shape as the surface, so the outline follows the
        // clipped corners. Only the URL is passed on tap, so the presenter decides what to open.
        Surface(
            shape = RoundedCornerShape(size = 8.dp),
            modifier = Modifier.border(
                width = 1.dp,
                color = M360Theme.colors.onBackgroundAlto,
                shape = RoundedCornerShape(size = 8.dp),
            ),
            onClick = {
                onTap(link.url)
            },
        ) {
            ExternalLinkCardContent(
                iconId = link.iconId,
                title = link.name,
            )
        }
    }
}

@Composable
internal fun ExternalLinkCardContent(
    iconId: String,
    title: String,
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 12.dp)
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon id string is turned into a drawable resource through Drawables.getRes. The
        // title doubles as the content description so screen readers announce the link name.
        Icon(
            painter = painterResource(id = Drawables.getRes(iconId)),
            contentDescription = title,
            tint = M360Theme.colors.onBackgroundSilver,
            modifier = Modifier.height(20.dp),
        )
        Text(
            color = M360Theme.colors.onBackgroundDove,
            text = title,
            style = M360Theme.typography.paragraphSmallRegular,
        )
    }
}

@Composable
private fun EmptyView() {
    val icPlaceholderNoMessage = R.drawable.ic_placeholder_no_message
    // The placeholder reuses the list title string as its heading, paired with the no-links
    // description and icon.
    PlaceholderView(
        title = stringResource(R.string.external_link_list_title),
        description = stringResource(R.string.no_external_links),
        icon = icPlaceholderNoMessage,
    )
}
