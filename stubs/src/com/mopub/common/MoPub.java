// Stand-in for the MoPub SDK: no ad service is reached; initialisation always finishes.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MoPub {

    public static void initializeSdk(Context context, SdkConfiguration configuration, final SdkInitializationListener listener) {
        Log.d("MoPub", "initializeSdk: " + configuration.adUnitId + " log level " + configuration.logLevel);
        // Answered later on the main Looper, as the SDK does, never inside this call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationFinished();
            }
        });
    }
}
