package com.m360.mobile.util.network

import com.m360.mobile.util.coroutines.Dispatchers
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import io.ktor.util.copyToBoth
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Any read or decode failure yields null, so logging can never throw into the request path.
 */
private suspend inline fun ByteReadChannel.tryReadText(charset: Charset): String? =
    try {
        readRemaining().readText(charset = charset)
    } catch (cause: Throwable) {
        null
    }

/**
 * Runs writeTo on a detached writer so a push-style body can be read as a pull channel; with
 * autoFlush off, bytes reach the reader only on flush or close.
 */
private fun OutgoingContent.WriteChannelContent.toReadChannel(): ByteReadChannel =
    GlobalScope.writer(Dispatchers.unconfined, autoFlush = false) {
        writeTo(channel)
    }.channel

internal suspend fun OutgoingContent.observe(log: ByteWriteChannel): OutgoingContent {
    return when (this) {
        is OutgoingContent.ByteArrayContent -> observe(log)
        is OutgoingContent.ReadChannelContent -> observe(log, readFrom())
        is OutgoingContent.WriteChannelContent -> observe(log, toReadChannel())
        else -> {
            // Bodies with no readable bytes still close the log so its reader sees end of input
            // instead of waiting forever.
            log.close()
            this
        }
    }
}

private suspend fun OutgoingContent.ByteArrayContent.observe(log: ByteWriteChannel): OutgoingContent {
    log.writeFully(bytes())
    log.close()
    return this
}

/**
 * The source channel is consumed here, so the returned LoggedContent must be sent in place of the
 * original, reading from the observer copy.
 */
private fun OutgoingContent.observe(log: ByteWriteChannel, readChannel: ByteReadChannel): OutgoingContent {
    val observer = ByteChannel(autoFlush = false)
    readChannel.copyToBoth(log, observer)
    return LoggedContent(this, observer)
}

// Mirrors the body into a side channel whose text (or null when blank or unreadable) is passed to the logger.
internal suspend fun OutgoingContent.loggedContent(
    logger: (String?) -> Unit,
): OutgoingContent {
    // Falls back to UTF-8 when the content type names no charset.
    val charset = contentType?.charset() ?: Charsets.UTF_8
    val observer = ByteChannel(autoFlush = false)

    // The reader runs detached and waits until the log channel closes, so the logger is called
    // once per body.
    GlobalScope.launch(Dispatchers.unconfined) {
        val responseContent = observer
            .tryReadText(charset)
            ?.takeIf { it.isNotBlank() }

        logger(responseContent)
    }

    return observer
        .let { observe(it) }
}
