// Stand-in for CameraKit (com.wonderkiln.camerakit), which no registry serves: what the camera view
// reports to.
package com.wonderkiln.camerakit;

public interface CameraKitEventListener {
    void onEvent(CameraKitEvent event);

    void onError(CameraKitError error);

    void onImage(CameraKitImage image);

    void onVideo(CameraKitVideo video);
}
