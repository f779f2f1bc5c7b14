/*
 * Shows the home layout and, on a click of its start button, starts the scan activity through an
 * explicit intent.
 */
package com.evsania.eyescannerliedetector;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen; its start button opens the scan screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Throws during creation if the layout lacks start_button, since findViewById then returns
        // null.
        findViewById(R.id.start_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), CameraViewActivity.class));
            }
        });
    }
}
