/*
 * Wraps the two heartbeat calls, which share one path: POST starts the heartbeat, and PUT
 * continues it with the last hash received. Each call turns any thrown error into Failure, so
 * callers get Either rather than exceptions.
 */
package com.m360.mobile.attempt.data.api

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.put
import kotlinx.serialization.Serializable

/**
 * The server keeps the attempt's global time; each heartbeat hands back the hash to send with the
 * next one.
 */
class HeartbeatApi(private val client: HttpClient) {

    suspend fun startHeartbeat(attemptId: Id<Attempt>): Either<AttemptHeartbeatResponse, Throwable> = try {
        // The path is relative to the client. For example, raw id a1 gives attempts/a1/heartbeat,
        // the same path the PUT below uses.
        Success(client.post<AttemptHeartbeatResponse>("attempts/${attemptId.raw}/heartbeat"))
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun heartbeat(attemptId: Id<Attempt>, hash: String): Either<AttemptHeartbeatResponse, Throwable> = try {
        Success(
            client.put<AttemptHeartbeatResponse>("attempts/${attemptId.raw}/heartbeat") {
                // The hash goes out wrapped in an object with one hash field, not as a bare
                // string.
                body = ApiHeartbeatBody(hash)
            },
        )
    } catch (e: Throwable) {
        Failure(e)
    }
}

/**
 * Both calls decode this reply; globalTime is a Long.
 */
@Serializable
data class AttemptHeartbeatResponse(
    val hash: String,
    val globalTime: Long,
)

/**
 * Private, since only heartbeat builds it.
 */
@Serializable
private data class ApiHeartbeatBody(val hash: String)
