/*
 * Builds a CourseImage from the media repository's image data for a course id and the current
 * account's company id. The account lookup uses runBlocking on the IO dispatcher, so getImage
 * blocks its caller until that lookup finishes.
 */
package com.m360.android.core.course.ui.image

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.toId
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class CourseImageFactory @Inject constructor(
    private val accountRepository: AccountRepository,
    private val mediaContentRepository: MediaContentRepository
) {

    fun getImage(courseId: String): CourseImage {
        val accountUser = runBlocking(Dispatchers.IO) {
            accountRepository.getAccountUser().getOrNull()
        }
        val companyId = accountUser?.companyId
            ?: Id("")

        val imageData = mediaContentRepository.getCourseImage(
            courseId.toId<Any>(),
            companyId
        )

        // Throws if the image data or its online part is null; the local file stays null when no
        // local path is present.
        return CourseImage(
            url = imageData!!.online!!.url,
            localFile = imageData.local?.filePath?.let(::File)
        )
    }
}
