/*
 * Declares the Retrofit call for one page of results; the returned Call does nothing until
 * executed or enqueued.
 */
package com.m360.android.search.data.api

import com.m360.android.search.data.api.entity.ApiSearchResults
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The search endpoint. Its path and parameter names are not given anywhere in the app: they are
 * taken from the caller's names (getSearchResults(query, page, filters)).
 */
interface SearchApi {
    /**
     * Retrofit sends a List query parameter as one repeated filters entry per element, and an
     * empty list adds none.
     */
    @GET("search")
    fun getSearchResults(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("filters") filters: List<String>,
    ): Call<ApiSearchResults>
}
