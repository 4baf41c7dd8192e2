/*
 * Anything that can draw itself into an Android ImageView.
 */
package com.m360.mobile.util.ui

import android.widget.ImageView

interface Image {
    fun showInto(imageView: ImageView)
}
