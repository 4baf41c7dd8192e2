/*
 * Shows a user's portrait as a Compose Image whose painter loads the portrait's media content,
 * with the user icon as placeholder and a circle crop. The caller's modifier and content
 * description are passed straight to the Image, so the caller sets size and accessibility text.
 */
package com.m360.android.user.ui.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import coil.transform.CircleCropTransformation
import com.m360.android.media.ui.image.rememberMediaContentPainter
import com.m360.android.user.R
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.user.ui.image.UserPortrait
import com.m360.mobile.util.Id

@Composable
fun UserPortraitView(
    userPortrait: UserPortrait,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    Image(
        painter = rememberMediaContentPainter(userPortrait.mediaContent) {
            placeholder(R.drawable.ic_user)
            // The circle crop is a Coil transformation applied to the loaded image.
            transformations(CircleCropTransformation())
        },
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Preview
@Composable
private fun UserPortraitPreview() {
    // The preview uses an empty content description and a media content with only an id.
    UserPortraitView(UserPortrait(MediaContent(Id<Any>("userId"), null, null)), "")
}
