/*
 * Tracks one file upload: its path, status flags and optional progress.
 */
package com.m360.mobile.profile.ui.edit.model

data class UploadUiModel(
    val uploadingFilePath: String,
    val isUploaded: Boolean,
    val isProcessing: Boolean,
    val progress: Int?,
)
