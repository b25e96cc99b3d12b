/*
 * Forwards ON_START, and no other event, to the held AppOpenManager's onStart; with a
 * MethodCallsLogger given, the call runs only if the logger approves it.
 */
package com.garrivo.utsavone.starutsav.Ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Passes with onAny set return at once, so only the onAny-false pass can reach onStart.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // Deliver onStart only once per logger
            if (hasLogger && !logger.approveCall("onStart", 1)) {
                return;
            }
            appOpenManager.onStart();
        }
    }
}
