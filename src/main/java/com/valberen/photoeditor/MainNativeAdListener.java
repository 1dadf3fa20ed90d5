/*
 * Inflates the main screen's native ad once it loads. The identity check skips load events from
 * any ad object other than the one currently held in activity.nativeAd. The other callbacks do
 * nothing.
 */
package com.valberen.photoeditor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class MainNativeAdListener implements NativeAdListener {


    final MainActivity activity;

    MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (activity.nativeAd != null && activity.nativeAd == ad) {
            activity.inflateAd(activity.nativeAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
