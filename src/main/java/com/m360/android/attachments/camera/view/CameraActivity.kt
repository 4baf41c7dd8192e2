/*
 * Hosts one camera fragment whose mode comes from an int extra set by the companion's intent
 * builders: 1 for video, 2 for photo, 3 for both.
 */
package com.m360.android.attachments.camera.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.attachments.R

class CameraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)

        // After recreation the fragment manager restores the tagged fragment itself. Replacing it
        // again would discard that restored state.
        if (savedInstanceState == null) {
            createCameraFragment()
        }
    }

    private fun createCameraFragment() {
        // Defaults to photo and video (3)
        val cameraAction = intent.getIntExtra("CAMERA_ACTION_ARG", 3)
        val fragment = CameraFragment.newInstance(cameraAction)

        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, CAMERA_FRAGMENT_TAG)
                .commit()
    }

    companion object {
        private const val CAMERA_FRAGMENT_TAG = "CAMERA_FRAGMENT_TAG"

        // Camera actions: 1 = video, 2 = photo, 3 = photo and video
        fun newPhotoIntent(c: Context) = newIntent(c, 2)

        fun newVideoIntent(c: Context) = newIntent(c, 1)

        fun newPhotoAndVideoIntent(c: Context) = newIntent(c, 3)


        /**
         * All three builders go through here, so the extra key always matches the one read in
         * createCameraFragment.
         */
        private fun newIntent(c: Context, action: Int) = Intent(c, CameraActivity::class.java).putExtra("CAMERA_ACTION_ARG", action)
    }
}
