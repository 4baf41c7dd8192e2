/*
 * Shows one classroom: a module header, an action row with the first slot's date and location, a
 * start button and an add-to-calendar button, and a bottom sheet that holds the rich-text
 * description and starts hidden. A caller sets uiModel and listener on the fragment. The uiModel
 * setter binds at once if the view already exists; otherwise onViewCreated binds the stored model.
 * Button clicks go to listener with the bound model, and the module view's description button
 * half-expands the sheet when a description exists.
 */
package com.m360.android.classroom.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.m360.android.classroom.databinding.ClassroomActionViewBinding
import com.m360.android.classroom.databinding.ClassroomFragmentBinding
import com.m360.android.design.compose.chips.OptionChipUiModel
import com.m360.android.design.module.ModuleView
import com.m360.android.richtext.RichText
import com.m360.mobile.design.ClassroomUiModel

class ClassroomFragment : Fragment() {

    /**
     * Each callback receives the ClassroomUiModel that was captured when bindAction last ran for
     * the action row.
     */
    interface Listener {
        fun onStartClick(uiModel: ClassroomUiModel)
        fun onAddToCalendarClick(uiModel: ClassroomUiModel)
    }

    companion object {
        fun newInstance() = ClassroomFragment()
    }

    private lateinit var binding: ClassroomFragmentBinding
    private lateinit var actionBinding: ClassroomActionViewBinding

    /**
     * Read at click time, so it can be set before or after binding; when it is null, clicks do
     * nothing.
     */
    var listener: Listener? = null

    var uiModel: ClassroomUiModel? = null
        set(value) {
            field = value
            // Bind right away only once the view exists; otherwise onViewCreated does it.
            if (value != null && ::binding.isInitialized) bindUiModel(value)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ClassroomFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // actionBinding must exist before bindUiModel runs, because bindAction writes to it, so
        // this inflation comes first.
        addActionBinding()
        initView()
        uiModel?.let { bindUiModel(it) }
    }

    /**
     * The sheet starts hidden; only showDescription reveals it later.
     */
    private fun initView(): BottomSheetBehavior<LinearLayout> {
        binding.moduleView.onShowDescriptionButtonClick = ::showDescription
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        return bottomSheetBehavior
    }

    private fun addActionBinding() {
        // Passing true attaches the inflated row straight into the module view's actionContainer.
        actionBinding = ClassroomActionViewBinding.inflate(layoutInflater, binding.moduleView.actionContainer, true)
    }

    private fun bindUiModel(uiModel: ClassroomUiModel) {
        binding.moduleView.bind(uiModel.toModuleViewUiModel())
        // A null description becomes empty text rather than leaving old text in place.
        binding.descriptionView.richText = RichText("", uiModel.description.orEmpty())
        bindAction(uiModel)
    }

    private fun bindAction(uiModel: ClassroomUiModel) {
        // Only the first slot is read. With no slots, both values are null and the whole row is
        // hidden, including the start button. For example, a slot with a date and no location
        // shows the row and the date pair but hides the address text and icon.
        val dateText = uiModel.slots.firstOrNull()?.dateText
        val address = uiModel.slots.firstOrNull()?.location
        with(actionBinding) {
            root.isVisible = dateText != null || address != null
            datesTextView.text = dateText
            datesTextView.isVisible = dateText != null
            datesImageView.isVisible = dateText != null
            addressTextView.text = address
            addressTextView.isVisible = address != null
            addressImageView.isVisible = address != null
            startButton.text = uiModel.actionText
            startButton.setOnClickListener { listener?.onStartClick(uiModel) }
            addToCalendarButton.setOnClickListener { listener?.onAddToCalendarClick(uiModel) }
        }
    }

    /**
     * Arguments are positional: the null and the two empty lists stay blank. The boolean is
     * description != null, the same test showDescription uses.
     */
    private fun ClassroomUiModel.toModuleViewUiModel(): ModuleView.UiModel = ModuleView.UiModel(
        backgroundImage,
        title,
        null,
        emptyList(),
        emptyList<OptionChipUiModel>(),
        description != null,
        unplayableMessage?.let {
            ModuleView.UiModel.UnplayableMessage(
                it.title,
                it.subtitle,
            )
        }
    )

    /**
     * Does nothing when there is no model or no description. Otherwise it looks up the behaviour
     * from the sheet view again and half-expands it.
     */
    fun showDescription() {
        if (uiModel?.description != null) {
            val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }
}
