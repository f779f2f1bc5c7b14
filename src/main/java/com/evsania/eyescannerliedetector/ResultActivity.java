/*
 * Shows a randomly chosen verdict screen and lets the user go home or scan again, with an
 * interstitial before each move. A draw from 0 to 3 picks the layout: 0, 1 or 2 give the first
 * layout, which also gets a random lies-per-day count, and 3 gives the second. The same draw is
 * checked again after the views are bound, so the count is written only when the first layout is
 * in place. Every ad show sets a close listener that continues and requests a new ad; with no ad
 * loaded, the next step runs at once.
 */
package com.evsania.eyescannerliedetector;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class ResultActivity extends AppCompatActivity {
    ImageView yesOrNoImage, buttonRetry, buttonHome;
    TextView yesOrNoText, youAreText, lyingTimesText;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // nextInt(4) returns 0 to 3, so the first layout appears with odds of 3 in 4 and the
        // second with odds of 1 in 4; the value must be drawn before setContentView.
        int randomInt = new Random().nextInt(4);
        if (randomInt == 0 || randomInt == 1 || randomInt == 2) {
            setContentView(R.layout.activity_result);
        } else {
            setContentView(R.layout.activity_result_two);
        }
        // The ad SDK is set up before the banner and interstitial below request their first ads.
        MobileAds.initialize(this, getResources().getString(R.string.AD_ID));
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        yesOrNoImage = findViewById(R.id.circle_yesorno);
        buttonRetry = findViewById(R.id.button_retry);
        buttonHome = findViewById(R.id.button_home);
        yesOrNoText = findViewById(R.id.yes_or_no);
        youAreText = findViewById(R.id.you_are_result);
        lyingTimesText = findViewById(R.id.lying_times);

        if (randomInt == 0 || randomInt == 1 || randomInt == 2) {
            // nextInt(80) gives 0 to 79; a draw of 12 shows "you lie about 12 times a day."
            int lyingTimes = new Random().nextInt(80);
            lyingTimesText.setText("you lie about " + lyingTimes + " times a day.");
        }
        buttonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes home after the ad is dismissed if one was ready, otherwise at once; a new
                // ad is requested either way.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
        buttonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // This activity does not call finish, so it can stay in the back stack
                            // beneath the new scan screen.
                            startActivity(new Intent(getApplicationContext(), CameraViewActivity.class));
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    startActivity(new Intent(getApplicationContext(), CameraViewActivity.class));
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
    }

    /**
     * Same ad-only action as on the camera screen: show and reload after closing if an ad is
     * ready, otherwise just request one.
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
