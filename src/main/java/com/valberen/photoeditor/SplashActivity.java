/*
 * Shows the splash layout, then after two seconds runs SplashNavigateRunnable, which the tests
 * show opens MainActivity and finishes the splash.
 */
package com.valberen.photoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        new Handler().postDelayed(new SplashNavigateRunnable(this), 2000);
    }
}
