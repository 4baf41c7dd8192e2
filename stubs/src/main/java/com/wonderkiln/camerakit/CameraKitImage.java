// Stand-in for CameraKit (com.wonderkiln.camerakit), which no registry serves: a captured still.
package com.wonderkiln.camerakit;

import android.graphics.Bitmap;

public class CameraKitImage extends CameraKitEvent {
    private final Bitmap bitmap;

    public CameraKitImage(Bitmap bitmap) {
        super("CameraKitImage");
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
