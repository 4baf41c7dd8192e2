/*
 * RecyclerView adapter for mention suggestions. setSuggestions replaces the whole list and redraws
 * it. Each row shows the image, the name, an optional description, and whether it can be picked.
 */
package com.m360.android.forum.ui.createpost.view.suggestions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.forum.R
import com.m360.android.forum.ui.createpost.model.MentionUiModel
import com.m360.mobile.util.ui.setImage

/** The users and groups suggested for a mention; a tap on an enabled one selects it. */
class SuggestionsAdapter(private val listener: Listener) : RecyclerView.Adapter<SuggestionsAdapter.ViewHolder>() {

    interface Listener {
        fun onSuggestionSelected(suggestion: MentionUiModel)
    }

    private var suggestions: List<MentionUiModel> = emptyList()

    fun setSuggestions(suggestions: List<MentionUiModel>) {
        // An equal list is ignored, so identical results don't redraw the rows; equality compares
        // the MentionUiModel data fields.
        if (suggestions == this.suggestions) return
        this.suggestions = suggestions
        // Redraws every row, since no change is computed item by item.
        notifyDataSetChanged()
    }

    override fun getItemCount() = suggestions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.view_mention_suggestion, parent, false),
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(suggestions[position])

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.suggestionImage)
        private val nameView: TextView = itemView.findViewById(R.id.suggestionName)
        private val descriptionView: TextView = itemView.findViewById(R.id.suggestionDescription)

        fun bind(suggestion: MentionUiModel) {
            imageView.setImage(suggestion.image)
            nameView.text = suggestion.name
            descriptionView.text = suggestion.description
            // Only groups carry a description (their member count), so the line is hidden on user
            // rows.
            descriptionView.isVisible = suggestion.description != null
            // A disabled row is faded to DISABLED_ALPHA and disabled; the click handler still
            // checks disabled, since a listener is set on every row.
            itemView.alpha = if (suggestion.disabled) DISABLED_ALPHA else 1f
            itemView.isEnabled = !suggestion.disabled
            // Set on every bind, so the listener replaces the one from the row's previous
            // suggestion.
            itemView.setOnClickListener { if (!suggestion.disabled) listener.onSuggestionSelected(suggestion) }
        }
    }

    private companion object {
        const val DISABLED_ALPHA = 0.4f
    }
}
