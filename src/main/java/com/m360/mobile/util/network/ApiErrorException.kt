/*
 * IOException carrying a parsed API error and the raw response body.
 */
package com.m360.mobile.util.network

import java.io.IOException

open class ApiErrorException(
    val error: ApiError,
    val responseBody: String = ""
) : IOException("ID: ${error.id} Msg: ${error.message}")
