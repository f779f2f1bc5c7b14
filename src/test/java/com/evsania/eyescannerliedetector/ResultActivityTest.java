/*
 * Tests the result screen's random verdict and its home and retry buttons, reusing idleFor and
 * nextStarted from CameraViewActivityTest.
 */
package com.evsania.eyescannerliedetector;

import static com.evsania.eyescannerliedetector.CameraViewActivityTest.idleFor;
import static com.evsania.eyescannerliedetector.CameraViewActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void showsLyingVerdictThreeTimesInFourElseTruth() {
        int lying = 0;
        for (int i = 0; i < 200; i++) {
            ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
            TextView times = result.findViewById(R.id.lying_times);
            // The lying_times view exists only in the lie verdict's layout, so its presence tells
            // which verdict came up; its text allows counts from 0 to 79.
            if (times != null) {
                lying++;
                assertTrue(times.getText().toString().matches("you lie about ([0-9]|[1-7][0-9]) times a day\\."));
                assertEquals(result.getString(R.string.lie), result.yesOrNoText.getText().toString());
            } else {
                assertEquals(result.getString(R.string.truth), result.yesOrNoText.getText().toString());
            }
        }
        // With three lies in four expected, 200 runs average 150 lies; the range from 120 to 180
        // is roughly five standard deviations each way, so the test seldom fails by chance.
        assertTrue("lying " + lying + " of 200", lying > 120 && lying < 180);
    }

    @Test
    public void homeOpensHomeScreenAndRetryOpensScanScreen() {
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        result.buttonHome.performClick();
        // Idled so that a start posted to the main looper has run before it is read.
        idleFor(100);
        assertEquals(MainActivity.class.getName(), nextStarted(result));
        result.buttonRetry.performClick();
        idleFor(100);
        assertEquals(CameraViewActivity.class.getName(), nextStarted(result));
    }
}
