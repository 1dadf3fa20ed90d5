/*
 * Closes the activity's loading dialog if it is still showing, then displays the interstitial, so
 * the dialog does not stay up behind the ad.
 */
package com.valberen.photoeditor;

class ShowDialogRunnable implements Runnable {


    final MainActivity activity;

    ShowDialogRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.loadingDialog.isShowing() && this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
        }
        this.activity.interstitialAd.show();
    }
}
