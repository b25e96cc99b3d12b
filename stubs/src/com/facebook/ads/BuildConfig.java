// Stand-in for the Audience Network SDK: its build flags, as in a release SDK.
package com.facebook.ads;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
