/*
 * Same navigation as the other splash runnable: starts the main screen, then finishes the splash
 * activity so it leaves the back stack.
 */
package com.valberen.photoeditor;

import android.content.Intent;

class SplashNavigateTaskRunnable implements Runnable {

    final SplashActivity activity;

    SplashNavigateTaskRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
