/*
 * Shows one image full screen, taken from a local file, a plain URL or a stored media item,
 * depending on which factory intent started the activity. Each factory writes a type extra plus
 * its own arguments. onCreate reads that type and dispatches to one loader, and every loader ends
 * in a Coil request into the image view with a shared listener class. The listener hides the
 * progress view on either outcome, and on error shows a dialog whose dismissal closes the
 * activity. The media path runs in lifecycleScope, so its interactor call is cancelled when the
 * activity is destroyed.
 */
package com.m360.android.media.ui.viewer.image

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.m360.android.media.ui.R
import com.m360.android.media.ui.databinding.FullScreenImageViewerActivityBinding
import com.m360.android.media.ui.viewer.MediaViewerLifecycleListener
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.interactor.LoadMediaContentInteractor
import com.m360.mobile.media.data.api.url.ImageMedia
import com.m360.mobile.util.Id
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.toId

import java.io.File

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FullScreenImageViewerActivity : AppCompatActivity(), KoinComponent {
    /**
     * Evaluated on first access inside onCreate, on the main thread, which is why unsynchronized
     * lazy mode is used. A missing extra fails here with IllegalStateException instead of a cast
     * error.
     */
    private val type by lazy(LazyThreadSafetyMode.NONE) {
        check(intent.hasExtra(TYPE_ID)) { "Extra $TYPE_ID is required" }
        intent.getSerializableExtra(TYPE_ID) as ImageViewerType
    }
    private lateinit var binding: FullScreenImageViewerActivityBinding

    private val mediaContentInteractor: LoadMediaContentInteractor by inject()
    private val urlConfig: UrlConfig by inject()

    /**
     * Each factory sets TYPE_ID, which the type property requires, plus the one argument extra its
     * loader reads back.
     */
    companion object Factory {
        private const val ARG_ID = "FullScreenImageViewerActivity_arg_id"
        private const val TYPE_ID = "FullScreenImageViewerActivity_arg_type"
        private const val ARG_PATH = "FullScreenImageViewerActivity_arg_path"
        private const val ARG_URL = "FullScreenImageViewerActivity_arg_url"
        private const val ARG_COMPANY_ID = "FullScreenImageViewerActivity_arg_company_id"

        // Ids travel as raw strings and are turned back into typed ids with toId in
        // loadMediaImage.
        fun newMediaIntent(context: Context, id: Id<Media>, companyId: Id<Company>): Intent =
            Intent(context, FullScreenImageViewerActivity::class.java).apply {
                putExtra(TYPE_ID, ImageViewerType.MEDIA)
                putExtra(ARG_ID, id.raw)
                putExtra(ARG_COMPANY_ID, companyId.raw)
            }

        fun newUrlIntent(c: Context, url: String): Intent = Intent(c, FullScreenImageViewerActivity::class.java).apply {
            putExtra(TYPE_ID, ImageViewerType.URL)
            putExtra(ARG_URL, url)
        }

        fun newLocalFileIntent(c: Context, filePath: String): Intent =
            Intent(c, FullScreenImageViewerActivity::class.java).apply {
                putExtra(TYPE_ID, ImageViewerType.LOCAL_FILE)
                putExtra(ARG_PATH, filePath)
            }

        // Enum values are Serializable, which lets them pass through putExtra and come back via
        // getSerializableExtra.
        private enum class ImageViewerType {
            LOCAL_FILE, URL, MEDIA
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared listener may be absent; when present, it observes this activity's lifecycle.
        MediaViewerLifecycleListener.getInstance()?.let {
            lifecycle.addObserver(it)
        }
        binding = FullScreenImageViewerActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        initView()

        // With no extras at all, nothing is loaded and type is never read.
        intent.extras?.run {
            when (type) {
                ImageViewerType.URL -> openUrlImage(this)
                ImageViewerType.LOCAL_FILE -> loadLocalImage(this)
                ImageViewerType.MEDIA -> loadMediaImage(this)
            }
        }
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Returns the launched Job. A missing id or a response that is not Success ends without
     * starting any image request. With Success, a local file path wins; otherwise the image is
     * fetched remotely from the media.
     */
    private fun loadMediaImage(extras: Bundle) = lifecycleScope.launch {
        val mediaId = extras.getString(ARG_ID)?.toId<Media>() ?: return@launch
        val success = mediaContentInteractor.load(LoadMediaContentInteractor.Request(mediaId)) as? LoadMediaContentInteractor.Response.Success
        // Prefer the locally stored file, fall back to the remote media
        val filePath = success?.mediaContent?.local?.filePath
        when {
            filePath != null -> loadImageFile(filePath)
            else -> success?.media?.let { loadImageMedia(it) }
        }
    }

    /**
     * A missing path extra is ignored silently, with no request started.
     */
    private fun loadLocalImage(extras: Bundle) {
        val filePath = extras.getString(ARG_PATH)
        if (filePath != null) {
            loadImageFile(filePath)
        }
    }

    /**
     * A missing URL extra is ignored silently, just like a missing path.
     */
    private fun openUrlImage(extras: Bundle) {
        val url = extras.getString(ARG_URL)
        if (url != null) {
            loadImageUrl(url)
        }
    }

    private fun loadImageMedia(media: Media) {
        // Builds the address from the configured media API base plus the loaded media's own id and
        // company id.
        val url = ImageMedia.getImageUrl(urlConfig.mediaApiUrl, media.id, media.companyId)
        loadImageUrl(url)
    }

    private fun loadImageFile(filePath: String) {
        with(binding.imageView) {
            // Each request gets a fresh listener, so the progress and error handling apply the
            // same way to file and URL loads.
            load(File(filePath)) {
                listener(ImageListener())
            }
        }
    }

    private fun loadImageUrl(url: String) {
        with(binding.imageView) {
            load(url) {
                listener(ImageListener())
            }
        }
    }

    /**
     * Inner class so it can reach binding and call finish on the enclosing activity.
     */
    private inner class ImageListener : ImageRequest.Listener {
        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            binding.progressView.isVisible = false
        }

        override fun onError(request: ImageRequest, result: ErrorResult) {
            binding.progressView.isVisible = false
            // Dismissing the dialog by any means, OK or back, finishes the activity.
            AlertDialog.Builder(this@FullScreenImageViewerActivity)
                .setMessage(R.string.error_while_downloading_image)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener { finish() }
                .show()
        }
    }
}
