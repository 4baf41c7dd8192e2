/*
 * An Image that always shows the ic_user drawable, whatever ImageView it is given.
 */
package com.m360.android.design.user

import android.widget.ImageView
import com.m360.android.design.R
import com.m360.mobile.util.ui.Image

class EditModeImage : Image {
    override fun showInto(imageView: ImageView) {
        imageView.setImageResource(R.drawable.ic_user)
    }
}
