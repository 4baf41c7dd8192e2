/*
 * Logs every call made through a Ktor client that has this feature installed. It logs the request
 * line with its body and a curl equivalent, then the response status, duration and truncated body,
 * plus any exception thrown while sending or receiving. Installing it hooks the send pipeline at
 * Monitoring, the receive pipeline at State and the response pipeline at Receive, and adds a
 * ResponseObserver. Request bodies are mirrored into a side channel, so logging reads a copy while
 * the request still sends its body. Failures inside logging are swallowed, while transport
 * failures are logged and rethrown.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package com.m360.mobile.util.network

import com.m360.mobile.util.coroutines.Dispatchers
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.features.HttpClientFeature
import io.ktor.client.features.observer.ResponseObserver
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.client.statement.request
import io.ktor.http.HttpHeaders
import io.ktor.http.charset
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey
import io.ktor.util.copyToBoth
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CallLogging {

    /**
     * Defaults to stdout, and can be replaced in the install block through prepare, for example
     * logger = { Log.d(tag, it) }.
     */
    var logger: (String) -> Unit = { println(it) }

    private suspend fun logRequest(request: HttpRequestBuilder): OutgoingContent {
        // If the body is not OutgoingContent this cast throws, and onMonitoring catches it and
        // sends the original body without logging it.
        val content = request.body as OutgoingContent
        // The lambda runs from a coroutine once the mirrored body has been read to its end, so
        // both lines may be logged after this function returns.
        return content.loggedContent { contentBody ->
            logSimpleRequest(request, contentBody)
            logCurl(request, contentBody)
        }
    }

    private fun logSimpleRequest(request: HttpRequestBuilder, body: String?) {
        val log = StringBuilder("--> ${request.logString()}")
        body?.let { log.append(": $it") }
        logger(log.toString())
    }

    // Logs the request as an equivalent curl command line.
    private fun logCurl(request: HttpRequestBuilder, body: String?) {
        val log = StringBuilder("curl -X ${request.method.value} ${request.url.buildString()}")

        // The body appears only when loggedContent produced non-blank text.
        body?.let { log.append(" -d '$it'") }
        (request.body as OutgoingContent).contentType?.let {
            log.append(" -H \"Content-Type:$it\"")
        }

        // Every builder header is appended as its own -H flag, with sensitive values masked by
        // headerLogValue.
        request.headers.entries().forEach { (key, list) ->
            log.append(" -H \"$key:${headerLogValue(key, list)}\"")
        }
        logger(log.toString())
    }

    private fun headerLogValue(key: String, values: List<String>): String {
        // The match ignores case, so a header named "authorization" is also logged as "***". Other
        // multi-value headers are joined, so ["a","b"] becomes "a; b".
        val redacted = listOf(HttpHeaders.Authorization, HttpHeaders.Cookie, HttpHeaders.ProxyAuthorization)
            .any { it.equals(key, ignoreCase = true) }
        return if (redacted) "***" else values.joinToString("; ")
    }

    private suspend fun logResponse(response: HttpResponse) {
        val status = response.status.value
        // Both timestamps are GMTDate milliseconds, so a request at 1000 and a response at 1035
        // give 35.
        val duration = response.responseTime.timestamp - response.requestTime.timestamp
        val content = response.content
        val charset: Charset = response.contentType()?.charset() ?: Charsets.UTF_8
        // Reading consumes this channel, and a read failure becomes null. Text is cut to
        // MAX_BODY_LENGTH characters, so a 2000-char body logs only its first 600.
        val body: String? = kotlin.runCatching {
            content.readRemaining().readText(charset = charset)
        }.getOrNull()?.take(MAX_BODY_LENGTH)

        val log = "<-- ${response.request.logString()} : $status ($duration" + "ms)" +
                ": " + body
        logger(log)
    }

    private fun logRequestException(request: HttpRequestBuilder, cause: Throwable) {
        logger("--> ${request.logString()} failed with exception: $cause")
    }

    private fun logResponseException(request: HttpClientCall, cause: Throwable) {
        logger("<-- ${request.request.logString()} failed with exception: $cause")
    }

    private fun HttpRequestBuilder.logString(): String = "${method.value} ${url.buildString()}"

    private fun HttpRequest.logString(): String = "${method.value} $url"

    companion object Feature : HttpClientFeature<CallLogging, CallLogging> {
        const val MAX_BODY_LENGTH = 600

        override val key: AttributeKey<CallLogging> = AttributeKey("CallLogging")

        override fun install(feature: CallLogging, scope: HttpClient) {
            scope.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
                onMonitoring(feature)
            }

            scope.receivePipeline.intercept(HttpReceivePipeline.State) {
                onState(feature)
            }

            scope.responsePipeline.intercept(HttpResponsePipeline.Receive) {
                onReceive(feature)
            }

            // The observer runs logResponse for each response, and onResponse discards any error
            // it throws.
            ResponseObserver.install(ResponseObserver {
                feature.onResponse(it)
            }, scope)
        }

        override fun prepare(block: CallLogging.() -> Unit): CallLogging {
            return CallLogging().apply(block)
        }

        private suspend fun PipelineContext<Any, HttpRequestBuilder>.onMonitoring(
            feature: CallLogging
        ) {
            // When logging setup fails, requestContent is null and the untouched subject is sent
            // instead.
            val requestContent = try {
                val content = feature.logRequest(this@onMonitoring.context)
                content
            } catch (_: Throwable) {
                // ignore
                null
            }

            try {
                // The mirrored content replaces the body, so the transport reads from the copy and
                // the log side receives the same bytes.
                proceedWith(requestContent ?: this@onMonitoring.subject)
            } catch (cause: Throwable) {
                feature.logRequestException(context, cause)
                throw cause
            }
        }

        private suspend fun PipelineContext<HttpResponse, HttpClientCall>.onState(
            feature: CallLogging
        ) {
            try {
                // On failure the exception is logged against the call and rethrown, so callers
                // still see it.
                proceedWith(subject)
            } catch (cause: Throwable) {
                feature.logResponseException(context, cause)
                throw cause
            }
        }

        private suspend fun PipelineContext<HttpResponseContainer, HttpClientCall>.onReceive(
            feature: CallLogging
        ) {
            try {
                proceed()
            } catch (cause: Throwable) {
                feature.logResponseException(context, cause)
                throw cause
            }
        }

        private suspend fun CallLogging.onResponse(response: HttpResponse) {
            try {
                logResponse(response)
            } catch (_: Throwable) {
                // ignore
            }
        }
    }
}

