/*
 * Creates one OkHttp-based Ktor client engine, built once on first access.
 */
package com.m360.mobile.util.network

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

val defaultPlatformEngine: HttpClientEngine = OkHttp.create()
