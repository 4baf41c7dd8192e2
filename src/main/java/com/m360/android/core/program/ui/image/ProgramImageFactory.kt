/*
 * Builds a program session's image. It looks up the session's image content for the current user's
 * company, then wraps the online URL and the local file path in a CourseImage.
 */
package com.m360.android.core.program.ui.image

import com.m360.android.core.course.ui.image.CourseImage
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.util.Id
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Image
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/** A program session's image, from its downloaded copy when there is one. */
class ProgramImageFactory @Inject constructor(
    private val accountRepository: AccountRepository,
    private val mediaContentRepository: MediaContentRepository,
) {
    fun getImage(programId: String): Image {
        // The account lookup is a suspend call, so runBlocking on the IO dispatcher turns it into
        // a blocking one. If no user comes back, a fallback Id is used instead of failing.
        val companyId = runBlocking(Dispatchers.IO) { accountRepository.getAccountUser().getOrNull() }?.companyId ?: Id("")
        val content = mediaContentRepository.getProgramSessionImage(programId.toId<Any>(), companyId)
        // With no content, the URL is empty and localFile is null. With only a downloaded copy,
        // the URL is still empty but localFile points at the file.
        return CourseImage(
            url = content?.online?.url.orEmpty(),
            localFile = content?.local?.filePath?.let(::File),
        )
    }
}
