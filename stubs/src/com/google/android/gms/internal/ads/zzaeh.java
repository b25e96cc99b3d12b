// Stand-in for Google Mobile Ads: zzaeh, the parcel that carries NativeAdOptions to the loader.
package com.google.android.gms.internal.ads;

import c.d.b.a.a.u.c_2;

public class zzaeh {

    // The test ads need no options, so nothing is kept.
    public zzaeh(c_2 options) {
    }
}
