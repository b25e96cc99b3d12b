// Stand-in for the MoPub SDK: why a native ad request failed.
package com.mopub.nativeads;

public enum NativeErrorCode {
    // The ad unit id was null or empty.
    MISSING_AD_UNIT_ID,
    // No static renderer was registered, so the test ad could not be drawn.
    NO_RENDERER
}
