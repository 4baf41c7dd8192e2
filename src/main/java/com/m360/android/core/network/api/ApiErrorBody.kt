package com.m360.android.core.network.api

import com.m360.mobile.util.network.ApiError

/** The body of a failed API call: {"error": "..."} or {"error": {"message": ..., "_id": ...}}. */
data class ApiErrorBody(
    val error: ApiError? = null,
)
