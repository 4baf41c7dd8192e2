/*
 * Plays one video, either streamed as HLS from a URL built from a loaded media record or read from
 * a file path. onCreate reads intent extras and saved state, then starts a coroutine that loads
 * the media content; initPlayer joins that job before building an ExoPlayer, so the URL, file path
 * and trim times are set first. A lifecycle observer creates the player on start or resume and
 * releases it on stop or pause, keeping position and play-when-ready so the next player resumes
 * there. The player listener hides the progress view, stops playback past the end time, retries
 * HTTP failures from the file and shows an error popup that finishes the activity.
 */
package com.m360.android.media.ui.viewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.media.ui.R
import com.m360.android.media.ui.databinding.VideoPlayerActivityBinding
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.interactor.LoadMediaContentInteractor
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import com.m360.mobile.util.network.UrlConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VideoPlayerActivity : AppCompatActivity(), KoinComponent, Popup.Listener {

    /**
     * Set from the file extra, but a successful media load overwrites it with the content's local
     * path, which may be null.
     */
    private var filePath: String? = null

    /**
     * Trim bounds scaled by 1000 to match ExoPlayer millisecond positions, e.g. a videoStartTime
     * of 12 becomes 12000; null when absent or not positive.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null

    /**
     * Only intents from createIntent carry this extra; file intents leave it null.
     */
    private val videoId: String? by lazy(LazyThreadSafetyMode.NONE) {
        if (intent.hasExtra(EXTRA_VIDEO_ID)) intent.getStringExtra(EXTRA_VIDEO_ID) else null
    }

    /**
     * Last known playback position in milliseconds; null means none, so startTime is used for the
     * first seek.
     */
    private var position: Long? = null

    private var playWhenReady = true

    private val urlConfig: UrlConfig by inject()
    private val mediaContentInteractor: LoadMediaContentInteractor by inject()
    /**
     * Assigned in onCreate, which runs before the onStart or onResume that calls initPlayer, so
     * the join there never sees it uninitialised.
     */
    private lateinit var initMediaJob: Job

    private lateinit var binding: VideoPlayerActivityBinding

    private var videoUrl: String? = null

    private var player: ExoPlayer? = null

    private var initPlayerJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoPlayerActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        MediaViewerLifecycleListener.getInstance()?.let { lifecycle.addObserver(it) }
        lifecycle.addObserver(PlayerLifecycleObserver())

        getExtraParams(savedInstanceState)
        initView()
        loadMedia()
    }

    private fun getExtraParams(savedInstanceState: Bundle?) {
        filePath = intent.getStringExtra(EXTRA_FILE_PATH)
        // -1 marks a missing saved value and becomes null.
        position = savedInstanceState?.getLong(KEY_POSITION, -1)?.takeUnless { it == -1L }
        playWhenReady = savedInstanceState?.getBoolean(KEY_PLAY_WHEN_READY, true) ?: true
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
    }

    private fun loadMedia() {
        // Without a videoId the job ends at once, so initPlayer goes on with only the file path
        // extra.
        initMediaJob = lifecycleScope.launch {
            val id = videoId ?: return@launch
            val response = mediaContentInteractor.load(LoadMediaContentInteractor.Request(id.toId()))
            (response as? LoadMediaContentInteractor.Response.Success)?.let {
                this@VideoPlayerActivity.filePath = it.mediaContent.local?.filePath
                videoUrl = getVideoUrl(it.media)
                startTime = it.media.videoStartTime?.takeIf { time -> time > 0 }?.times(1000L)
                endTime = it.media.videoEndTime?.takeIf { time -> time > 0 }?.times(1000L)
            }
        }
    }

    private fun getVideoUrl(media: Media): String {
        return urlConfig.mediaBaseUrl + "/mediacache/_definst_/smil:cache0/${media.companyId}/${media.id}.smil/playlist.m3u8"
    }

    private fun initPlayer() {
        binding.progressView.isVisible = true
        // Cancelling any earlier job keeps repeated start calls from building two players.
        initPlayerJob?.cancel()
        initPlayerJob = lifecycleScope.launch {
            // Once the load has finished, later joins return immediately.
            initMediaJob.join()

            if (videoUrl == null && filePath == null) {
                binding.progressView.isGone = true
                showErrorPopup()
                return@launch
            }

            player = ExoPlayer.Builder(this@VideoPlayerActivity)
                .build()
                .also {
                    binding.playerView.player = it
                    it.playWhenReady = playWhenReady
                    it.addListener(PlayerListener())
                    it.setMediaSource(getMediaSource())
                    it.prepare()

                    // A saved position wins over the trim start, e.g. position 45000 and startTime
                    // 12000 seek to 45000.
                    val position = this@VideoPlayerActivity.position ?: startTime
                    if (position != null) {
                        it.seekTo(position)
                    }
                }
        }
    }

    private fun getMediaSource(): MediaSource {
        // The URL is preferred over the file; the check before player creation ensures at least
        // one is set, so the error branch is not reached from initPlayer.
        return videoUrl?.let { getOnlineMediaSource(it) }
            ?: filePath?.let { getOfflineMediaSource(it) }
            ?: error("No filePath nor videoUrl provided")
    }

    private fun getOnlineMediaSource(videoUrl: String): MediaSource {
        val userAgentString = Util.getUserAgent(this@VideoPlayerActivity, "360Learning")
        val factory = DefaultHttpDataSource.Factory().also { it.setUserAgent(userAgentString) }

        val dataSource = DefaultDataSource.Factory(this@VideoPlayerActivity, factory)
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))

        return HlsMediaSource.Factory(dataSource).createMediaSource(mediaItem)
    }

    /**
     * DefaultDataSource picks a reader by URI scheme, so the same source serves local files and
     * plain HTTP URIs.
     */
    private fun getOfflineMediaSource(filePath: String): MediaSource {
        val uri = Uri.parse(filePath)
        val userAgentString = Util.getUserAgent(this, "360Learning")

        val factory = DefaultHttpDataSource.Factory().also { it.setUserAgent(userAgentString) }
        val mediaItem = MediaItem.fromUri(uri)

        return ProgressiveMediaSource.Factory(DefaultDataSource.Factory(this, factory)).createMediaSource(mediaItem)
    }

    /**
     * Returns true when a file fallback was started, telling the error listener not to show the
     * popup.
     */
    private fun tryWithOfflineDataSource(): Boolean {
        filePath?.let {
            player?.setMediaSource(getOfflineMediaSource(it))
            player?.prepare()
        }

        return filePath != null
    }

    /**
     * Cancelling the init job first stops a job still waiting on the load from creating a player
     * after release; state is read before release so the next initPlayer resumes there.
     */
    private fun releasePlayer() {
        initPlayerJob?.cancel()
        player?.let {
            playWhenReady = it.playWhenReady
            position = it.currentPosition
            it.release()
        }
        player = null
    }

    private inner class PlayerLifecycleObserver : DefaultLifecycleObserver {

        /**
         * From API 24 an activity can stay visible while paused in multi-window mode, so the
         * player lives from start to stop; below that, from resume to pause.
         */
        private val sdkNOrAbove: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

        override fun onStart(owner: LifecycleOwner) {
            if (sdkNOrAbove) {
                initPlayer()
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            if (!sdkNOrAbove) {
                initPlayer()
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            if (!sdkNOrAbove) {
                releasePlayer()
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            if (sdkNOrAbove) {
                releasePlayer()
            }
        }
    }

    /**
     * position only holds a value after a player has been released or after a restore; otherwise
     * no key is written and the next onCreate reads null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        position?.let {
            outState.putLong(KEY_POSITION, it)
        }
        outState.putBoolean(KEY_PLAY_WHEN_READY, playWhenReady)
    }

    /**
     * Closing the error popup finishes the activity; other request codes are ignored.
     */
    override fun onPopupResult(requestCode: Int, resultCode: Int) = when (requestCode) {
        POPUP_REQUEST_ERROR -> finish()
        else -> Unit
    }

    private fun showErrorPopup() {
        Popup.safeShow(
            this,
            PopupUiModel(
                R.drawable.ic_placeholder_no_connection,
                getString(android.R.string.VideoView_error_title),
                getString(android.R.string.VideoView_error_text_unknown)
            ),
            POPUP_REQUEST_ERROR
        )
    }

    inner class PlayerListener : Player.Listener {

        /**
         * Handle of the end-time polling coroutine, cancelled whenever the player leaves the ready
         * state.
         */
        var watchEndJob: Job? = null

        /**
         * Each transition into READY hides the progress view and, when an end time exists, starts
         * a new poll; buffering, idle or ended cancel it.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    binding.progressView.isGone = true
                    endTime?.let { watchEnd(it) }
                }

                else -> watchEndJob?.cancel()
            }
        }

        // Polls the playback position every second and stops the player past the end time
        private fun watchEnd(endTime: Long) {
            // With endTime 30000, a position of 30500 on a tick stops the player; the stop moves
            // it out of READY, which cancels this loop through onPlayerStateChanged.
            watchEndJob = lifecycleScope.launch {
                while (isActive) {
                    delay(1000)
                    if ((player?.currentPosition ?: 0L) > endTime)
                        player?.stop()
                }
            }
        }

        /**
         * Only HTTP data source failures try the local file; other errors, or no file path, fall
         * through to the popup.
         */
        override fun onPlayerError(error: PlaybackException) {
            if (error.cause is HttpDataSource.HttpDataSourceException) {
                if (tryWithOfflineDataSource()) {
                    return
                }
            }

            showErrorPopup()
        }
    }

    companion object {

        private const val EXTRA_VIDEO_ID = "videoId"
        private const val EXTRA_FILE_PATH = "filePath"

        private const val KEY_POSITION = "position"
        private const val KEY_PLAY_WHEN_READY = "playWhenReady"

        private const val POPUP_REQUEST_ERROR = 1

        /**
         * Only the raw id is passed; URL, file path and trim times come from the media load.
         */
        fun createIntent(context: Context, mediaId: Id<Media>): Intent =
            Intent(context, VideoPlayerActivity::class.java).putExtra(EXTRA_VIDEO_ID, mediaId.raw)

        /**
         * Plays the given path directly, because no video id is present to trigger a load.
         */
        fun createFileIntent(context: Context, filePath: String): Intent =
            Intent(context, VideoPlayerActivity::class.java).putExtra(EXTRA_FILE_PATH, filePath)
    }
}
