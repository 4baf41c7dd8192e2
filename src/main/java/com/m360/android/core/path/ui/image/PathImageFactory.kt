/*
 * Builds the Image shown for a path. It uses a library image when a name is given; otherwise it
 * uses the path's own media, looked up for the current user's company.
 */
package com.m360.android.core.path.ui.image

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.toId
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.ui.Image
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class PathImageFactory @Inject constructor(
    private val accountRepository: AccountRepository,
    private val mediaContentRepository: MediaContentRepository
) {

    fun getImage(pathId: String, libraryImage: String?): Image {
        // A non-null libraryImage always wins, and the path image is built only when it is null.
        return libraryImage?.let { PathLibraryImage(mediaContentRepository.getPathLibraryImage(it)!!.online!!.url) }
            ?: getImage(pathId)
    }

    private fun getImage(pathId: String): PathImage {
        // runBlocking on the IO dispatcher blocks the calling thread until the account user is
        // fetched, so this method stays synchronous.
        val companyId: Id<Company> = runBlocking(Dispatchers.IO) {
            accountRepository.getAccountUser().getOrNull()
        }?.companyId ?: Id("")
        // fullscreenUrl comes from the online copy, and localFile is set only when the media
        // carries a local file path.
        return mediaContentRepository.getPathImage(pathId.toId<Any>(), companyId)
            .let { mediaContent ->
                PathImage(
                    fullscreenUrl = mediaContent!!.online!!.url,
                    localFile = mediaContent.local?.filePath?.let { File(it) }
                )
            }
    }
}
