/*
 * Supplies a fixed drawable as an Image; it holds no state, so every instance shows the same
 * picture.
 */
package com.m360.android.catalog.ui.main.view

import android.widget.ImageView
import com.m360.android.catalog.R
import com.m360.mobile.util.ui.Image

/**
 * Background of the catalog pager while its discover-more page is shown.
 */
internal class DiscoverMoreImage : Image {
    override fun showInto(imageView: ImageView) {
        imageView.setImageResource(R.drawable.catalog_discover_more)
    }
}
