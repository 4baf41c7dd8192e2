/*
 * Loads the data for a create-post bar and pushes each resulting UI state to the view. start
 * stores the group flag and launches a coroutine on the UI scope. That coroutine sets Loading,
 * suspends on the interactor, then sets Content or Error. The observable uiModel property forwards
 * every assignment to the view. onRefresh replays start with the stored flag, so before any start
 * call it reloads with false.
 */
package com.m360.android.navigation.utils.createpostbar

import com.m360.android.forum.core.interactor.LoadCreatePostInteractor
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreatePostBarPresenter @Inject constructor(
    private val view: CreatePostBarContract.View,
    private val createPostBarLoader: LoadCreatePostInteractor,
    private val uiScope: CoroutineScope,
) : CreatePostBarContract.Presenter {

    /**
     * The callback runs only on assignment, never for the initial Loading value, and it fires even
     * when the new value equals the old one.
     */
    var uiModel: CreatePostBarUiModel by Delegates.observable(CreatePostBarUiModel.Loading) { _, _, uiModel ->
        view.setCreatePostBarUiModel(uiModel)
    }

    /**
     * Kept so onRefresh can reissue the same request.
     */
    private var withoutGroups: Boolean = false

    override fun start(withoutGroups: Boolean) {
        this.withoutGroups = withoutGroups
        uiScope.launch {
            uiModel = CreatePostBarUiModel.Loading
            val request = LoadCreatePostInteractor.Request(withoutGroups = withoutGroups)
            val response = createPostBarLoader.load(request)
            uiModel = when(response) {
                is LoadCreatePostInteractor.Response.Success -> {
                    // A missing best group becomes an empty target name rather than null.
                    CreatePostBarUiModel.Content(response.userId, response.userImage, response.bestGroup?.name ?: "")
                }
                is LoadCreatePostInteractor.Response.Failure -> {
                    CreatePostBarUiModel.Error
                }
            }
        }

    }

    override fun onRefresh() {
        start(withoutGroups = withoutGroups)
    }

}
