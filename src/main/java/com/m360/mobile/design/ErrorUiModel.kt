/*
 * Holds the icon resource, texts and optional action label describing an error for display.
 */
package com.m360.mobile.design

data class ErrorUiModel(
    val icon: Int,
    val title: String,
    val errorDescription: String,
    val actionText: String?
)
