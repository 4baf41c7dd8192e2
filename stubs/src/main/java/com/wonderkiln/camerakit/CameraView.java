// Stand-in for CameraKit (com.wonderkiln.camerakit), which no registry serves: a camera is a device,
// and this machine has none, so the view opens nothing and answers start and each capture with an
// error to its listeners.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private static final int FACING_BACK = 0;
    private static final int FACING_FRONT = 1;

    private final List<CameraKitEventListener> listeners = new ArrayList<>();
    private int facing = FACING_BACK;
    private boolean started;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCameraKitListener(CameraKitEventListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        reportError("no camera device to open");
    }

    public void stop() {
        started = false;
    }

    public int toggleFacing() {
        facing = facing == FACING_BACK ? FACING_FRONT : FACING_BACK;
        if (started) start();
        return facing;
    }

    public void captureImage() {
        reportError("no camera device to take a picture with");
    }

    public void captureVideo(File videoFile) {
        reportError("no camera device to record " + videoFile + " with");
    }

    public void stopVideo() {
        // captureVideo records nothing here, so there is no recording to end.
    }

    private void reportError(String message) {
        CameraKitError error = new CameraKitError(message);
        for (CameraKitEventListener listener : listeners) {
            listener.onError(error);
        }
    }
}
