// Stand-in for the ad network SDK's native ad listener.
package com.facebook.ads;

public interface NativeAdListener {

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onMediaDownloaded(Ad ad);

    void onLoggingImpression(Ad ad);

    void onError(Ad ad, AdError adError);
}
