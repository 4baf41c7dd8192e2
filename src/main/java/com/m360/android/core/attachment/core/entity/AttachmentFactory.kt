/*
 * Creates attachments for local files, each with a media id made of OFFLINE_ID_PREFIX plus a
 * random UUID, which isUploaded then treats as not uploaded.
 */
package com.m360.android.core.attachment.core.entity

import com.m360.mobile.attempt.core.entity.Attachment
import java.util.UUID

object AttachmentFactory {

    const val OFFLINE_ID_PREFIX = "offline_"

    private fun createOfflineId(): String = "$OFFLINE_ID_PREFIX${UUID.randomUUID()}"

    fun createOfflineAttachment(filePath: String): Attachment {
        return Attachment(
            mediaId = createOfflineId(),
            filePath = filePath
        )
    }
}
