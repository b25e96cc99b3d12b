// Stand-in for the Audience Network SDK: initialisation only logs; its ads come through MoPub.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
        Log.d("AudienceNetworkAds", "initialize");
    }
}
