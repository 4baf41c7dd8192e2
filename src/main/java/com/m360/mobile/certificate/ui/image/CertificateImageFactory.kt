/*
 * Builds media API URLs for certificate thumbnail images.
 */
package com.m360.mobile.certificate.ui.image

import com.m360.mobile.util.network.UrlConfig

class CertificateImageFactory(private val urlConfig: UrlConfig) {

    /**
     * Both ids go into the path and query without escaping, and thumbnail=true is always set.
     */
    fun getThumbnailImageUrl(imageId: String, companyId: String): String {
        return "${urlConfig.mediaApiUrl}/medias/get/images/$imageId?company=$companyId&thumbnail=true"
    }
}
