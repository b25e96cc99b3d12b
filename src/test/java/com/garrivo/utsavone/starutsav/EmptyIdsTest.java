/*
 * Serves a config whose interstitial and app-open ids are empty strings, and an app list whose ad1
 * array is empty, and checks where each empty value leads.
 */
package com.garrivo.utsavone.starutsav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A config whose interstitial and app-open ids are empty, and an app list with no apps.
 */
public class EmptyIdsTest extends AppTest {

    @BeforeClass
    public static void serveEmptyIds() throws Exception {
        serve("json/app/1/config.json", config("admob", "", ""), "JSON/Apps/applist1", "{\"ad1\": []}");
    }

    @Test
    public void emptyInterstitialIdEndsInThePromoDialog() throws Exception {
        letNetworkAnswer();
        LoginActivity login = start(LoginActivity.class);
        // Dismisses the dialog the login screen showed at start, so the latest dialog read below
        // is one shown after navigating.
        ShadowDialog.getLatestDialog().dismiss();
        next(login, R.id.login_cardView_2);
        letNetworkAnswer();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no interstitial id, navigating brings up the promo dialog in place of the ad, and
        // no close is logged.
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.qureka_splash_img));
        assertFalse(logged("myAd", "Interstitial onAdClosed"));
    }

    @Test
    public void emptyAppOpenIdLoadsNothing() throws Exception {
        letNetworkAnswer();
        // The app-open load made with the empty id reports failure and never a loaded ad;
        // AppOpenManager logs either outcome under its own tag.
        assertTrue(logged("AppOpenManager", "onAppOpenAdFailedToLoad"));
        assertFalse(logged("AppOpenManager", "onAppOpenAdLoaded"));
    }

    @Test
    public void emptyAppListLeavesTheListAsItWas() throws Exception {
        GetStartActivity getStart = start(GetStartActivity.class);
        letNetworkAnswer();
        // An empty array leaves no adapter and the progress bar still showing.
        assertNull(((RecyclerView) getStart.findViewById(R.id.moreappdata_getstart)).getAdapter());
        assertEquals(View.VISIBLE, getStart.findViewById(R.id.pro_getstart).getVisibility());
    }
}
