/*
 * Keeps the container id from start and reloads it on refresh. Each load shows loading first, then
 * content or error.
 */
package com.m360.android.navigation.user.members.presenter

import com.m360.android.core.role.core.entity.Role
import com.m360.android.core.user.core.interactor.LoadMembersInteractor
import com.m360.android.navigation.user.members.MemberListContract
import com.m360.android.navigation.user.members.model.MemberListUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lists the members of a program or a group (the loader decides which), all roles included.
 */
class MemberListPresenter @Inject constructor(
    private val view: MemberListContract.View,
    private val uiScope: CoroutineScope,
    private val membersLoader: LoadMembersInteractor,
    private val uiModelMapper: MemberListUiModelMapper,
) : MemberListContract.Presenter {

    /**
     * Set by start; onRefresh before start throws UninitializedPropertyAccessException.
     */
    private lateinit var containerId: String

    override fun start(containerId: String) {
        this.containerId = containerId
        load(forceRefresh = false)
    }

    override fun onRefresh() {
        load(forceRefresh = true)
    }

    /**
     * Only onRefresh passes forceRefresh as true; start passes false.
     */
    private fun load(forceRefresh: Boolean) {
        view.setUiModel(MemberListUiModel.Loading)
        uiScope.launch {
            val request = LoadMembersInteractor.Request(containerId, forceRefresh, Role.values().toList())
            val uiModel = when (val response = membersLoader.load(request)) {
                is LoadMembersInteractor.Response.Success -> MemberListUiModel.Content(uiModelMapper.map(response.usersByRole))
                // Failure replaces the whole list with the error state.
                LoadMembersInteractor.Response.Failure -> MemberListUiModel.Error
            }
            view.setUiModel(uiModel)
        }
    }
}