private suspend inline fun ByteReadChannel.tryReadText(charset: Charset): String? =
    try {
        readRemaining().readText(charset = charset)
    } catch (cause: Throwable) {
        null
    }

/**
 * A writer coroutine pushes the content into a fresh channel, and its read end becomes the source
 * for copying.
 */
private fun OutgoingContent.WriteChannelContent.toReadChannel(): ByteReadChannel =
    GlobalScope.writer(Dispatchers.unconfined, autoFlush = false) {
        writeTo(channel)
    }.channel

/**
 * Each branch either closes log or hands it to copyToBoth. Otherwise the reader in loggedContent
 * would wait forever.
 */
internal suspend fun OutgoingContent.observe(log: ByteWriteChannel): OutgoingContent {
    return when (this) {
        is OutgoingContent.ByteArrayContent -> observe(log)
        is OutgoingContent.ReadChannelContent -> observe(log, readFrom())
        is OutgoingContent.WriteChannelContent -> observe(log, toReadChannel())
        else -> {
            // Content of other kinds is not mirrored, so closing here gives the reader empty text,
            // which is logged as null.
            log.close()
            this
        }
    }
}

private suspend fun OutgoingContent.ByteArrayContent.observe(log: ByteWriteChannel): OutgoingContent {
    // A byte array can be read again, so the original content is returned unchanged after its
    // bytes go to the log.
    log.writeFully(bytes())
    log.close()
    return this
}

private fun OutgoingContent.observe(log: ByteWriteChannel, readChannel: ByteReadChannel): OutgoingContent {
    val observer = ByteChannel(autoFlush = false)
    // copyToBoth pumps every byte into both channels, and the returned LoggedContent wraps
    // observer, so sending drains that channel.
    readChannel.copyToBoth(log, observer)
    return LoggedContent(this, observer)
}

// Mirrors the body into a side channel whose text (or null when blank or unreadable) is passed to the logger.
internal suspend fun OutgoingContent.loggedContent(
    logger: (String?) -> Unit,
): OutgoingContent {
    val charset = contentType?.charset() ?: Charsets.UTF_8
    // Despite its name, this channel is passed to observe as the log side.
    val observer = ByteChannel(autoFlush = false)

    // The reader starts before observe, so readRemaining suspends until the log channel is closed,
    // either by observe or by copyToBoth.
    GlobalScope.launch(Dispatchers.unconfined) {
        val responseContent = observer
            .tryReadText(charset)
            ?.takeIf { it.isNotBlank() }

        // A null value is passed when the text is blank or the read failed.
        logger(responseContent)
    }

    return observer
        .let { observe(it) }
}
