/*
 * Only the three raw strings go through the parcel. The rich text and the typed media id are
 * rebuilt from them on every new instance, including after unparcelling.
 */
package com.m360.android.player.courseelements.ui.decription.model

import android.os.Parcelable
import com.m360.android.richtext.RichText
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A question's description and the media it links to, as the description dialog receives them;
 * kept in plain strings so it can travel in the dialog's arguments.
 */
@Parcelize
data class QuestionDescriptionAndMedia(
    private val descriptionBaseUrl: String?,
    private val descriptionHtml: String?,
    private val rawMediaId: String?,
) : Parcelable {

    /**
     * Null when there is no HTML, even if a base URL is present.
     */
    @IgnoredOnParcel
    val description: RichText? = descriptionHtml?.let { RichText(descriptionBaseUrl.orEmpty(), it) }

    @IgnoredOnParcel
    val mediaId: Id<Media>? = rawMediaId?.let { Id(it) }
}
