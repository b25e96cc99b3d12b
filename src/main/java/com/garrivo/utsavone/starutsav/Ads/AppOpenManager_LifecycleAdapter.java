package com.garrivo.utsavone.starutsav.Ads;

import b.p.d_2;
import b.p.e;
import b.p.i;
import b.p.n;

/**
 * Forwards lifecycle events to AppOpenManager. Only ON_START is acted on.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(i owner, e.a_2 event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        // Calls made for the "any event" pass are ignored, so each event reaches the manager once.
        if (onAny) {
            return;
        }

        if (event == e.a_2.ON_START) {
            if (hasLogger) {
                // Deliver onStart only once per logger
                Integer calls = logger.a.get("onStart");
                // Bit 1 of the stored mask marks onStart as delivered. OR keeps any other bits
                // already set.
                int mask = calls != null ? calls : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
