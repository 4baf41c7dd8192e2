/*
 * Holds a private click handler for this file that does nothing.
 */
package com.m360.android.design.compose.popup

private val FeedbackNoOpClick: () -> Unit = { }
