/*
 * Requests an interstitial of type 2, which the dismiss listener maps to opening the creations
 * screen.
 */
package com.valberen.photoeditor;

import android.view.View;

class MyCreationClickListener implements   View.OnClickListener {
    final MainActivity activity;

    MyCreationClickListener(MainActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(2);
    }
}
