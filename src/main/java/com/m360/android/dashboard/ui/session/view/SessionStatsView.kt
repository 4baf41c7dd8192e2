/*
 * Renders session statistics from a State the caller owns, switching on its current model: a
 * centered spinner while loading, an error title with a retry button, or a lazy list of a summary
 * card followed by learner rows. Reading uiModel.value inside composition makes the screen
 * recompose whenever the caller updates that State. The back button stays above all three states,
 * and every click only calls the matching callback, so paging, expansion and retry are decided by
 * the caller.
 */
package com.m360.android.dashboard.ui.session.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.m360.android.dashboard.R
import com.m360.mobile.dashboard.ui.session.SessionStatsUiModel
import kotlin.math.roundToInt

/**
 * The statistics of one session for its manager: learners, average progress and score (the card
 * expands on tap), then the learners one by one, loaded page by page as the list ends.
 */
@Composable
fun SessionStatsView(
    uiModel: State<SessionStatsUiModel>,
    onBack: () -> Unit,
    onExpandedCardChange: () -> Unit,
    onUserListEndOfPagination: () -> Unit,
    onUserClick: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        IconButton(onClick = onBack) {
            Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.dashboard_back))
        }
        when (val model = uiModel.value) {
            SessionStatsUiModel.Loading -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is SessionStatsUiModel.Error -> Column(
                Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(model.error.title)
                Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
            }
            is SessionStatsUiModel.Content -> LazyColumn {
                item {
                    // The whole card is clickable; each tap calls onExpandedCardChange, and the
                    // caller decides the new isCardExpanded.
                    Card(Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = onExpandedCardChange)) {
                        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(stringResource(R.string.dashboard_learner_count, model.learnerCount), style = MaterialTheme.typography.h6)
                            if (model.isCardExpanded) {
                                // Averages are rounded half up to whole numbers for display; e.g.
                                // 67.5 shows as 68 and 67.4 as 67.
                                Text(stringResource(R.string.dashboard_average_progress, model.averageProgress.roundToInt()))
                                Text(stringResource(R.string.dashboard_average_score, model.averageScore.roundToInt()))
                            }
                        }
                    }
                }
                // Composing the last row signals the end of the list, so the caller can load the
                // next page. This runs on every composition of that row and may fire more than
                // once per page, so the caller must tolerate repeats. An empty list has lastIndex
                // -1 and never signals.
                itemsIndexed(model.users) { index, user ->
                    if (index == model.users.lastIndex) onUserListEndOfPagination()
                    // onUserClick takes no arguments, so every row triggers the same callback.
                    Row(Modifier.fillMaxWidth().clickable(onClick = onUserClick).padding(16.dp)) {
                        Text(user.name, modifier = Modifier.weight(1f))
                        // Missing progress or score show as 0; e.g. progress null and score 82.6
                        // display as 0 and 83.
                        Text(stringResource(R.string.dashboard_user_progress, (user.progress ?: 0.0).roundToInt(), (user.score ?: 0.0).roundToInt()))
                    }
                }
            }
        }
    }
}
