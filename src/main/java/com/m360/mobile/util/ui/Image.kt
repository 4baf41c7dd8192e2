/*
 * Extension functions that load images into an ImageView through Coil's shared image loader. When
 * a local file is given, it is loaded directly. Otherwise the URL is loaded, and if Coil served it
 * from anywhere but the network, a second request fetches it again with cache reads turned off
 * while the current drawable stays visible. Caller options reach every request through the same
 * builder lambda, and a listener the caller set is wrapped rather than dropped.
 */
package com.m360.mobile.util.ui

import android.widget.ImageView
import coil.Coil
import coil.decode.DataSource
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.io.File

/**
 * The view's drawable is cleared when the image is null or when showInto returns null.
 */
fun ImageView.setImage(image: Image?) {
    image
        ?.showInto(this)
        ?: run { setImageDrawable(null) }
}

// Reloads bypassing the read caches, keeping the current drawable shown meanwhile.
private fun ImageView.loadFresh(
    imageUrl: String,
    builder: (ImageRequest.Builder) -> Unit,
) {
    val imageLoader = Coil.imageLoader(context)
    val requestBuilder =
        ImageRequest
            .Builder(context)
            .data(imageUrl)
            .target(this)
            .apply(builder)
            .placeholder(drawable)
            .error(drawable)
            .memoryCachePolicy(CachePolicy.WRITE_ONLY)
            .diskCachePolicy(CachePolicy.WRITE_ONLY)
    // This request has no refreshing listener, so a fresh result never triggers another reload.
    imageLoader.enqueue(requestBuilder.build())
}

// Loads the image and, if it did not come from the network, loads it again fresh.
fun ImageView.loadAndRefreshIfFromCache(
    imageUrl: String,
    builder: ImageRequest.Builder.() -> Unit = {},
) {
    val imageLoader = Coil.imageLoader(context)
    val requestBuilder =
        ImageRequest
            .Builder(context)
            .data(imageUrl)
            .target(this)
            .apply(builder)
    // The request is built here only to read any listener that the caller's lambda set, because
    // listener(listener) below replaces it on the builder.
    val listenerBuilder = requestBuilder.build().listener
    val listener =
        object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {
                listenerBuilder?.onStart(request)
            }

            override fun onCancel(request: ImageRequest) {
                listenerBuilder?.onCancel(request)
            }

            override fun onError(
                request: ImageRequest,
                result: ErrorResult,
            ) {
                listenerBuilder?.onError(request, result)
            }

            override fun onSuccess(
                request: ImageRequest,
                result: SuccessResult,
            ) {
                listenerBuilder?.onSuccess(request, result)
                // For example, a MEMORY_CACHE or DISK result starts a fresh load, and a NETWORK
                // result ends here.
                if (result.dataSource != DataSource.NETWORK) {
                    // The builder lambda is applied again in loadFresh, so any listener it sets
                    // also receives callbacks for the fresh request.
                    loadFresh(imageUrl, builder)
                }
            }
        }
    requestBuilder.listener(listener)
    imageLoader.enqueue(requestBuilder.build())
}

fun ImageView.loadOfflinable(
    localFile: File?,
    imageUrl: String,
    builder: ImageRequest.Builder.() -> Unit = {},
) {
    // A local file is loaded as is, with no refresh step.
    if (localFile != null) {
        val imageLoader = Coil.imageLoader(context)
        val requestBuilder =
            ImageRequest
                .Builder(context)
                .data(localFile)
                .target(this)
                .apply(builder)
        imageLoader.enqueue(requestBuilder.build())
    } else {
        loadAndRefreshIfFromCache(imageUrl, builder)
    }
}

private fun ImageRequest.Builder.addListener(
    onStart: (ImageRequest) -> Unit = {},
    onCancel: (ImageRequest) -> Unit = {},
    onError: (ImageRequest, ErrorResult) -> Unit = { _, _ -> },
    onSuccess: (ImageRequest, SuccessResult) -> Unit = { _, _ -> },
) {
    // Each callback runs the previously set listener first and then the new lambda. The defaults
    // do nothing, so callers pass only the callbacks they need.
    val builder = build().listener
    val listener =
        object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {
                builder?.onStart(request)
                onStart.invoke(request)
            }

            override fun onCancel(request: ImageRequest) {
                builder?.onCancel(request)
                onCancel.invoke(request)
            }

            override fun onError(
                request: ImageRequest,
                result: ErrorResult,
            ) {
                builder?.onError(request, result)
                onError.invoke(request, result)
            }

            override fun onSuccess(
                request: ImageRequest,
                result: SuccessResult,
            ) {
                builder?.onSuccess(request, result)
                onSuccess.invoke(request, result)
            }
        }
    listener(listener)
}
