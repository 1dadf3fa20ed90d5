// Stand-in for the ad network SDK's native ad: no network; it loads at once with placeholder texts.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {

    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(this);
    }

    public String getAdvertiserName() {
        // Fixed, unlike the real ad.
        return "Sample advertiser";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }
}
