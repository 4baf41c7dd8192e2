/*
 * Converts an AttemptContext to its API form and exposes its session id; both branch over the
 * three subclasses exhaustively.
 */
@file:JvmName("AttemptContextKt")

package com.m360.mobile.attempt.core.entity

import com.m360.mobile.attempt.data.api.ApiAttemptContext

/**
 * Free contexts send only the type; program and path contexts also send their session id as _id.
 */
fun AttemptContext.toApi(): ApiAttemptContext {
    return when (this) {
        is AttemptContext.Free -> {
            ApiAttemptContext(
                type = ApiAttemptContext.Type.free,
            )
        }

        is AttemptContext.Path -> {
            ApiAttemptContext(
                _id = pathSessionId.raw,
                type = ApiAttemptContext.Type.path,
            )
        }

        is AttemptContext.Program -> {
            ApiAttemptContext(
                _id = programSessionId.raw,
                type = ApiAttemptContext.Type.program,
            )
        }
    }
}

/**
 * Null only for Free contexts.
 */
val AttemptContext.sessionId: String?
    get() = when (this) {
        is AttemptContext.Free -> null
        is AttemptContext.Program -> programSessionId.raw
        is AttemptContext.Path -> pathSessionId.raw
    }
