/*
 * Retrofit description of the SCORM attempt endpoints; each method returns a Call, and nothing is
 * sent until the caller executes or enqueues it.
 */
package com.m360.android.scorm.data.api

import com.m360.android.scorm.data.api.entity.ApiScormAttempt
import com.m360.android.scorm.data.api.entity.ApiScormCompletedResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The SCORM runtime data of an attempt. No file gives these paths: they are derived from the
 * callers' names, next to the attempts' own endpoints (attempts/{id}).
 */
interface ScormApi {

    /** The SCORM attempt of [scormAttemptId] on the package [scormId]; with no attempt id, its template. */
    @GET("scorm/{scormId}/attempt")
    fun getScormAttempt(
        @Path("scormId") scormId: String,
        @Query("attemptId") scormAttemptId: String?,
    ): Call<ApiScormAttempt>

    /**
     * The path placeholder is attemptId while the parameter is scormAttemptId; the annotation, not
     * the Kotlin name, fills the URL.
     */
    @GET("attempts/{attemptId}/scorm/completed")
    fun checkIfScormCompleted(
        @Path("attemptId") scormAttemptId: String,
    ): Call<ApiScormCompletedResponse>

    /**
     * The body is sent as given, so the caller chooses its media type; the returned ResponseBody
     * is raw and must be closed after reading.
     */
    @PUT("attempts/{attemptId}/scorm")
    fun updateScormAttempt(
        @Path("attemptId") scormAttemptId: String,
        @Body updateAttemptRequestBody: RequestBody,
    ): Call<ResponseBody>
}
