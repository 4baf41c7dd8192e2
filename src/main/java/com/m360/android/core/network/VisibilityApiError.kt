package com.m360.android.core.network

import com.m360.mobile.util.network.ApiError
import com.m360.mobile.util.network.ApiErrorException

// Internal to the network package, which reports it; callers only see the public ApiErrorException parent.
internal class VisibilityApiError(apiError: ApiError) : ApiErrorException(apiError)
