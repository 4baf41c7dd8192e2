/*
 * Renders a sentence naming up to two liking users, an optional joining word and a suffix, with
 * each name clickable. bind fills the first name, the joining word, the second name and the suffix
 * in that order, and bindOrHide collapses the whole band when there is no model. A name click
 * reaches the listener either as one user id or, when the item has no id, as the full id list with
 * a title and subtitle.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.view.View
import android.widget.TextView

import com.m360.android.feed.R
import com.m360.mobile.feed.ui.model.component.HeadbandUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

class HeadbandViewHolder(
    private val container: View,
    private val listener: Listener?
) {
    private val firstNameView: TextView = container.findViewById(R.id.liking_author_1)
    private val andView: TextView = container.findViewById(R.id.like_sentence_and)
    private val secondNameView: TextView = container.findViewById(R.id.liking_author_2)
    private val suffixView: TextView = container.findViewById(R.id.like_sentence_suffix)

    fun bindOrHide(uiModel: HeadbandUiModel?) {
        uiModel?.let { bind(it) }
        container.visibility = if (uiModel == null) View.GONE else View.VISIBLE
    }

    fun bind(uiModel: HeadbandUiModel) {
        // Both names get the full id list and texts so that either one can fall back to opening
        // the user list.
        bindUserItem(firstNameView, uiModel.userItems.firstUser, uiModel.userIds, uiModel.texts)
        bindAnd(uiModel.userItems.and)
        bindUserItem(secondNameView, uiModel.userItems.secondUser, uiModel.userIds, uiModel.texts)
        bindSuffix(uiModel.texts.suffix)
    }

    private fun bindUserItem(
        textView: TextView,
        userItem: HeadbandUiModel.UserItem?,
        userIds: List<Id<User>>,
        texts: HeadbandUiModel.Texts
    ) {
        // A null item hides the name, yet its click listener is still replaced, so a reused view
        // never keeps the previous model's target.
        textView.visibility = if (userItem == null) View.GONE else View.VISIBLE
        textView.text = userItem?.text
        textView.setOnClickListener(
            newUserItemClickListener(userItem, userIds, texts)
        )
    }

    // An item without a user id opens the full list of users instead of a single profile
    private fun newUserItemClickListener(
        userItem: HeadbandUiModel.UserItem?,
        userIds: List<Id<User>>,
        texts: HeadbandUiModel.Texts
    ): View.OnClickListener {
        return View.OnClickListener {
            // The id is read at click time from the captured item; for example, an item with a
            // null userId calls onUserListClicked with texts.userListTitle, texts.userListSubtitle
            // and every id in userIds.
            val userId = userItem?.userId
            if (userId == null) {
                listener?.onUserListClicked(this, texts.userListTitle, texts.userListSubtitle, userIds)
            } else {
                listener?.onUserClicked(this, userId)
            }
        }
    }

    private fun bindAnd(and: String?) {
        andView.text = and
        // A null joining word hides its view and clears the old text.
        andView.visibility = if (and == null) View.GONE else View.VISIBLE
    }

    private fun bindSuffix(suffixText: String?) {
        // Unlike the names and the joining word, the suffix view is never hidden; a null suffix
        // only clears its text.
        suffixView.text = suffixText
    }

    interface Listener {
        fun onUserClicked(headbandViewHolder: HeadbandViewHolder, userId: Id<User>)
        fun onUserListClicked(headbandViewHolder: HeadbandViewHolder, title: String, subtitle: String, userIds: List<Id<User>>)
    }
}
