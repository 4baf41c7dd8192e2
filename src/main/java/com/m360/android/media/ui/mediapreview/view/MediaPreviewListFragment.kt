/*
 * Hosts the media preview cards in a vertical LinearLayout that it builds in code, and lets the
 * injected presenter fill it. The media ids travel in the fragment arguments: newInstance and
 * updateMedias store them, and onViewCreated reads them back to start the presenter. Each
 * setMediaPreviews call clears every card and rebuilds it, and ties each card's click to the
 * presenter with its position in the list.
 */
package com.m360.android.media.ui.mediapreview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.m360.android.media.ui.mediapreview.MediaPreviewListContract
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The medias of an answer, one card each; a tap opens the media in its viewer.
 */
class MediaPreviewListFragment : DaggerFragment(), MediaPreviewListContract.View {

    @Inject
    lateinit var presenter: MediaPreviewListContract.Presenter

    private lateinit var listView: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        listView = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        return listView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment without arguments throws here; when the id list is missing, the presenter
        // starts with no ids and the list stays empty.
        presenter.start(requireArguments().getStringArrayList(ARG_MEDIA_IDS).orEmpty())
    }

    fun updateMedias(mediaIds: List<String>) {
        arguments = Bundle().apply { putStringArrayList(ARG_MEDIA_IDS, ArrayList(mediaIds)) }
        // The ids are saved even before the view exists, so onViewCreated picks up the latest
        // list; once the view exists, the presenter is restarted at once.
        if (view != null) presenter.start(mediaIds)
    }

    override fun setMediaPreviews(previews: List<MediaPreview>) {
        listView.removeAllViews()
        previews.forEachIndexed { position, preview ->
            listView.addView(MediaPreviewView(requireContext()).apply {
                setMediaPreview(preview)
                setOnClickListener { presenter.onMediaClicked(position) }
            })
        }
    }

    companion object {
        private const val ARG_MEDIA_IDS = "ARG_MEDIA_IDS"

        fun newInstance(mediaIds: List<String>): MediaPreviewListFragment = MediaPreviewListFragment().apply {
            arguments = Bundle().apply { putStringArrayList(ARG_MEDIA_IDS, ArrayList(mediaIds)) }
        }
    }
}
