// Replacement for the camera library's 1.x CameraView (not served here): a layout that opens the
// camera of the chosen facing through android.hardware.Camera, starts its preview and sets its
// flash. Drawing the preview's frames is not rebuilt.
package com.otaliastudios.cameraview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Process;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    private Facing facing = Facing.BACK;
    private Flash flash = Flash.OFF;
    private Camera camera;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flash.mode);
            camera.setParameters(parameters);
        }
    }

    /** Opens the camera of the chosen facing, unless one is open or CAMERA is not granted. */
    public void start() {
        if (camera != null || getContext().checkPermission(Manifest.permission.CAMERA,
                Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing.cameraFacing) {
                camera = Camera.open(id);
                setFlash(flash);
                camera.startPreview();
                return;
            }
        }
    }

    public void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void destroy() {
        stop();
    }
}
