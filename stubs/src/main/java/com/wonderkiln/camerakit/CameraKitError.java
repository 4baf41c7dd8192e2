// Stand-in for CameraKit (com.wonderkiln.camerakit), which no registry serves: the error that the
// camera view reports when it can't do what was asked.
package com.wonderkiln.camerakit;

public class CameraKitError extends CameraKitEvent {
    public CameraKitError(String message) {
        super("CameraKitError: " + message);
    }
}
