/*
 * Loads users from a list of ids and pushes loading to the view, then content or error.
 */
package com.m360.android.navigation.user.list.presenter

import com.m360.android.core.user.core.interactor.LoadUserListInteractor
import com.m360.android.navigation.user.list.UserListContract
import com.m360.android.navigation.user.members.model.MemberListUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserListPresenter @Inject constructor(
    private val view: UserListContract.View,
    private val uiScope: CoroutineScope,
    private val userListLoader: LoadUserListInteractor,
    private val uiModelMapper: UserListUiModelMapper,
) : UserListContract.Presenter {

    /**
     * The users show in the given order.
     */
    override fun start(userIds: List<String>) {
        // Loading is set synchronously, before the request is launched, so the spinner appears
        // even when the load is quick.
        view.setUiModel(MemberListUiModel.Loading)
        uiScope.launch {
            // Success maps the loaded users to rows; Failure gives the error state with no rows.
            // Each start launches its own load in the UI scope.
            val uiModel = when (val response = userListLoader.load(LoadUserListInteractor.Request(userIds))) {
                is LoadUserListInteractor.Response.Success -> MemberListUiModel.Content(uiModelMapper.map(response.users))
                LoadUserListInteractor.Response.Failure -> MemberListUiModel.Error
            }
            view.setUiModel(uiModel)
        }
    }
}
