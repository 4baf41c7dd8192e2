/*
 * Download states shown for a course: downloadable, downloading with a cancel flag, downloaded, or
 * failed with a message.
 */
package com.m360.android.navigation.course.model

sealed class CourseUiDownloadState {

    object Downloadable : CourseUiDownloadState()

    data class Downloading(val cancelable: Boolean) : CourseUiDownloadState()

    object Downloaded : CourseUiDownloadState()

    data class Error(val error: String) : CourseUiDownloadState()
}
