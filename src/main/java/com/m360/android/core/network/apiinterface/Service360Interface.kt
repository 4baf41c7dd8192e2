/*
 * Declares the Retrofit endpoints for program sessions: reading a program, its users, its
 * visibility, its status and a classroom's registered slot, fetching widgets for several programs
 * at once, and changing registration or open-user membership. Each method returns an unexecuted
 * Call, so the caller decides whether to run it synchronously or enqueue it. Paths are relative to
 * the base URL of the Retrofit instance that builds this interface.
 */
package com.m360.android.core.network.apiinterface

import com.m360.android.core.program.data.api.entity.ApiAddToOpenUsersResponse
import com.m360.android.core.program.data.api.entity.ApiClassroomSlot
import com.m360.android.core.program.data.api.entity.ApiProgram
import com.m360.android.core.program.data.api.entity.ApiProgramSessionVisibility
import com.m360.android.core.program.data.api.entity.ApiProgramStatus
import com.m360.android.core.program.data.api.entity.ApiProgramWidget
import com.m360.android.core.program.data.api.entity.RegistrationRequestArgs
import com.m360.android.core.utils.api.entity.IdListArguments
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface Service360Interface {
    @PUT("programSessions/{programId}/cancelRequestRegistration")
    fun cancelProgramRegistrationRequest(
        @Path("programId") id: String,
    ): Call<Any>

    @PUT("programSessions/{programId}/requestRegistration")
    fun requestProgramRegistration(
        @Path("programId") programId: String,
        @Body args: RegistrationRequestArgs,
    ): Call<Any>

    @GET("programSessions/{id}")
    fun getProgram(
        @Path("id") programId: String,
    ): Call<ApiProgram>

    @GET("programSessions/{id}/users")
    fun getProgramUsers(
        @Path("id") programId: String,
    ): Call<List<String>>

    /**
     * The ids travel in the request body, and the result comes back as a map from a string key to
     * one widget per entry.
     */
    @POST("programSessions/widgets")
    fun getProgramsWidget(
        @Body programIds: IdListArguments,
    ): Call<Map<String, ApiProgramWidget>>

    @GET("programSessions/{programId}/isVisible")
    fun getProgramSessionVisibility(
        @Path("programId") programId: String,
    ): Call<ApiProgramSessionVisibility>

    @GET("programSessions/{programId}/status")
    fun getProgramStatus(
        @Path("programId") programId: String,
    ): Call<ApiProgramStatus>

    @GET("programSessions/{programId}/classrooms/{classroomId}/registeredSlot")
    fun getClassroomSlot(
        @Path("programId") programId: String,
        @Path("classroomId") classroomId: String,
    ): Call<ApiClassroomSlot>

    /**
     * Unlike removeFromOpenUsers, which returns Call<Any>, this PUT decodes a typed response body.
     */
    @PUT("programSessions/{id}/addToOpenUsers")
    fun addToOpenUsers(
        @Path("id") programId: String,
    ): Call<ApiAddToOpenUsersResponse>

    @PUT("programSessions/{id}/removeFromOpenUsers")
    fun removeFromOpenUsers(
        @Path("id") programId: String,
    ): Call<Any>
}
