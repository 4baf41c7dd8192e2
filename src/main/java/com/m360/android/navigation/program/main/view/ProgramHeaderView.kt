/*
 * Displays a program's header: its image, title, author, up to three member avatars, a subtitle
 * and an optional row of action buttons. Click handlers are attached once at construction and read
 * `listener` only at click time, so the listener can be set before or after `setProgram`.
 * `setProgram` copies a `ProgramUiModel.Header` into the inflated views. It delegates to
 * `setProgramActions` only when the header carries actions. Both the restart icon and the continue
 * button report `onContinueClicked`.
 */
package com.m360.android.navigation.program.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.m360.android.databinding.ViewProgramHeaderBinding
import com.m360.android.navigation.program.main.model.ProgramActions
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.mobile.util.ui.setImage
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Program header. Displays the program information.
 */
class ProgramHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with `this` as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    private val binding = ViewProgramHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Fixed slot order: slot i shows `userPortraits[i]`, so portraits beyond the third are never
     * displayed.
     */
    private val userImageViews: List<RoundedImageView> = listOf(
        binding.avatar1,
        binding.avatar2,
        binding.avatar3,
    )

    /**
     * Read on each tap; while it is null, taps on the buttons and members area do nothing.
     */
    var listener: Listener? = null

    init {
        // Makes the button row's children clip to the container's outline.
        binding.programButtonsContainer.clipToOutline = true

        setListeners()
    }

    private fun setListeners() {
        binding.startIconButton
            .setOnClickListener { listener?.onContinueClicked() }

        binding.programContinueButton
            .setOnClickListener { listener?.onContinueClicked() }

        binding.programBackButton
            .setOnClickListener { listener?.onBackClicked() }

        binding.membersContainer
            .setOnClickListener { listener?.onProgramMembersClicked() }
    }

    fun setProgram(program: ProgramUiModel.Header) {
        binding.programImage.setImage(program.thumbnail)

        binding.programName.text = program.title
        binding.authorName.text = program.authorName

        // With two portraits, avatars 1 and 2 are shown and avatar 3 is gone; `setImage` is still
        // called with null for the hidden slot.
        userImageViews.forEachIndexed { index, view ->
            val image = program.userPortraits.getOrNull(index)
            view.isGone = image == null
            view.setImage(image)
        }

        // With zero portraits, every avatar is gone, so the whole picture container is hidden too.
        binding.membersPictureContainer.isGone = userImageViews.all { it.isGone }

        binding.usersCount.text = program.subtitle

        val action = program.actions

        // When actions are null, the row is hidden and the buttons keep whatever state an earlier
        // bind gave them.
        binding.programButtonsContainer.isGone = action == null
        if (action != null) {
            setProgramActions(action)
        }
    }

    private fun setProgramActions(actions: ProgramActions) {
        binding.startIconButton.isVisible = actions.showRestartProgramButton

        // Each button is shown only when its label is non-null: continue follows the secondary
        // label, back follows the primary one.
        binding.programContinueButton.isVisible = actions.secondaryActionLabel != null
        binding.programBackButton.isVisible = actions.primaryActionLabel != null

        // Continue can be visible yet disabled when `canJoin` is false.
        binding.programContinueButton.isEnabled = actions.canJoin

        binding.programContinueButton.text = actions.secondaryActionLabel
        binding.programBackButton.text = actions.primaryActionLabel
    }

    interface Listener {
        fun onContinueClicked()
        fun onBackClicked()
        fun onProgramMembersClicked()
    }
}
