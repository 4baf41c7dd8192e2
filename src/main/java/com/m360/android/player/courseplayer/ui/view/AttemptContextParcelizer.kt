/*
 * Writes an AttemptContext into a Parcel and reads it back as an integer tag followed by its id
 * strings. Tag 0 is Free with a course id, 1 is Program and 2 is Path, each with a course id and
 * then a session id.
 */
package com.m360.android.player.courseplayer.ui.view

import android.os.Parcel
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.util.toId

/**
 * Throws on an unknown tag or a null string, so it must only read what writeAttemptContext wrote,
 * in the same order.
 */
fun Parcel.readAttemptContext(): AttemptContext {
    val ordinal = readInt()
    return when (ordinal) {
        0 -> AttemptContext.Free(
            courseId = readString()!!.toId()
        )

        1 -> AttemptContext.Program(
            courseId = readString()!!.toId(),
            programSessionId = readString()!!.toId()
        )

        2 -> AttemptContext.Path(
            courseId = readString()!!.toId(),
            pathSessionId = readString()!!.toId()
        )

        else -> error("Can't read AttemptContext with ordinal $ordinal")
    }
}

fun Parcel.writeAttemptContext(attemptContext: AttemptContext) {
    when (attemptContext) {
        is AttemptContext.Free -> {
            writeInt(0)
            writeString(attemptContext.courseId.raw)
        }

        is AttemptContext.Program -> {
            writeInt(1)
            writeString(attemptContext.courseId.raw)
            // The course id is written before the session id, which is the order
            // readAttemptContext expects.
            writeString(attemptContext.programSessionId.raw)
        }

        is AttemptContext.Path -> {
            writeInt(2)
            writeString(attemptContext.courseId.raw)
            writeString(attemptContext.pathSessionId.raw)
        }
    }
}
