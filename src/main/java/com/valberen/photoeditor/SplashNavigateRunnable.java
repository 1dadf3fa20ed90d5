/*
 * Moves from the splash screen to the main screen and finishes the splash activity so Back cannot
 * return to it.
 */
package com.valberen.photoeditor;

import android.content.Intent;

class SplashNavigateRunnable implements Runnable {


    final SplashActivity activity;

    SplashNavigateRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
