/*
 * Retrofit endpoints for shared-mode offline data: one returns the visible contents, the other
 * every id, and each yields a Call the caller must execute or enqueue.
 */
package com.m360.android.core.offline.data.api

import com.m360.android.core.offline.data.api.entity.ApiSharedModeContents
import com.m360.android.core.offline.data.api.entity.ApiSharedModeIds
import retrofit2.Call
import retrofit2.http.GET

interface OfflineApi {

    @GET("offline/visible")
    fun getVisibleSharedModeContent(): Call<ApiSharedModeContents>

    @GET("offline/allIds")
    fun getAllSharedModeIds(): Call<ApiSharedModeIds>
}
