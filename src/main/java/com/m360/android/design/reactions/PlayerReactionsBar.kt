/*
 * A horizontal bar that rebuilds one weighted button per reaction each time a model is set, next
 * to an avatar strip of the users who reacted. Clicks on a button or on the avatars go to the
 * single OnReactionClickListener, and clicks made before one is set are dropped.
 * triggerUserAnimation only plays a scale bounce on the avatars.
 */
package com.m360.android.design.reactions

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.m360.android.design.R
import com.m360.android.design.user.UserAvatarsView

/**
 * The reactions of a course element: one button a reaction (its name and count, lit when
 * selected) and the pictures of the users who reacted, which open the recap.
 */
class PlayerReactionsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnReactionClickListener {
        fun onReactionClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel)
        fun onReactionRecapClick()
    }

    private val buttons: LinearLayout
    private val reactedUsers: UserAvatarsView
    private var listener: OnReactionClickListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_player_reactions_bar, this, true)
        buttons = requireViewById(R.id.reactionButtons)
        reactedUsers = requireViewById(R.id.reactedUsers)
        reactedUsers.setOnClickListener { listener?.onReactionRecapClick() }
    }

    fun setOnReactionClickListener(listener: OnReactionClickListener) {
        this.listener = listener
    }

    /**
     * The model last passed to setUiModel; null until the first call.
     */
    var uiModel: PlayerReactionsUiModel? = null
        private set

    fun setUiModel(uiModel: PlayerReactionsUiModel) {
        this.uiModel = uiModel
        // Old buttons and their click lambdas are dropped before the new ones are added. Each new
        // button gets zero width with weight 1, so the buttons share the bar's width equally.
        buttons.removeAllViews()
        uiModel.reactions.forEach { reaction ->
            buttons.addView(Button(context).apply {
                // The count is appended only above zero: a reaction chosen by 3 users reads as its
                // label followed by " 3", and with none it shows the label alone.
                text = context.getString(reaction.reactionType.label()) + if (reaction.userNumber > 0) " ${reaction.userNumber}" else ""
                // The colour follows isSelected, while the view's selected state below follows
                // hasUserReactedWithIt.
                setTextColor(ContextCompat.getColor(context, if (reaction.isSelected) R.color.blueSky else R.color.doveGray))
                isSelected = reaction.hasUserReactedWithIt
                // The click tells whether the reaction was the user's: every reaction shows selected while the user has none.
                setOnClickListener { listener?.onReactionClick(reaction.copy(isSelected = reaction.hasUserReactedWithIt)) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        reactedUsers.userImages = uiModel.reactedUsers
        // The avatar strip is hidden when nobody reacted.
        reactedUsers.isVisible = uiModel.reactedUsers.isNotEmpty()
    }

    /**
     * Draws the eye to the users who reacted, after the user chose the given reaction.
     */
    fun triggerUserAnimation(reactionType: PlayerReactionsUiModel.ReactionViewType) {
        // Cancelling first makes a quick second call restart the bounce from 1.2x instead of
        // running alongside the one in progress.
        reactedUsers.animate().cancel()
        reactedUsers.scaleX = BOUNCE_SCALE
        reactedUsers.scaleY = BOUNCE_SCALE
        reactedUsers.animate().scaleX(1f).scaleY(1f).setDuration(BOUNCE_DURATION_MS).start()
    }

    private fun PlayerReactionsUiModel.ReactionViewType.label(): Int = when (this) {
        PlayerReactionsUiModel.ReactionViewType.LIKE -> R.string.reaction_like
        PlayerReactionsUiModel.ReactionViewType.LEARNED -> R.string.reaction_learned
        PlayerReactionsUiModel.ReactionViewType.OUTDATED -> R.string.reaction_outdated
        PlayerReactionsUiModel.ReactionViewType.CONFUSED -> R.string.reaction_confused
    }

    companion object {
        private const val BOUNCE_SCALE = 1.2f
        private const val BOUNCE_DURATION_MS = 300L
    }
}
