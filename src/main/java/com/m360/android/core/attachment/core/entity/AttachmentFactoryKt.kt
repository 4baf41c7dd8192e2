/*
 * An attachment counts as uploaded only when its media id is non-empty and lacks the offline
 * prefix. displayName uses the file's name, or the media id when there is no file path.
 */
@file:JvmName("AttachmentFactoryKt")

package com.m360.android.core.attachment.core.entity

import com.m360.mobile.attempt.core.entity.Attachment
import java.io.File

fun Attachment.isUploaded(): Boolean = mediaId.isNotEmpty() && !mediaId.startsWith(AttachmentFactory.OFFLINE_ID_PREFIX)

val Attachment.displayName: String
    get() = filePath?.let { File(it).name } ?: mediaId
