// Replacement for the camera library's 1.x Flash (not served here): the flash mode CameraView sets.
package com.otaliastudios.cameraview;

import android.hardware.Camera;

public enum Flash {
    OFF(Camera.Parameters.FLASH_MODE_OFF),
    TORCH(Camera.Parameters.FLASH_MODE_TORCH);

    final String mode;

    Flash(String mode) {
        this.mode = mode;
    }
}
