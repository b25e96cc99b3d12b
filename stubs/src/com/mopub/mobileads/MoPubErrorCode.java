// Stand-in for the MoPub SDK: why a banner or interstitial load failed.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    // The only failure here: the ad unit id was null or empty.
    MISSING_AD_UNIT_ID
}
