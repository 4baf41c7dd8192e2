package com.m360.android.core.network

import com.m360.mobile.util.network.ApiError
import com.m360.mobile.util.network.ApiErrorException

// Kept private to this file; callers only see the public ApiErrorException parent.
private class VisibilityApiError(apiError: ApiError) : ApiErrorException(apiError)
