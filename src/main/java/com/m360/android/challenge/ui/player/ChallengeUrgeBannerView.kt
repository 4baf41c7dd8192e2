/*
 * Lays out the avatars at their natural width and gives the text the rest of the row through
 * weight 1. bind replaces both from an UrgeBanner model and can be called again to refresh them.
 */
package com.m360.android.challenge.ui.player

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.m360.android.design.user.UserAvatarsView
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel

/** Tells the player that other challengers are already ahead, with their portraits. */
class ChallengeUrgeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val avatarsView = UserAvatarsView(context)
    private val textView = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(avatarsView)
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun bind(uiModel: ChallengePlayerUiModel.CourseElement.UrgeBanner) {
        avatarsView.userImages = uiModel.avatars
        textView.text = uiModel.text
    }
}
