/*
 * Lays out a horizontal row of avatar images in which each one after the first overlaps the one
 * before it and is drawn beneath it. Assigning userImages or avatarOverlap rebuilds every child
 * view through bindImages. avatarLayout is only read during that rebuild, so a new layout takes
 * effect on the next assignment of either property. Construction reads both values from XML
 * attributes and, in the layout editor, shows three placeholder images.
 */
package com.m360.android.design.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.Dimension
import androidx.annotation.LayoutRes
import com.m360.android.design.R
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.setImage

class UserAvatarsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @LayoutRes
    var avatarLayout = R.layout.view_user_avatar_small

    @Dimension
    var avatarOverlap = 0
        set(value) {
            field = value
            bindImages()
        }

    var userImages: List<Image> = emptyList()
        set(value) {
            field = value
            bindImages()
        }

    init {
        orientation = HORIZONTAL

        initAttributes(attrs, defStyleAttr)

        if (isInEditMode) {
            this.userImages = listOf(
                EditModeImage(),
                EditModeImage(),
                EditModeImage()
            )
        }
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.UserAvatarsView, defStyleAttr, 0)
            .apply {
                avatarLayout = getResourceId(R.styleable.UserAvatarsView_avatarLayout, avatarLayout)
                // Unlike avatarLayout, a missing attribute falls back to 0 rather than to the
                // current value. This assignment runs the setter, which rebuilds the still empty
                // list.
                avatarOverlap = getDimensionPixelSize(R.styleable.UserAvatarsView_avatarOverlap, 0)
                recycle()
            }
    }

    private fun bindImages() {
        // Dropping the old children first makes each call a full replacement rather than an
        // append.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        // Inflating against this view without attaching gives the view LinearLayout.LayoutParams,
        // which the cast below needs, and the view is added only after its margin is set. With an
        // overlap of 8 px and three images, the second and third avatars each start 8 px inside
        // the one before them.
        userImages.forEachIndexed { index, userImage ->
            (inflater.inflate(avatarLayout, this, false) as ImageView).apply {
                // Later avatars are drawn beneath the earlier ones
                this.translationZ = -index.toFloat()
                (layoutParams as LayoutParams).apply {
                    marginStart = if (index == 0) {
                        0
                    } else {
                        -avatarOverlap
                    }
                }
            }.also {
                it.setImage(userImage)
                addView(it)
            }
        }
    }
}
