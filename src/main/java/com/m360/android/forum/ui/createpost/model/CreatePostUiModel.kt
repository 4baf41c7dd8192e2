/*
 * Lists the states the create-post screen can render. These are loading, error, or content with
 * avatar, group, attachment, mention suggestions and publish flags.
 */
package com.m360.android.forum.ui.createpost.model

import com.m360.android.design.AttachmentUiModel
import com.m360.mobile.util.ui.Image

sealed class CreatePostUiModel {
  object Loading : CreatePostUiModel()

  object Error : CreatePostUiModel()

  /**
   * Every field has a default, so Content() starts with publishing disabled. The error field is a
   * message held within Content, distinct from the Error state.
   */
  data class Content(
    val avatarUrl: Image? = null,
    val groupName: String? = null,
    val attachment: AttachmentUiModel? = null,
    val mentionSuggestions: List<MentionUiModel>? = null,

    val error: String? = null,

    val publishEnabled: Boolean = false,
    val publishing: Boolean = false,
    val pinAuthorized: Boolean = false,
  ) : CreatePostUiModel()
}
