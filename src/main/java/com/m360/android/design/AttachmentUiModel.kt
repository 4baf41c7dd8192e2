package com.m360.android.design

import com.m360.mobile.util.ui.Image

/**
 * An attached file as AttachmentView shows it. id is the uploaded media's, null until the upload
 * is done; progress is the upload's percentage (100 when done, null when none runs); uploadError
 * is set when the upload failed.
 */
data class AttachmentUiModel(
    val id: String?,
    val preview: Image?,
    val title: String,
    val progress: Int? = null,
    val uploadError: String? = null,
    val isRemovable: Boolean = true,
)
