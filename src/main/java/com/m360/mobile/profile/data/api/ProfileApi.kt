/*
 * Updates the "users/me" resource through PUT requests on the given Ktor HttpClient, turning any
 * thrown error into a Failure so callers branch on the returned Either instead of catching. Each
 * method sends a map body holding only the keys it is meant to change.
 */
package com.m360.mobile.profile.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.put

class ProfileApi(private val client: HttpClient) {

    /**
     * A null mediaId still puts an "image" key with a null value into the body; the key is not
     * left out.
     */
    suspend fun updatePortrait(mediaId: String?): Either<Unit, Throwable> = try {
        client.put<Unit>("users/me") {
            body = mapOf("image" to mediaId)
        }
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * The banner object is nested under the single "banner" key.
     */
    suspend fun updateBanner(banner: ApiBanner?): Either<Unit, Throwable> = try {
        client.put<Unit>("users/me") {
            body = mapOf("banner" to banner)
        }
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun updateProfile(
        firstName: String?,
        lastName: String?,
        description: String?,
        job: String?,
        organization: String?,
        phone: String?,
        twitter: String?,
        linkedIn: String?,
    ): Either<Unit, Throwable> = try {
        // All eight keys are always included, so any null argument travels as an explicit null
        // entry.
        client.put<Unit>("users/me") {
            body =
                mapOf(
                    "firstName" to firstName,
                    "lastName" to lastName,
                    "description" to description,
                    "job" to job,
                    "organization" to organization,
                    "phone" to phone,
                    "twitter" to twitter,
                    "linkedIn" to linkedIn,
                )
        }
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }
}
