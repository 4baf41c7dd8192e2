/*
 * Plays one YouTube video full-screen and limits playback to a window given in milliseconds.
 * onCreate reads the API key from manifest meta-data and initializes a player view.
 * onInitializationSuccess then wires the listeners, loads the video unless the player was
 * restored, and stores the player. When playback starts, the playback listener seeks forward to
 * the start time and runs a Timer that polls every 100 ms to pause at the end time; pausing or
 * stopping cancels that Timer. Volume keys change the music stream volume, and a NOT_PLAYABLE
 * error hands the video to an external viewer.
 */
package com.m360.android.media.ui.viewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.m360.android.media.ui.R
import com.m360.android.util.extensions.extra
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import com.m360.mobile.util.log.report
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

/**
 * Plays a YouTube video using the start and end times (in milliseconds) passed in the
 * EXTRA_START_TIME_IN_MS and EXTRA_END_TIME_IN_MS extras: playback is moved to the start time
 * when it begins earlier, and paused once the end time is reached.
 * */
class TimedYouTubePlayerActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener, YouTubePlayer.OnFullscreenListener, YouTubePlayer.PlayerStateChangeListener {

    /**
     * createIntent writes these as seconds times 1000, with null becoming 0, so 30 s arrives as
     * 30000 and 0 means that bound is not applied.
     */
    private val startTimeInMs by extra<Int>(EXTRA_START_TIME_IN_MS)
    private val endTimeInMs by extra<Int>(EXTRA_END_TIME_IN_MS)
    private val videoId by extra<String>(EXTRA_VIDEO_ID)

    private var playerView: YouTubePlayerView? = null
    /**
     * Assigned only in onInitializationSuccess; until then every player?. call in this class does
     * nothing.
     */
    private var player: YouTubePlayer? = null
    /**
     * At most one Timer is kept: onPlaying cancels any previous one before creating the next.
     */
    private var timer: Timer? = null
    private var googleApiKey: String? = null

