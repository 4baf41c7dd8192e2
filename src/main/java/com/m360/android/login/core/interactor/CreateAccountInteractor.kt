/*
 * Submits an account-creation request to AccountApi and reduces every outcome to one Result: a
 * token, a forced-SSO redirect URL, or a typed Error. The Request is split into the API's input
 * and params objects. The API's Either is then converted so that business errors with recognised
 * ids become Results. Anything still left as a Throwable ends up as a NETWORK failure in execute.
 */
package com.m360.android.login.core.interactor

import com.m360.mobile.account.core.entity.AccountCreationInput
import com.m360.mobile.account.core.entity.AccountCreationParams
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.account.data.api.ApiCreateAccountResponse
import com.m360.mobile.account.data.api.ApiCreateAccountSsoErrorResponse
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.network.ApiErrorException
import com.m360.mobile.util.network.mapApiToBusinessErrors
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class CreateAccountInteractor(
    private val accountApi: AccountApi,
) {

    enum class Error {
        USER_ALREADY_EXISTS,
        INVALID_PASSWORD,
        INVITATION_NO_LONGER_VALID,
        NETWORK,
        UNKNOWN
    }

    sealed class Result {
        data class Success(val token: String) : Result()

        data class ForcedSSO(val url: String) : Result()

        data class Failure(val error: Error) : Result()
    }

    suspend fun execute(request: Request): Result {
        // A successful response is narrowed to its token, and a throwable passes through unchanged
        // so that convertApiErrorToResult can classify it.
        val accountCreationResult = run {
            val response = tryCreateAccount(request)
            when (response) {
                is Either.First -> Either.first(Result.Success(response.value.token))
                is Either.Second -> Either.second(response.value)
            }
        }.convertApiErrorToResult()

        // Whatever is still a failure after conversion is reported as NETWORK. This includes
        // non-business errors and an SSO body that cannot be decoded.
        return accountCreationResult.getOrDefault(Result.Failure(Error.NETWORK))
    }

    private suspend fun tryCreateAccount(request: Request): Either<ApiCreateAccountResponse, Throwable> {
        val input = AccountCreationInput(
            firstName = request.firstName,
            lastName = request.lastName,
            password = request.password,
        )
        // These arguments are positional, so their order must match the AccountCreationParams
        // constructor.
        val params = AccountCreationParams(
            request.signToken,
            request.lang,
            request.mail,
            request.company,
            request.toDeactivateAt,
        )

        return accountApi.createAccount(input, params)
    }

    data class Request(
        val firstName: String,
        val lastName: String,
        val password: String,
        val signToken: String,
        val mail: String,
        val lang: String,
        val company: String,
        val toDeactivateAt: String?,
    )

    // Business errors carrying an id become results; any other error stays a failure.
    private fun Either<Result.Success, Throwable>.convertApiErrorToResult(): Either<Result, Throwable> {
        /**
         * The ids that this class knows how to turn into Results are passed to
         * mapApiToBusinessErrors.
         */
        val mapped = mapApiToBusinessErrors(
            USER_ALREADY_EXISTS_ERROR_ID,
            INVALID_PASSWORD_ERROR_ID,
            INVALID_SIGNATURE_ERROR_ID,
            INVITATION_CANCELLED_ERROR_ID,
            UNAVAILABLE_EMAILS_ERROR_ID,
            FORCED_SSO_ERROR_ID,
        )
        return when (mapped) {
            is Either.First -> Success(mapped.value)
            is Either.Second -> try {
                val error = mapped.value
                // An error that is not Business is rethrown so that the catch below returns it
                // unchanged as a Failure.
                val id = (error as? M360Error.Business)?.id ?: throw error
                Success(
                    when (id) {
                        USER_ALREADY_EXISTS_ERROR_ID -> Result.Failure(Error.USER_ALREADY_EXISTS)
                        INVALID_PASSWORD_ERROR_ID -> Result.Failure(Error.INVALID_PASSWORD)
                        // These three ids all become the single INVITATION_NO_LONGER_VALID error.
                        INVITATION_CANCELLED_ERROR_ID,
                        INVALID_SIGNATURE_ERROR_ID,
                        UNAVAILABLE_EMAILS_ERROR_ID -> Result.Failure(Error.INVITATION_NO_LONGER_VALID)
                        // This cast holds because id could only be read from a Business error.
                        FORCED_SSO_ERROR_ID -> parseSsoError(error as M360Error.Business)
                        else -> Result.Failure(Error.UNKNOWN)
                    }
                )
            } catch (e: Throwable) {
                // Catching Throwable also catches the rethrown non-business error and any JSON
                // decoding exception from parseSsoError. Both stay failures, which execute later
                // turns into NETWORK.
                Failure(e)
            }
        }
    }

    private fun parseSsoError(error: M360Error.Business): Result {
        return when (val cause = error.cause) {
            is ApiErrorException -> {
                // The redirect URL is read from the raw HTTP error body. If the cause is not an
                // ApiErrorException, a forced_sso id gives UNKNOWN instead.
                val ssoError = Json.decodeFromString<ApiCreateAccountSsoErrorResponse>(cause.responseBody)
                Result.ForcedSSO(ssoError.url)
            }
            else -> Result.Failure(Error.UNKNOWN)
        }
    }

    private companion object {
        const val USER_ALREADY_EXISTS_ERROR_ID = "user_already_exists"
        const val INVALID_PASSWORD_ERROR_ID = "invalid_password"
        const val INVALID_SIGNATURE_ERROR_ID = "invalid_signature"
        const val INVITATION_CANCELLED_ERROR_ID = "invitation_cancelled"
        /**
         * Ids are matched as exact strings, so this one's camelCase spelling has to match the
         * server's value.
         */
        const val UNAVAILABLE_EMAILS_ERROR_ID = "unavailableEmails"
        const val FORCED_SSO_ERROR_ID = "forced_sso"
    }
}
