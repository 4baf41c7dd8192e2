/*
 * Fills an author row with picture, name, optional job, date and optional target name, and reports
 * a click on the whole row as the author's user id. bindOrHide collapses the row for a null model,
 * while bind expects a model. The target name's click handler is set only through its own setter,
 * so bind never changes it.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.m360.android.feed.R
import com.m360.mobile.feed.ui.model.component.AuthorUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.setImage

class AuthorViewHolder(
    private val container: View,
    private val onAuthorClickListener: OnAuthorClickListener?
) {
    private val userImageView = container.findViewById<ImageView>(R.id.author_pic)
    private val authorName = container.findViewById<TextView>(R.id.author_name)
    private val targetName = container.findViewById<TextView>(R.id.target_name)
    private val authorDesc = container.findViewById<TextView>(R.id.author_desc)
    private val authorDescDateSeparator = container.findViewById<TextView>(R.id.author_date_separator)
    private val dateView = container.findViewById<TextView>(R.id.date)

    fun bindOrHide(uiModel: AuthorUiModel?) {
        uiModel?.let { bind(it) }
        container.visibility = if (uiModel == null) View.GONE else View.VISIBLE
    }

    fun bind(uiModel: AuthorUiModel) {
        // Replaced on every bind, so a reused row reports the user id of the model it currently
        // shows.
        container.setOnClickListener { onAuthorClickListener?.onAuthorClicked(this, uiModel.userId) }
        userImageView.setImage(uiModel.userImage)
        authorName.text = uiModel.userName
        authorDesc.text = uiModel.userJob
        // The dash only appears when there is a job to separate from the date; for a null or empty
        // job the separator text is null.
        authorDescDateSeparator.text = if (uiModel.userJob.isNullOrEmpty()) null else " - "
        dateView.text = uiModel.authoredAt

        // The text is set even when null, which clears a reused row's old target name while the
        // view is hidden.
        targetName.visibility = if (uiModel.targetName == null) View.GONE else View.VISIBLE
        targetName.text = uiModel.targetName
    }

    fun setTargetNameOnClickListener(onClickListener: View.OnClickListener?) {
        targetName.setOnClickListener(onClickListener)
    }

    interface OnAuthorClickListener {
        fun onAuthorClicked(authorViewHolder: AuthorViewHolder, userId: Id<User>)
    }
}
