/*
 * Robolectric tests that reach the scan screen through the home screen's start button and check
 * its camera, ads, hold-to-scan timing, flash and navigation. Before each test, addCameras
 * registers a back and a front camera and pauses the choreographer, so animations move only as
 * idleFor advances the main looper in 10 ms steps. Private state is read by reflection, and
 * ResultActivityTest reuses idleFor and nextStarted.
 */
package com.evsania.eyescannerliedetector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.otaliastudios.cameraview.CameraView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CameraViewActivityTest {

    @Before
    public void addCameras() {
        // With the choreographer paused, frame callbacks run only as the looper clock advances,
        // which lets the timing tests check progress at exact moments.
        ShadowChoreographer.setPaused(true);
        // Back is id 0 and front is id 1, so a last opened id of 1 shows that the front camera was
        // chosen.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
    }

    /** Opens the scan screen from the home screen's start button. */
    static ActivityController<CameraViewActivity> openScan(boolean cameraGranted) {
        // Granted before the activity is built, because the camera view checks CAMERA when it
        // starts and otherwise opens nothing.
        if (cameraGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.start_button).performClick();
        // Reusing the intent the button actually fired starts the scan screen as the app does;
        // setup then drives it through create, start and resume.
        Intent scan = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(CameraViewActivity.class, scan).setup();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField sees only the owner's own class, not its superclasses; because of the
        // unchecked cast, a wrong T fails with ClassCastException where the caller assigns the
        // result.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    static Camera camera(CameraViewActivity scan) throws Exception {
        return field(scan.cameraView, "camera");
    }

    static String nextStarted(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Each call consumes one recorded start, so a second call sees the next start or null.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Runs the main looper as the clock goes by, a frame's time at a step. */
    static void idleFor(long millis) {
        // A length that is not a multiple of 10 rounds up: 1505 runs 151 steps, which is 1510 ms.
        for (long step = 0; step < millis; step += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void scanScreenLoadsAdAndHoldsFrontCameraOnlyWhileResumed() throws Exception {
        ActivityController<CameraViewActivity> controller = openScan(true);
        CameraViewActivity scan = controller.get();
        assertTrue(CameraViewActivityTest.<InterstitialAd>field(scan, "mInterstitialAd").isLoaded());
        Camera camera = camera(scan);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(camera).isPreviewing());

        // Pausing must release the camera; after resume a new Camera object is opened, so it is
        // read again rather than reusing the released one.
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        controller.resume();
        Camera reopened = camera(scan);
        assertFalse(shadowOf(reopened).isReleased());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(reopened).isReleased());
    }

    @Test
    public void withoutCameraPermissionAsksForItAndOpensNoCamera() throws Exception {
        CameraViewActivity scan = openScan(false).get();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(scan).getLastRequestedPermission().requestedPermissions);
        assertNull(camera(scan));
    }

    @Test
    public void holdingScanFillsProgressThenProcessesThenRevealsSeeResult() {
        CameraViewActivity scan = openScan(true).get();
        // Pressing starts the scan: the moving bar and the progress appear, and the result button
        // is hidden.
        touch(scan.fab, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, scan.scanBarView.getVisibility());
        assertSame(scan.scanAnimation, scan.scanBarView.getAnimation());
        assertEquals(View.VISIBLE, scan.progressBar.getVisibility());
        assertEquals(View.GONE, scan.seeResultButton.getVisibility());

        idleFor(1500);
        // At half the hold the bar is about half full, within 5, so three seconds of holding fill
        // it.
        assertEquals(50, scan.progressBar.getProgress(), 5);
        assertEquals(View.GONE, scan.findViewById(R.id.progress_layout).getVisibility());
        idleFor(1500);
        // At three seconds the bar is full, the scan bar is gone and the processing layout shows.
        assertEquals(scan.progressBar.getMax(), scan.progressBar.getProgress(), 1);
        assertEquals(View.GONE, scan.scanBarView.getVisibility());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.progress_layout).getVisibility());
        // At 8.9 s after the press the preview image is still shown; by 9.5 s the result button
        // has replaced the scan button, unmoved and at five times its width.
        idleFor(5900);
        assertEquals(View.VISIBLE, scan.findViewById(R.id.preview_image).getVisibility());

        idleFor(600);
        assertEquals(View.GONE, scan.findViewById(R.id.progress_layout).getVisibility());
        assertEquals(View.GONE, scan.findViewById(R.id.preview_image).getVisibility());
        assertEquals(View.GONE, scan.fab.getVisibility());
        assertEquals(View.VISIBLE, scan.seeResultButton.getVisibility());
        assertEquals(0f, scan.seeResultButton.getTranslationY(), 0.01f);
        assertEquals(5f, scan.seeResultButton.getScaleX(), 0.01f);
    }

    @Test
    public void releasingBeforeThreeSecondsCancelsTheScan() {
        CameraViewActivity scan = openScan(true).get();
        touch(scan.fab, MotionEvent.ACTION_DOWN);
        idleFor(1000);
        // Released at one second, short of the three seconds the scan needs.
        touch(scan.fab, MotionEvent.ACTION_UP);
        idleFor(100);
        assertEquals(View.GONE, scan.scanBarView.getVisibility());
        assertEquals(View.GONE, scan.progressBar.getVisibility());
        // a second short press must not revive the first press's pending check
        touch(scan.fab, MotionEvent.ACTION_DOWN);
        idleFor(2000);
        touch(scan.fab, MotionEvent.ACTION_UP);

        // Well past the time a completed scan reveals the result, the screen still shows its
        // starting state, with the result button still translated -360 on y.
        idleFor(9000);
        assertEquals(View.GONE, scan.findViewById(R.id.progress_layout).getVisibility());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.preview_image).getVisibility());
        assertEquals(View.VISIBLE, scan.fab.getVisibility());
        assertEquals(-360f, scan.seeResultButton.getTranslationY(), 0.01f);
    }

    @Test
    public void flashIconTogglesTheTorch() throws Exception {
        CameraViewActivity scan = openScan(true).get();
        Camera camera = camera(scan);
        // Each click flips the flash between torch and off; both the camera's parameters and the
        // icon's drawable resource are checked.
        scan.flashIcon.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertEquals(R.drawable.ic_flash_on_black_24dp,
                shadowOf(scan.flashIcon.getDrawable()).getCreatedFromResId());
        scan.flashIcon.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertEquals(R.drawable.ic_flash_off_black_24dp,
                shadowOf(scan.flashIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void seeResultOpensResultScreenOnceTheAdCloses() {
        CameraViewActivity scan = openScan(true).get();
        scan.seeResultButton.performClick();
        // Nothing starts yet: the result screen opens only from the ad's close callback, which is
        // posted to the main looper and runs on idle.
        assertNull(nextStarted(scan));
        idleFor(100);
        assertEquals(ResultActivity.class.getName(), nextStarted(scan));
    }

    @Test
    public void navigationWithNoAdLoadedGoesStraightToItsScreen() {
        CameraViewActivity scan = openScan(true).get();
        // The first click shows and uses up the loaded ad, whose close is not delivered without
        // idling; the second click finds no ad and starts the result screen directly.
        scan.seeResultButton.performClick();
        scan.seeResultButton.performClick();
        assertEquals(ResultActivity.class.getName(), nextStarted(scan));
    }

    @Test
    public void retryOpensFreshScanScreenAndFinishesThisOne() {
        CameraViewActivity scan = openScan(true).get();
        scan.retryButton.performClick();
        idleFor(100);
        assertEquals(CameraViewActivity.class.getName(), nextStarted(scan));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void loadMyAdShowsLoadedAdElseAsksForOne() throws Exception {
        CameraViewActivity scan = openScan(true).get();
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        View[] handlers = {scan.findViewById(R.id.preview_image), result.findViewById(R.id.circle_yesorno)};
        InterstitialAd[] ads = {field(scan, "mInterstitialAd"), field(result, "mInterstitialAd")};
        for (int i = 0; i < 2; i++) {
            // On both screens the first click shows and consumes the loaded ad, leaving none
            // loaded; the second click finds none and requests one, which loads at once.
            handlers[i].performClick();
            assertFalse(ads[i].isLoaded());
            handlers[i].performClick();
            assertTrue(ads[i].isLoaded());
        }
    }
}
