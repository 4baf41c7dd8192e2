/*
 * Shows a CameraKit preview where the user takes a photo or records a video, then closes the
 * hosting activity with the captured media or an error. Taken images go to the injected presenter
 * as a bitmap. A tap on the video button asks the presenter to record, and recording starts only
 * when startRecordingVideo is called with a target file. The videoRecording flag, shared by the
 * click handler and the start and stop methods, decides whether the next tap requests a recording
 * or stops it. The camera runs only between onResume and onPause.
 */
package com.m360.android.attachments.camera.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.m360.android.attachments.R
import com.m360.android.attachments.camera.CameraContract
import com.wonderkiln.camerakit.CameraKitError
import com.wonderkiln.camerakit.CameraKitEvent
import com.wonderkiln.camerakit.CameraKitEventListener
import com.wonderkiln.camerakit.CameraKitImage
import com.wonderkiln.camerakit.CameraKitVideo
import com.wonderkiln.camerakit.CameraView
import dagger.android.support.DaggerFragment
import java.io.File
import javax.inject.Inject

internal class CameraFragment : DaggerFragment(), CameraContract.View {

    @Inject
    lateinit var presenter: CameraContract.Presenter

    private lateinit var switchCameraFab: FloatingActionButton
    private lateinit var cameraView: CameraView
    private lateinit var photoFab: FloatingActionButton
    private lateinit var videoFab: FloatingActionButton

    /**
     * Set to true only after captureVideo has been issued, and back to false after stopVideo, so
     * the button icon and colour match this value.
     */
    private var videoRecording: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        setListeners()
        initFabVisibilities()
    }

    private fun findViews(view: View) {
        cameraView = view.findViewById(R.id.cameraView)
        photoFab = view.findViewById(R.id.take_picture_fab)
        videoFab = view.findViewById(R.id.record_video_fab)
        switchCameraFab = view.findViewById(R.id.switch_camera_fab)
    }

    private fun setListeners() {
        switchCameraFab.setOnClickListener { _: View ->
            cameraView.toggleFacing()
        }

        // onEvent and onError are left empty, so camera errors give no feedback from this
        // fragment.
        cameraView.addCameraKitListener(object : CameraKitEventListener {
            override fun onEvent(cameraKit: CameraKitEvent) {}
            override fun onError(cameraKit: CameraKitError) {}

            override fun onImage(cameraKit: CameraKitImage) {
                presenter.onImageShot(cameraKit.bitmap)
            }

            override fun onVideo(cameraKit: CameraKitVideo) {
                // This fires once a recording has ended after stopVideo, and it returns the video
                // file as a file Uri without going through the presenter.
                finishWithResult(Uri.fromFile(cameraKit.videoFile))
            }
        })

        photoFab.setOnClickListener {
            cameraView.captureImage()
        }

        videoFab.setOnClickListener {
            if (videoRecording) {
                stopRecordingVideo()
            } else {
                // This does not start recording, so videoRecording stays false until
                // startRecordingVideo runs.
                presenter.recordVideo()
            }
        }
    }

    // Shows only the buttons for the requested action; without arguments both are shown
    private fun initFabVisibilities() {
        // If arguments is null, ACTION_BOTH is used. If arguments exist but lack the key,
        // Int.MIN_VALUE falls to the else branch. For example, newInstance(ACTION_TAKE_PHOTO)
        // stores 2, which shows only the photo button.
        when (arguments?.getInt(CAMERA_ACTION_ARG, Int.MIN_VALUE) ?: ACTION_BOTH) {
            ACTION_RECORD_VIDEO -> {
                photoFab.visibility = View.GONE
                videoFab.visibility = View.VISIBLE
            }
            ACTION_TAKE_PHOTO -> {
                photoFab.visibility = View.VISIBLE
                videoFab.visibility = View.GONE
            }
            else -> {
                photoFab.visibility = View.VISIBLE
                videoFab.visibility = View.VISIBLE
            }
        }
    }

    override fun finishWithResult(uri: Uri) {
        val data = Intent()
        data.data = uri
        // The caller reads the media Uri from the data field of the returned Intent.
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }

    /**
     * The activity is finished without setting a result.
     */
    override fun finishWithError(message: String?) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        requireActivity().finish()
    }

    override fun startRecordingVideo(videoFile: File) {
        cameraView.captureVideo(videoFile)
        videoFab.setImageResource(R.drawable.ic_stop)
        videoFab.setBackgroundColor(Color.RED)
        videoRecording = true
    }

    private fun stopRecordingVideo() {
        cameraView.stopVideo()
        videoFab.setImageResource(R.drawable.ic_videocam_white_24dp)
        videoFab.setBackgroundColor(Color.TRANSPARENT)
        videoRecording = false
    }

    override fun onResume() {
        super.onResume()
        // Starting here and stopping in onPause releases the camera while the fragment is not in
        // the foreground.
        cameraView.start()
    }

    override fun onPause() {
        super.onPause()
        cameraView.stop()
    }

    companion object {
        const val ACTION_RECORD_VIDEO: Int = 1
        const val ACTION_TAKE_PHOTO: Int = 2
        const val ACTION_BOTH: Int = 3

        const val CAMERA_ACTION_ARG: String = "CAMERA_ACTION_ARG"

        /**
         * The action should be one of the three constants above, and any other value shows both
         * buttons.
         */
        internal fun newInstance(action: Int): CameraFragment {
            val bundle = Bundle()
            bundle.putInt(CAMERA_ACTION_ARG, action)
            return CameraFragment().apply { arguments = bundle }
        }
    }
}
