/*
 * Fills a view holding three avatar slots and a text from a UsersUiModel, showing one avatar per
 * author image and hiding the unused slots. bindOrHide binds a model and shows the view, or only
 * hides the view when given null.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.android.feed.R
import com.m360.mobile.feed.ui.model.component.UsersUiModel
import com.m360.mobile.util.ui.setImage

internal class UsersViewHolder(
    private val view: View,
) {
    private val userViews: List<ImageView> = listOf(
        R.id.avatar1,
        R.id.avatar2,
        R.id.avatar3
    ).map(view::findViewById)

    private val textView: TextView = view.findViewById(R.id.text)

    fun isVisible(): Boolean {
        return view.isVisible
    }

    fun setVisible(value: Boolean) {
        view.isVisible = value
    }

    fun bindOrHide(usersUiModel: UsersUiModel?) {
        usersUiModel?.let { bind(it) }
        // On null the earlier bound content is not cleared, only hidden.
        view.isVisible = usersUiModel != null
    }

    fun bind(usersUiModel: UsersUiModel) {
        userViews.forEachIndexed { index, imageView ->
            val image = usersUiModel.authorImages.getOrNull(index)
            // Example: with two author images, avatar3 is hidden. Images beyond the third are
            // never shown.
            imageView.isVisible = image != null
            imageView.setImage(image)
        }
        textView.text = usersUiModel.text
    }
}
