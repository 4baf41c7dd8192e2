/*
 * Shows a list of AttachmentUiModel as rows of AttachmentView. Each view built in
 * onCreateViewHolder gets the adapter's listener, so remove and retry events from any row reach
 * one handler. setAttachments swaps the whole list, and binding pushes each model into its row's
 * view.
 */
package com.m360.android.design.attachments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.AttachmentView

/**
 * A list of attachments, each an AttachmentView; removing or retrying one goes to the listener.
 */
class AttachmentsAdapter(private val listener: Listener) : RecyclerView.Adapter<AttachmentsAdapter.ViewHolder>() {

    /**
     * Adds nothing of its own; callers implement this one type to receive AttachmentView's events.
     */
    interface Listener : AttachmentView.Listener

    private var attachments: List<AttachmentUiModel> = emptyList()

    /**
     * Replaces the list reference and rebinds every row, with no per-item change animation.
     */
    fun setAttachments(attachments: List<AttachmentUiModel>) {
        this.attachments = attachments
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = attachments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        AttachmentView(parent.context).apply {
            // A view built in code has no layout params from XML, so full width and content height
            // are set here.
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            listener = this@AttachmentsAdapter.listener
        }
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every bind sets the view from the model, because a reused view may still show another
        // position's attachment.
        holder.attachmentView.setUiModel(attachments[position])
    }

    class ViewHolder(val attachmentView: AttachmentView) : RecyclerView.ViewHolder(attachmentView)
}
