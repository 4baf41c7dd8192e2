/*
 * Holds a private string callback for this file that ignores its input.
 */
package com.m360.android.design.compose.popup

private val InputBodyLambda: (String) -> Unit = { }
