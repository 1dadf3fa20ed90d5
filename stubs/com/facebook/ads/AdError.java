// Stand-in for the ad network SDK's error type; the stand-in ads never fail.
package com.facebook.ads;

public class AdError {
}
