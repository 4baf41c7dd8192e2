/*
 * Copies the media id and the local path field for field into Attachment; a null path stays null.
 */
package com.m360.android.core.attempt.data.realm.mapper

import com.m360.android.core.attempt.data.realm.entity.answer.RealmAttachment
import com.m360.android.core.utils.mapper.Mapper
import com.m360.mobile.attempt.core.entity.Attachment

class RealmToModelAttachmentMapper : Mapper<RealmAttachment, Attachment> {
    override fun map(value: RealmAttachment): Attachment = Attachment(value.mediaId, value.fileAbsolutePath)
}
