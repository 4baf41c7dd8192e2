/*
 * Lifecycle contract with start and stop only; neither takes arguments or returns a value.
 */
package com.m360.android.scorm.core.boundary

/** The local web server that serves an unzipped SCORM package to the player's web view offline. */
interface ScormServer {
    fun start()
    fun stop()
}
