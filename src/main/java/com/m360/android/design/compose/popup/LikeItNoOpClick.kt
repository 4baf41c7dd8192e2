/*
 * Provides an empty click action that any code in the module can use.
 */
package com.m360.android.design.compose.popup

internal val LikeItNoOpClick: () -> Unit = { }
