/*
 * Runs a timed press-and-hold scan over a front camera preview, then offers a result screen, with
 * interstitial ads shown between steps. Pressing the floating button starts a scan-bar animation
 * and a 3 s progress fill, and posts a check. Releasing cancels that check and, once any ad
 * closes, hides the scan. If the hold lasts 3 s, a loading layout shows for 6 s more, then the
 * see-result button drops in, and it or the retry button leads on. One interstitial is shared by
 * every handler: each show sets a close listener that continues the flow and requests a new ad,
 * and when no ad is loaded the same steps run at once.
 */
package com.evsania.eyescannerliedetector;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Facing;
import com.otaliastudios.cameraview.Flash;

public class CameraViewActivity extends AppCompatActivity {
    /**
     * Single interstitial used by every handler in this activity; each path that shows it requests
     * a new ad afterwards so a later show can find one loaded.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    ImageView flashIcon;
    CameraView cameraView;
    /**
     * Flash state for the toggle: 1 means the torch is off and 0 means it is on; it starts at 1,
     * so the first tap turns the torch on.
     */
    int cameraFlash = 1;
    FloatingActionButton fab;
    View scanBarView;
    Animation scanAnimation;
    // set to 1 when the finger is lifted, so the pending scan result is skipped
    int fingerLifted =0;
    // Holds the current press's pending 3 s check; a release removes it.
    Handler handler;
    ProgressBar progressBar;
    RelativeLayout seeResultButton, retryButton;
    /**
     * Request code sent with the camera permission request, identifying that request's reply.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 1888;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_view);
        MobileAds.initialize(this, getResources().getString(R.string.AD_ID));
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        scanBarView = findViewById(R.id.scanner_bar);
        seeResultButton = findViewById(R.id.see_result_button);
        retryButton = findViewById(R.id.retry_button);
        // Starts the button 360 px above its layout position, so the reveal's translationYBy(360)
        // brings it back to an offset of 0.
        seeResultButton.setTranslationY(-360f);
        seeResultButton.setVisibility(View.GONE);
        progressBar = findViewById(R.id.progress_bar);
        cameraView = findViewById(R.id.camera);
        flashIcon = findViewById(R.id.flash_icon);
        fab = findViewById(R.id.my_fab);
        scanAnimation = AnimationUtils.loadAnimation(this, R.anim.scan_anim);
        // With fill-after off, the bar returns to its untransformed position whenever the
        // animation ends or is cleared.
        scanAnimation.setFillAfter(false);
        // The front camera is chosen only on API 21 and up; older devices keep the view's default
        // facing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cameraView.setFacing(Facing.FRONT);
        }
        //checking camera permission
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            cameraView.start();
        }
        // Fills the progress bar from 0 to its max over 3000 ms, the same span as the hold check
        // posted on each press, so the bar is full when that check runs; it is restarted on every
        // press.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, progressBar.getMax());
        valueAnimator.setDuration(3000L); // total time for getting from 0 to max
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressBar.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        seeResultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the result screen after the ad is dismissed if an ad was ready, otherwise
                // at once; a new ad is requested in both cases.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            startActivity(new Intent(getApplicationContext(), ResultActivity.class));
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    startActivity(new Intent(getApplicationContext(), ResultActivity.class));
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relaunches this activity and finishes the current one, so the new instance
                // starts with fresh fields and views instead of a second camera screen on top.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            startActivity(new Intent(getApplicationContext(), CameraViewActivity.class));
                            finish();
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    startActivity(new Intent(getApplicationContext(), CameraViewActivity.class));
                    finish();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
        fab.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press: shows the scan bar and progress, then schedules the 3 s check that
                // decides whether the hold counts.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scanBarView.setVisibility(View.VISIBLE);
                    scanBarView.startAnimation(scanAnimation);
                    progressBar.setVisibility(View.VISIBLE);
                    valueAnimator.start();
                    // Cleared on each press so a release from an earlier press cannot block this
                    // press's result.
                    fingerLifted=0;
                    // Stays hidden until the reveal.
                    seeResultButton.setVisibility(View.GONE);
                    // A new Handler per press; a release removes only the callbacks queued on this
                    // one.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // Skips the result if the scan was cancelled.
                            if (fingerLifted==0){
                                // The hold reached 3 s: the scan bar and progress bar give way to
                                // the loading layout.
                                scanBarView.setVisibility(View.GONE);
                                scanBarView.clearAnimation();
                                progressBar.setVisibility(View.GONE);
                                RelativeLayout progressLayout = findViewById(R.id.progress_layout);
                                progressLayout.setVisibility(View.VISIBLE);

                                // Posted on a separate Handler, so a release after the 3 s mark
                                // does not remove this 6 s wait; the reveal comes about 9 s after
                                // the press.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        if (mInterstitialAd.isLoaded()) {
                                            mInterstitialAd.show();
                                            // The listener is attached after show(); the reveal
                                            // runs once the ad is dismissed.
                                            mInterstitialAd.setAdListener(new AdListener() {
                                                @Override
                                                public void onAdClosed() {
                                                    super.onAdClosed();
                                                    RelativeLayout progressLayout = findViewById(R.id.progress_layout);
                                                    progressLayout.setVisibility(View.GONE);
                                                    seeResultButton.setVisibility(View.VISIBLE);
                                                    ImageView preview_image = findViewById(R.id.preview_image);
                                                    preview_image.setVisibility(View.GONE);
                                                    seeResultButton.bringToFront();
                                                    // Slides the button down 360 px back to its layout
                                                    // position and adds 4 to each scale, so a button at
                                                    // scale 1 grows to 5 over 200 ms.
                                                    seeResultButton.animate().translationYBy(360f).scaleXBy(4f).scaleYBy(4f).setDuration(200);
                                                    // Hiding the floating button means no new scan can
                                                    // be started from this screen.
                                                    fab.setVisibility(View.GONE);
                                                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                                }
                                            });
                                        } else {
                                            RelativeLayout progressLayout = findViewById(R.id.progress_layout);
                                            progressLayout.setVisibility(View.GONE);
                                            seeResultButton.setVisibility(View.VISIBLE);
                                            ImageView preview_image = findViewById(R.id.preview_image);
                                            preview_image.setVisibility(View.GONE);
                                            seeResultButton.bringToFront();
                                            seeResultButton.animate().translationYBy(360f).scaleXBy(4f).scaleYBy(4f).setDuration(200);
                                            fab.setVisibility(View.GONE);
                                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                        }
                                    }
                                }, 6000);
                            }
                        }
                    }, 3000);

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Cancels this press's 3 s check at once, even while an ad is shown.
                    handler.removeCallbacksAndMessages(null);
                    // With an ad ready, the scan visuals and the flag are cleared only after the
                    // ad closes; without one they clear at once.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                scanBarView.setVisibility(View.GONE);
                                scanBarView.clearAnimation();
                                // Marks the scan as cancelled.
                                fingerLifted =1;
                                progressBar.setVisibility(View.GONE);
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            }
                        });
                    } else {
                        scanBarView.setVisibility(View.GONE);
                        scanBarView.clearAnimation();
                        fingerLifted =1;
                        progressBar.setVisibility(View.GONE);
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                }
                // Consuming every event, including the down press, keeps the release arriving at
                // this listener so each press can be cancelled.
                return true;
            }
        });

        flashIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between torch and off and swaps the icon; any value other than 0
                // or 1 would leave the tap with no effect.
                if (cameraFlash == 1) {
                    flashIcon.setImageResource(R.drawable.ic_flash_on_black_24dp);
                    cameraView.setFlash(Flash.TORCH);
                    cameraFlash = 0;
                } else if (cameraFlash == 0) {
                    flashIcon.setImageResource(R.drawable.ic_flash_off_black_24dp);
                    cameraView.setFlash(Flash.OFF);
                    cameraFlash = 1;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the preview each time the activity comes to the foreground, which also follows
        // right after onCreate.
        cameraView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the preview so the camera is released while the activity is not in front.
        cameraView.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the camera view for good; the view is not started again after this.
        cameraView.destroy();
    }

    /**
     * Shows the interstitial if one is ready and requests another after it closes; otherwise it
     * only requests an ad. The View parameter fits a layout click handler.
     */
    public void loadMyAd(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

}
