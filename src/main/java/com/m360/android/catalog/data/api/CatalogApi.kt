/*
 * Fetches the catalog discover payload with the Ktor client and wraps the outcome in Either, so
 * callers branch on a result instead of catching exceptions.
 */
package com.m360.android.catalog.data.api

import com.m360.android.catalog.data.api.entity.ApiCatalogDiscover
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class CatalogApi(private val client: HttpClient) {

    /**
     * Every throwable raised by the request or by decoding becomes the Failure side.
     */
    suspend fun getCatalogDiscover(): Either<ApiCatalogDiscover, Throwable> = try {
        Success(client.get<ApiCatalogDiscover>("catalog/discover"))
    } catch (e: Throwable) {
        Failure(e)
    }
}
