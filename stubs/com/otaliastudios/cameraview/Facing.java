// Replacement for the camera library's 1.x Facing (not served here): which camera CameraView opens.
package com.otaliastudios.cameraview;

import android.hardware.Camera;

public enum Facing {
    BACK(Camera.CameraInfo.CAMERA_FACING_BACK),
    FRONT(Camera.CameraInfo.CAMERA_FACING_FRONT);

    final int cameraFacing;

    Facing(int cameraFacing) {
        this.cameraFacing = cameraFacing;
    }
}
