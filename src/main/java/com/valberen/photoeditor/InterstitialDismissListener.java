/*
 * Reacts to an interstitial ad closing by telling the activity, then continuing the action that
 * triggered the ad, chosen by adType. The other ad callbacks do nothing.
 */
package com.valberen.photoeditor;

import android.content.Intent;
import android.provider.MediaStore;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialDismissListener implements InterstitialAdListener {

    final MainActivity activity;
    final int adType;


    InterstitialDismissListener(MainActivity activity, int adType) {
        this.activity = activity;
        this.adType = adType;


    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.onInterstitialClosed();
        // Type 1 opens the system image picker with request code 200, so the result comes back to
        // the activity; type 2 opens the creations screen; any other value does nothing further.
        if (adType == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, 200);
        } else if (adType == 2) {
            Intent intent = new Intent(activity, MyCreation.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }
}
