/*
 * Immutable value holding one link's name, URL and icon identifier.
 */
package com.m360.mobile.externallink.core

data class ExternalLink(val name: String, val externalUrl: String, val iconId: String)
