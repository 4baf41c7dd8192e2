/*
 * HTML content paired with the base URL it is loaded with.
 */
package com.m360.android.richtext

data class RichText(val baseUrl: String, val html: String)
