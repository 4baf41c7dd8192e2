/*
 * Looks up the SSO configured for a group and returns it only when exactly one usable, non-mixed
 * entry exists. Entries of type NONE are dropped, and the remaining list is saved on the auth
 * repository. A blank or null id, or a failed API call, gives Failure.
 */
package com.m360.android.login.core.interactor

import com.m360.android.login.core.boundary.AuthRepository
import com.m360.mobile.account.core.entity.Sso
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.account.data.api.toSso
import com.m360.mobile.util.getOrDefault

class GetSsoForGroupInteractor(
    private val authRepository: AuthRepository,
    private val accountApi: AccountApi,
) {
    sealed class Response {
        data class Success(val sso: Sso) : Response()
        object Failure : Response()
    }

    suspend fun execute(groupId: String?): Response {
        if (groupId.isNullOrBlank()) return Response.Failure
        return getSsoForGroup(groupId)
    }

    private suspend fun getSsoForGroup(groupId: String): Response {
        return accountApi.getSsoForGroup(groupId)
            .map { list ->
                list
                    .map { it.toSso() }
                    .filterNot { it.type == Sso.Type.NONE }
                    .run(::manageSsoResponse)
            }.getOrDefault(Response.Failure)
    }

    private fun manageSsoResponse(ssos: List<Sso>): Response =
        ssos.also { authRepository.ssos = it }.let {
            if (ssos.size == 1 && !ssos.first().mixed) {
                Response.Success(ssos.first())
            } else {
                Response.Failure
            }
        }
}
