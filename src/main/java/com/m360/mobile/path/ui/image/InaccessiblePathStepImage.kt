/*
 * Shows a fixed lock drawable for a path step that cannot be accessed.
 */
package com.m360.mobile.path.ui.image

import android.widget.ImageView
import com.m360.mobile.path.R
import com.m360.mobile.util.ui.Image

class InaccessiblePathStepImage : Image {

    override fun showInto(imageView: ImageView) {
        imageView.setImageResource(R.drawable.ic_path_step_lock)
    }
}
