/*
 * Drives the summary. start either renders the reactions the caller passed straight away, or shows
 * Loading, fetches the reactions in a coroutine and renders Content or Error. Content always
 * combines the title mapper's text with the lists mapper's lists, and taps on users go straight to
 * the navigator.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter

import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryContract
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryContract.UiModel
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.core.entity.toReactionsTargetCollection
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReactionSummaryPresenter @Inject constructor(
    private val view: ReactionSummaryContract.View,
    private val navigator: ReactionSummaryContract.Navigator,
    uiScope: CoroutineScope,
    private val getReactions: GetReactionsInteractor,
    private val reactionListListsMapper: ReactedUsersListsMapper,
    private val titleMapper: ReactionSummaryTitleMapper,
) : ReactionSummaryContract.Presenter, CoroutineScope by uiScope {

    override fun start(params: ReactionSummaryContract.Params) {
        val reactions = params.reactions
        // When reactions are given, the fetch is skipped and the logged user id comes from params
        // instead of a response.
        if (reactions != null) {
            view.setUiModel(map(reactions, params.loggedUserId))
            return
        }
        view.setUiModel(UiModel.Loading)
        // launch comes from uiScope through delegation, so the fetch runs in that scope and the
        // view is updated from inside it.
        launch {
            val request = GetReactionsInteractor.Request(params.elementType.toReactionsTargetCollection(), params.elementId.raw)
            // Any response other than Success becomes Error; on Success the logged user id is
            // taken from the response, not from params.
            val uiModel = when (val response = getReactions.execute(request)) {
                is GetReactionsInteractor.Response.Success -> map(response.reactions, response.loggedUserId)
                else -> UiModel.Error
            }
            view.setUiModel(uiModel)
        }
    }

    private fun map(reactions: Reactions, loggedUserId: String?) =
        UiModel.Content(titleMapper.map(reactions), reactionListListsMapper.map(reactions, loggedUserId))

    override fun onUserSelected(userId: String) {
        navigator.routeToUser(userId)
    }
}
