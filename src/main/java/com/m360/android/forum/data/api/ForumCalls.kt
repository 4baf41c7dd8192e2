/*
 * Gives forum code one way to run a Retrofit call synchronously and get either its body or an
 * exception.
 */
package com.m360.android.forum.data.api

import retrofit2.Call
import retrofit2.HttpException

/** Runs the call on the current thread: the body of a successful answer, or the HTTP error thrown. */
internal fun <T> Call<T>.executeForBody(): T {
    val response = execute()
    if (!response.isSuccessful) throw HttpException(response)
    // A successful answer with no body, such as a 204, throws as well, naming the request URL.
    return response.body() ?: throw IllegalStateException("Empty body for ${request().url}")
}
