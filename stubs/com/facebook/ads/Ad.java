// Stand-in for the ad network SDK's ad type; the real service is not rebuilt here.
package com.facebook.ads;

public interface Ad {
}
