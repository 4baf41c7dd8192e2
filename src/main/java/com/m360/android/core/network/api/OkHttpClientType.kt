/*
 * The two constants choose which OkHttp client to build or inject.
 */
package com.m360.android.core.network.api

/** The OkHttp clients the app builds: a bare one, and one with the API's interceptors. */
enum class OkHttpClientType {
    BASIC,
    COMPLEX,
}
