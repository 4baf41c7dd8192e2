/*
 * Loads a MediaContent as an image in two ways: the ImageView extension hands loadOfflinable both
 * the local file and the online URL, resized when allowed, while the Compose painter builds a
 * single Coil request model.
 */
package com.m360.android.media.ui.image

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.util.ui.loadOfflinable
import java.io.File

fun ImageView.loadMediaContent(mediaContent: MediaContent, builder: (ImageRequest.Builder.() -> Unit) = {}) {
    val localFile = mediaContent.local?.filePath?.let { File(it) }
    // A resizable online URL gets width and height parameters taken from this view's measured
    // size.
    val url = mediaContent.online?.let { MediaUrlResizer.getResizedUrl(it, this) } ?: ""
    loadOfflinable(localFile, url, builder)
}

@Composable
fun rememberMediaContentPainter(
    mediaContent: MediaContent,
    builder: ImageRequest.Builder.() -> Unit
): AsyncImagePainter {
    // A local file wins over online content, and the online URL is used as is, without resizing.
    val model = mediaContent.local?.filePath?.let { File(it) } ?: mediaContent.online?.url ?: ""
    return rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current).data(model).apply(builder).build()
    )
}
