/*
 * Carries the base URLs that RefreshBaseUrlInteractor writes into UrlConfig.
 */
package com.m360.mobile.platform.core.entity

data class PlatformInitInfo(
    val mediaBaseUrl: String,
    val videoDirectDownloadBaseUrl: String
)
