/*
 * Wraps the backend's account and authentication endpoints in suspend functions that share one
 * HttpClient. Each method sends one request to a relative path and turns the outcome into an
 * Either. The decoded body or raw response goes into Success, and any thrown exception, including
 * a decoding error, goes into Failure, so no method lets an exception escape. Only checkToken and
 * changeForgottenPassword set an Authorization header themselves. No state is kept between calls,
 * so they can run in any order.
 */
package com.m360.mobile.account.data.api

import com.m360.mobile.account.core.entity.AccountCreationInput
import com.m360.mobile.account.core.entity.AccountCreationParams
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.network.ApiErrorException
import io.ktor.client.HttpClient
import io.ktor.client.request.cookie
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.encodeURLPath
import io.ktor.http.setCookie

class AccountApi(private val client: HttpClient) {
    suspend fun authenticate(email: String, password: String): Either<ApiTokenResponse, Throwable> = try {
        Success(
            client.post<ApiTokenResponse>("auth/login") {
                body = ApiAuthenticationBody(login = email, password = password, mobile = true)
            }
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getSso(email: String): Either<List<ApiSso>, Throwable> = try {
        // The email is path-encoded because it becomes part of the URL path, not a query
        // parameter.
        Success(client.get<List<ApiSso>>("auth/sso/${email.encodeURLPath()}"))
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getSsoForGroup(groupId: String): Either<List<ApiSso>, Throwable> = try {
        Success(client.get<List<ApiSso>>("auth/sso/group/$groupId"))
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun resetPassword(email: String): Either<Any, Throwable> = try {
        Success(
            client.get<HttpResponse>("users/resetpw") {
                parameter("mail", email)
            }
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun changePassword(currentPassword: String, newPassword: String): Either<Any, Throwable> = try {
        Success(
            client.post<HttpResponse>("users/changepw") {
                body = ApiChangePasswordBody(currentPw = currentPassword, pw = newPassword)
            }
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun checkToken(token: String): Either<Boolean, Throwable> {
        // Any response that decodes as ApiMe counts as a valid token, and its body is discarded.
        val either: Either<Boolean, Throwable> = try {
            client.get<ApiMe>("users/me") {
                header(HttpHeaders.Authorization, "Bearer $token")
            }
            Success(true)
        } catch (e: Throwable) {
            Failure(e)
        }
        return when (either) {
            is Either.First -> Success(either.value)
            is Either.Second -> try {
                val error = either.value
                // A rejected token means the token is invalid, not that the check failed
                if (error is M360Error.ApiRequest && (error.cause as? ApiErrorException)?.error?.isTokenError == true) {
                    return Success(false)
                }
                // Other errors are rethrown only to be caught just below, so they come back
                // unchanged as Failure.
                throw error
            } catch (e: Throwable) {
                Failure(e)
            }
        }
    }

    suspend fun changeForgottenPassword(resetToken: String, newPassword: String): Either<String, Throwable> = try {
        val response = client.post<HttpResponse>("users/changeForgottenPw") {
            body = ApiChangeForgottenPasswordBody(pw = newPassword)
            // The reset token is sent twice, as a bearer Authorization header and as the token
            // cookie.
            header(HttpHeaders.Authorization, "Bearer $resetToken")
            cookie(name = "token", value = resetToken)
        }

        // The new session token is read from the response's Set-Cookie headers. If no cookie named
        // token is present, first throws NoSuchElementException, which becomes a Failure.
        Success(response.setCookie().first { it.name == "token" }.value)
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun createAccount(input: AccountCreationInput, params: AccountCreationParams): Either<ApiCreateAccountResponse, Throwable> = try {
        Success(
            client.post<ApiCreateAccountResponse>("users/create") {
                body = ApiCreateAccountBody(firstName = input.firstName, lastName = input.lastName, pw = input.password)
                // Name and password go in the JSON body, while the signup context from params is
                // sent as query parameters.
                parameter("signToken", params.signToken)
                parameter("lang", params.lang)
                parameter("mail", params.mail)
                parameter("company", params.company)
                parameter("toDeactivateAt", params.toDeactivateAt)
            }
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getMe(): Either<ApiMe, Throwable> = try {
        Success(client.get<ApiMe>("users/me"))
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getAccountUsers(userIds: Set<String>): Either<List<ApiOfflineAccountUser>, Throwable> = try {
        Success(
            client.post<List<ApiOfflineAccountUser>>("offline/shared/usersInfo") {
                // The ids arrive as a Set, so duplicates are already removed and each user is
                // requested once.
                body = ApiAccountUsersBody(ids = userIds)
            }
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun agreeToPrivacyPolicy(): Either<Any, Throwable> = try {
        // No body is sent, and the result says only that the request did not throw.
        Success(client.post<HttpResponse>("users/agreeToPrivacyPolicy"))
    } catch (e: Throwable) {
        Failure(e)
    }
}
