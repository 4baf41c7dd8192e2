/*
 * Builds the Image for a path. With no library image it points at the path's own media, fetched at
 * 1080x720. Otherwise it points at the library media endpoint. Both URLs start from the configured
 * path media base URL.
 */
package com.m360.mobile.path.ui.image

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.Id
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.ui.Image

class PathImageFactory(private val urlConfig: UrlConfig) {

    fun getImage(path: Path): Image {
        return getImage(
            id = path.id,
            libraryImage = path.libraryImage,
            companyId = path.companyId
        )
    }

    fun getImage(id: Id<Path>, libraryImage: String?, companyId: Id<Company>): Image {
        // A null libraryImage picks the per-path endpoint, keyed by the path id and the company
        // id. Any non-null value is used as the library image name.
        return if (libraryImage == null) {
            PathImage(
                id = id.raw,
                url = "${urlConfig.pathMediaApiUrl}/medias/path/$id?company=$companyId&w=1080&h=720"
            )
        } else {
            PathLibraryImage(url = "${urlConfig.pathMediaApiUrl}/medias/path/library/$libraryImage")
        }
    }
}
