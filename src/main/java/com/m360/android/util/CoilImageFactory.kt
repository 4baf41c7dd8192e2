/*
 * Builds the app's Coil image loader with its own OkHttp client, SVG and video-frame decoders, and
 * size-bounded memory and disk caches. The private builder extension changes the client's TLS
 * settings only on API level 24, before the client is built.
 */
package com.m360.android.util

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.decode.VideoFrameDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient

class CoilImageFactory(private val application: Application) {
    fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(application)
            .okHttpClient {
                OkHttpClient.Builder()
                    .callTimeout(10, TimeUnit.SECONDS)
                    .applySSLPatchForNougat()
                    .build()
            }
            .components(
                ComponentRegistry.Builder()
                    .add(SvgDecoder.Factory())
                    .add(VideoFrameDecoder.Factory())
                    .build()
            )
            .memoryCache {
                // The memory cache may use up to 25% of the app's available memory.
                MemoryCache.Builder(application)
                    .maxSizePercent(0.25)
                    .build()
            }
            .diskCache {
                // The disk cache lives in image_cache under internal file storage and is capped at
                // 512 × 1024 × 1024 = 536,870,912 bytes.
                DiskCache.Builder()
                    .directory(application.filesDir.resolve("image_cache"))
                    .maxSizeBytes(512L * 1024 * 1024)
                    .build()
            }
            .logger(null)
            .build()
    }

    // On Android 7.0 only, restricts TLS connections to the platform's default cipher suites
    @SuppressLint("NewApi")
    private fun OkHttpClient.Builder.applySSLPatchForNougat() = apply {
        // On every other API level the builder is returned unchanged.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.N) return@apply
        val factory = SSLContext.getDefault().socketFactory

        val cipherSuites = factory.defaultCipherSuites

        // MODERN_TLS is restricted to the default suites, and CLEARTEXT is kept so plain http URLs
        // still load.
        val connectionSpecs =
            listOf(
                ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .cipherSuites(*cipherSuites)
                    .build(),
                ConnectionSpec.CLEARTEXT)

        connectionSpecs(connectionSpecs)
    }
}
