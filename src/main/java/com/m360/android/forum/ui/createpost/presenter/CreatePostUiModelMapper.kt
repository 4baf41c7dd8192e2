/*
 * Maps composer data to what the screen shows. It gives the error texts, a row for a picked
 * attachment before its upload, and the mention suggestions with their image, description and
 * enabled state. A group's image is built from the group id and the company id, and a user's
 * portrait from the user id alone. A group with userCount 3 gets the plural text for 3 as its
 * description, while a user gets none.
 */
package com.m360.android.forum.ui.createpost.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.AttachmentUiModel
import com.m360.android.forum.R
import com.m360.android.forum.core.entity.Suggestion
import com.m360.android.forum.ui.createpost.model.Attachment
import com.m360.android.forum.ui.createpost.model.MentionUiModel
import com.m360.mobile.group.ui.image.GroupImageFactory
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import java.io.File
import javax.inject.Inject

/** The texts and rows of the post composer. */
class CreatePostUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val userImageFactory: UserImageFactory,
    private val groupImageFactory: GroupImageFactory,
) {
    /**
     * These are getters, not stored values: each read fetches the string from ResourcesRepository
     * anew instead of keeping one copy.
     */
    val disabledMentionError: String get() = resourcesRepository.getString(R.string.create_post_error_disabled_mention)
    val permissionError: String get() = resourcesRepository.getString(R.string.create_post_error_permission)
    val uploadError: String get() = resourcesRepository.getString(R.string.create_post_error_upload)
    val publishError: String get() = resourcesRepository.getString(R.string.create_post_error_publish)

    /** A picked file, before its upload: no media id, no preview, its file name. */
    fun getAttachment(attachment: Attachment) = AttachmentUiModel(
        id = attachment.id,
        preview = null,
        title = File(attachment.filePath).name,
    )

    /** A suggestion that isn't selectable, or that was disabled in this post, is shown disabled. */
    fun getSuggestions(companyId: String, suggestions: List<Suggestion>, disabledMentionIds: List<String>) =
        suggestions.map { suggestion ->
            MentionUiModel(
                id = suggestion.id,
                name = suggestion.name,
                isGroup = suggestion.isGroup,
                image = if (suggestion.isGroup) groupImageFactory.getImage(Id(suggestion.id), Id(companyId))
                else userImageFactory.getPortrait(Id(suggestion.id)),
                description = if (suggestion.isGroup) resourcesRepository.getQuantityString(
                    R.plurals.mention_group_user_count, suggestion.userCount, suggestion.userCount,
                ) else null,
                disabled = !suggestion.selectable || suggestion.id in disabledMentionIds,
            )
        }
}
