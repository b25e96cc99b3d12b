// Stand-in for the MoPub SDK: the texts of a loaded native ad.
package com.mopub.nativeads;

/**
 * Holds the texts itself, while the SDK's BaseNativeAd is abstract.
 */
public class BaseNativeAd {
    public String title;
    public String text;
    public String callToAction;

    public BaseNativeAd(String title, String text, String callToAction) {
        this.title = title;
        this.text = text;
        this.callToAction = callToAction;
    }
}
