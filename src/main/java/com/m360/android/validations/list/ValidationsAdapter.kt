/*
 * Lists validation entries in a RecyclerView, showing each entry's title, user name, avatar and an
 * optional tinted result icon, and forwards row taps to a Listener as correction clicks. The items
 * property is replaced as a whole, and each assignment redraws every row. Listener is a fun
 * interface, and the secondary constructor adapts a plain lambda to it.
 */
package com.m360.android.validations.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.validations.databinding.ValidationItemViewBinding
import com.m360.mobile.validations.utils.getRes
import com.m360.mobile.validations.validations.ui.list.ValidationUiModel
import kotlin.properties.Delegates

internal class ValidationsAdapter(private val listener: Listener) :
    RecyclerView.Adapter<ValidationsAdapter.ViewHolder>() {

    /**
     * Setting items rebinds every row, since the observer ignores the old and new lists and always
     * calls notifyDataSetChanged.
     */
    var items by Delegates.observable(emptyList<ValidationUiModel>()) { _, _, _ -> notifyDataSetChanged() }

    constructor(listener: (model: ValidationUiModel) -> Unit) : this(object : Listener {
        override fun onCorrectionClick(model: ValidationUiModel) = listener(model)
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            binding = ValidationItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener = listener
        )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    fun interface Listener {
        fun onCorrectionClick(model: ValidationUiModel)
    }

    class ViewHolder(
        private val binding: ValidationItemViewBinding,
        private val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ValidationUiModel) {
            // Bind text
            binding.titleText.text = model.title
            binding.userText.text = model.userName

            // Bind images
            binding.userAvatar.userImages = listOf(model.userImage)

            // Handle click
            itemView.setOnClickListener { listener.onCorrectionClick(model) }

            // Apply icon and its tint when present
            model.resultIcon?.let {
                // The image is only set when the model has an icon. When it has none, the
                // visibility line below hides the view, so an image left by a recycled row is not
                // shown.
                binding.resultIcon.setImageResource(it)
            }
            model.resultIconColor?.let {
                // getRes() turns the model's colour value into a resource id. That id is resolved
                // against the icon view's context, and the result is wrapped as a single-colour
                // state list so the tint applies in every view state.
                val color = ColorStateList.valueOf(ContextCompat.getColor(binding.resultIcon.context, it.getRes()))
                binding.resultIcon.imageTintList = color
            }

            // If resultIcon is absent from model, hide imageView
            binding.resultIcon.visibility = if (model.resultIcon == null) View.GONE else View.VISIBLE
        }
    }
}
