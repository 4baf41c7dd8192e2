// Stand-in for CameraKit (com.wonderkiln.camerakit), which no registry serves: an event that the
// camera view reports to its listeners.
package com.wonderkiln.camerakit;

public class CameraKitEvent {
    private final String type;

    public CameraKitEvent(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
