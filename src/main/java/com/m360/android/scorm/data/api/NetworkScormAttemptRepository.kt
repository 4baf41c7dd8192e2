/*
 * Fetches SCORM attempts and sends attempt updates through ScormApi, running each call
 * synchronously on the IO dispatcher. Reading an attempt with an id takes two requests: first the
 * attempt, then a completion check whose result is passed to the mapper. Reading without an id
 * skips the check. In reads, HTTP errors and IOExceptions become GetScormAttemptException. Writes
 * send a JSON body to the same update endpoint and turn an unsuccessful response into
 * UpdateScormAttemptException.
 */
package com.m360.android.scorm.data.api

import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.exception.GetScormAttemptException
import com.m360.android.scorm.core.exception.UpdateScormAttemptException
import com.m360.android.scorm.data.api.mapper.ApiToModelScormAttemptMapper
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import com.m360.mobile.util.coroutines.Dispatchers
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class NetworkScormAttemptRepository @Inject constructor(
    private val scormApi: ScormApi
) : ScormAttemptRepository {

    override suspend fun getScormAttempt(scormId: Id<Media>, attemptId: String): ScormAttempt =
        fetchScormAttempt(scormId, attemptId)

    /** The attempt every learner starts from, fetched with no attempt id (for offline play). */
    suspend fun getScormAttemptTemplate(scormId: Id<Media>): ScormAttempt = fetchScormAttempt(scormId, null)

    /**
     * Both public reads go through here, and a null attemptId requests the template.
     */
    private suspend fun fetchScormAttempt(scormId: Id<Media>, attemptId: String?): ScormAttempt {
        return try {
            val call = scormApi.getScormAttempt(
                scormId = scormId.raw,
                scormAttemptId = attemptId
            )

            // execute blocks its thread, so it runs on the IO dispatcher instead of the caller's.
            val scormAttemptResponse = withContext(Dispatchers.IO) {
                call.execute()
            }

            // A non-2xx response and a successful response with an empty body both end in
            // GetScormAttemptException.
            val internalScormAttempt = (if (scormAttemptResponse.isSuccessful) {
                scormAttemptResponse.body()
            } else {
                null
            }) ?: throw GetScormAttemptException()

            // The completion check runs only for a real attempt; when attemptId is null the mapper
            // gets false.
            val scormAttemptCompleted = attemptId?.let {
                checkIfScormCompleted(attemptId)
            } ?: false

            val apiToModelScormAttemptMapper = ApiToModelScormAttemptMapper(scormAttemptCompleted)
            return apiToModelScormAttemptMapper.map(internalScormAttempt)
        } catch (exception: IOException) {
            throw GetScormAttemptException(exception)
        }
    }

    // True only when the server reports that the attempt must be closed.
    private suspend fun checkIfScormCompleted(attemptId: String): Boolean {
        val checkIfScormCompletedCall = scormApi.checkIfScormCompleted(scormAttemptId = attemptId)
        val checkIfScormCompletedResponse = withContext(Dispatchers.IO) {
            checkIfScormCompletedCall.execute()
        }
        // A successful response with no body counts as not completed, while an unsuccessful one
        // throws.
        val completed = if (checkIfScormCompletedResponse.isSuccessful) {
            val body = checkIfScormCompletedResponse.body()
            body != null && body.attemptMustBeClosed
        } else {
            throw IOException()
        }

        return completed
    }

    /**
     * Whole-attempt updates are not sent from this repository; only the data and last-activity
     * methods reach the network.
     */
    override suspend fun updateScormAttempt(attemptId: String, scormAttempt: ScormAttempt) {
        throw UnsupportedOperationException()
    }

    override suspend fun updateScormAttemptData(attemptId: String, data: String) {
        // The data string goes out as the request body unchanged, labeled as UTF-8 JSON.
        val updateCall = scormApi.updateScormAttempt(
            scormAttemptId = attemptId,
            updateAttemptRequestBody = (data ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )

        val updateAttemptResponse = withContext(Dispatchers.IO) {
            updateCall.execute()
        }

        // Only an HTTP failure is mapped here; an IOException from execute propagates unchanged.
        if (!updateAttemptResponse.isSuccessful) {
            throw UpdateScormAttemptException()
        }
    }

    override suspend fun updateScormAttemptLastActivityId(attemptId: String, lastActivityId: String) {
        val moshi = Moshi.Builder().build()

        // The raw Map adapter writes the single entry, e.g. lastActivityId "sco-2" gives
        // {"lastActivityId":"sco-2"}.
        val adapter = moshi.adapter(Map::class.java)
        val json = adapter.toJson(mapOf("lastActivityId" to lastActivityId))

        // This uses the same endpoint as updateScormAttemptData, but the body carries only this
        // one field.
        val updateCall = scormApi.updateScormAttempt(
            scormAttemptId = attemptId,
            updateAttemptRequestBody = (json).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )

        val updateAttemptResponse = withContext(Dispatchers.IO) {
            updateCall.execute()
        }

        if (!updateAttemptResponse.isSuccessful) {
            throw UpdateScormAttemptException()
        }
    }
}