    private val playbackEventListener = object : YouTubePlayer.PlaybackEventListener {

        override fun onPlaying() {
            // Called when playback starts, either due to user action or call to play().
            val currentPlaybackTime = player?.currentTimeMillis ?: 0
            // Example: with a start of 30000 and a position of 5000, playback jumps to 30000.
            // currentPlaybackTime is read before this seek, so the end check below still sees the
            // old position.
            if (startTimeInMs > 0 && currentPlaybackTime < startTimeInMs) {
                player?.seekToMillis(startTimeInMs)
            }
            // The end bound applies only when it is set and after the start. For example, a start
            // of 30000 and an end of 0 starts no Timer, and the video plays to its own end.
            if (endTimeInMs > 0 && endTimeInMs > startTimeInMs) {

                // Example: at 90000 with an end of 60000, playback goes back to the start, which
                // is 0 when no start was given.
                if (currentPlaybackTime > endTimeInMs) {
                    // Playback is already past the end time; go back to the start time.
                    player?.seekToMillis(startTimeInMs)
                }
                //Start timer for auto pause at end time
                cancelTimer()
                timer = Timer()
                // The first check runs at once and then every 100 ms on the Timer's own thread, so
                // the pause lands at most about 100 ms after the end time.
                timer?.schedule(CheckYouTubeEndTimeTask(player, endTimeInMs), 0, 100)
            }
        }

        override fun onPaused() {
            // The task also cancels itself, but only this call releases the Timer thread.
            cancelTimer()
        }

        override fun onStopped() {
            cancelTimer()
        }

        override fun onBuffering(isBuffering: Boolean) {
        }

        override fun onSeekTo(newPositionMillis: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initialize below, which passes googleApiKey. If the key is missing, it
        // throws, and the activity fails to start.
        initializeApiKey()
        playerView = YouTubePlayerView(this)
        playerView?.initialize(googleApiKey, this)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addContentView(playerView, params)
        playerView?.setBackgroundResource(R.color.black)
        StatusBarUtil.hide(this)
    }

    private fun initializeApiKey() {
        try {
            packageManager.run {
                val applicationInfo = getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                // A NameNotFoundException here is only logged and leaves the key null, so the null
                // check below still throws.
                googleApiKey = applicationInfo.metaData.getString(META_DATA_NAME)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            log(e, Logger.Level.ERROR)
        }

        if(googleApiKey == null)
            throw NullPointerException("Google API key must not be null. Set your api key as meta data in AndroidManifest.xml file.")
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, errorReason: YouTubeInitializationResult) {
        // The dialog's result comes back to onActivityResult under RECOVERY_DIALOG_REQUEST, which
        // starts initialization again.
        if (errorReason.isUserRecoverableError) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show()
        } else {
            val errorMessage = "There was an error initializing the YouTubePlayer ($errorReason)"
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Retries for any result code returned to this request, not only a successful one.
        if (requestCode == RECOVERY_DIALOG_REQUEST) { // Retry initialization if user performed a recovery action
            playerView?.initialize(googleApiKey, this)
        }
    }

    override fun onConfigurationChanged(newConfiguration: Configuration) {
        super.onConfigurationChanged(newConfiguration)
        // Landscape turns fullscreen on and portrait turns it off. Any other orientation value
        // leaves the player as it is.
        val isLandscape = newConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val isPortrait = newConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT
        player?.run {
            if (isLandscape) {
                setFullscreen(true)
            } else if (isPortrait) {
                setFullscreen(false)
            }
        }
    }

    override fun onFullscreen(isFullScreen: Boolean) {
        // The player reports fullscreen changes here, and each one locks the orientation to match.
        // Together with onConfigurationChanged, this keeps fullscreen and orientation in step.
        requestedOrientation = if(isFullScreen) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
         } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun onError(reason: YouTubePlayer.ErrorReason) {
        Log.e("onError", "onError : " + reason.name)
        // Only NOT_PLAYABLE opens the external viewer; every other reason is just logged.
        if (YouTubePlayer.ErrorReason.NOT_PLAYABLE == reason)
            YouTubeApp.startVideo(this, videoId)
    }

    override fun onVideoStarted() {
        StatusBarUtil.hide(this)
    }

    override fun onAdStarted() {
    }

    override fun onLoading() {
    }

    override fun onVideoEnded() {
    }

    override fun onLoaded(videoId: String?) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume keys return true, so the default key handling is skipped. The status bar is
        // hidden again after each press.
        val result: Boolean = when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                AudioUtil.adjustMusicVolume(applicationContext, true, true)
                StatusBarUtil.hide(this)
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                AudioUtil.adjustMusicVolume(applicationContext, false, true)
                StatusBarUtil.hide(this)
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
        return result
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onResume() {
        super.onResume()
        MediaViewerLifecycleListener.getInstance()?.resume()
    }

    override fun onPause() {
        super.onPause()
        MediaViewerLifecycleListener.getInstance()?.pause()
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
        player.setOnFullscreenListener(this)
        player.setPlayerStateChangeListener(this)
        player.setFullscreenControlFlags(
            YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION or
                    YouTubePlayer.FULLSCREEN_FLAG_CONTROL_SYSTEM_UI or
                    YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE or
                    YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT
        )
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT)
        // A restored player keeps its own video and position, so loading again is skipped.
        if (!wasRestored)
            player.loadVideo(videoId)
        player.setPlaybackEventListener(playbackEventListener)
        // The player is stored last, after all listeners are registered.
        this.player = player
    }

    /**
     * YouTube Utilities
     */
    object YouTubeApp {
        private const val YOUTUBE_BASE_URL = "http://youtu.be/"
        fun startVideo(context: Context, videoId: String) {
            // The link is the base URL followed by the raw video id, opened with ACTION_VIEW by
            // whichever app handles it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_BASE_URL + videoId))
            context.startActivity(intent)
        }
    }

    object StatusBarUtil {
        fun hide(activity: Activity) {
            // This sets the system UI visibility to FULLSCREEN alone, which replaces any other
            // visibility flags already on the decor view.
            activity.window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    /**
     * Pauses playback and stops itself once the player reaches the end time.
     */
    private class CheckYouTubeEndTimeTask(youTubePlayer: YouTubePlayer?, val endTimeInMs: Int) : TimerTask() {

        /**
         * The weak reference lets the player be collected while the task is still scheduled. A
         * cleared reference ends the task.
         */
        private val youTubePlayer = WeakReference(youTubePlayer)

        override fun run() {
            try {
                val player = youTubePlayer.get()
                // Once playback is no longer running, for example after a pause from the controls,
                // the check stops itself.
                if (player == null || !player.isPlaying) {
                    cancel()
                    return
                }
                // The comparison uses >=, so a position exactly equal to the end time also pauses.
                if (player.currentTimeMillis >= endTimeInMs) {
                    player.pause() // video reached end time; pause playback.
                    // cancel() stops only this task. The Timer thread ends in cancelTimer.
                    cancel()
                }
            } catch (e: IllegalStateException) {
                // An IllegalStateException from a player call is reported and stops the check
                // instead of killing the Timer thread.
                report(e)
                cancel()
            }
        }
    }

    private fun cancelTimer() {
        // A cancelled Timer cannot schedule new tasks, so it is cleared for onPlaying to create a
        // new one.
        timer?.cancel()
        timer = null
    }

    object AudioUtil {

        /**
         * Created on first use and then reused. singletonLock ensures only one thread creates it.
         */
        private var audioManager: AudioManager? = null
        private val singletonLock: Any = Any()

        /**
         * Gets the AudioManager object for this application.
         * @param context the application Context
         */
        private fun getInstance(context: Context?): AudioManager? {
            synchronized(singletonLock) {
                if (audioManager == null) {
                    // If the first call passes a null context, nothing is cached, and that volume
                    // change is silently skipped.
                    if (context != null) {
                        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    }
                }
                return audioManager
            }
        }

        /**
         * Raises or lowers the music stream volume by one increment.
         * @param context the application Context
         * @param up indicates whether volume should be raised (true) or lowered (false)
         * @param showInterface indicates whether default system volume UI should be invoked
         */
        fun adjustMusicVolume(context: Context?, up: Boolean, showInterface: Boolean) {
            val direction: Int = if (up) {
                AudioManager.ADJUST_RAISE
            } else {
                AudioManager.ADJUST_LOWER
            }
            val flags: Int = if (showInterface) {
                 // Sounds and vibration are always suppressed; showInterface only adds the system
                 // volume panel.
                 AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            } else {
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            }
            getInstance(context)?.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, flags)
        }
    }

    companion object {
        /**
         * The request code that onActivityResult checks before retrying initialization.
         */
        private const val RECOVERY_DIALOG_REQUEST = 1

        /**
         * The manifest meta-data name that initializeApiKey reads the API key from.
         */
        private const val META_DATA_NAME = "com.m360.android.media.YouTubePlayerActivity.ApiKey"

        /**
         * The name of the identifier of the YouTube video to load.
         */
        private const val EXTRA_VIDEO_ID = "video_id"

        /**
         * The name of the time (in milliseconds) to start playing the video.
         */
        private const val EXTRA_START_TIME_IN_MS = "start_time_in_ms"

        /**
         * The name of the time (in milliseconds) to stop playing the video.
         */
        private const val EXTRA_END_TIME_IN_MS = "en_time_in_ms"

        /**
         * Creates a new intent.
         * @param context Context to be used
         * @param videoId Id of the video
         * @param videoStartTime Time (in seconds) to start playing the video
         * @param videoEndTime Time (in seconds) to stop playing the video
         */
        fun createIntent(context: Context, videoId: String, videoStartTime: Int?, videoEndTime: Int?): Intent {
            return Intent(
                context, TimedYouTubePlayerActivity::class.java
            ).apply {
                putExtra(EXTRA_VIDEO_ID, videoId)
                // Converts seconds to milliseconds: 45 becomes 45000, and null becomes 0, which
                // disables that bound in onPlaying.
                putExtra(EXTRA_START_TIME_IN_MS, (videoStartTime ?: 0) * 1000)
                putExtra(EXTRA_END_TIME_IN_MS, (videoEndTime ?: 0) * 1000)
                // NEW_TASK allows callers to start this activity from a context that is not an
                // Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
