/*
 * Serves the sample data with four files replaced by JSON that lacks what the app reads, and
 * checks that each gap turns its feature off without a crash. The config has one key renamed, the
 * one app entry has no banner field, the promo banner list is empty and the promo links object is
 * empty.
 */
package com.garrivo.utsavone.starutsav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * JSON that misses what the code reads: a config without one key, an app without "banner", no
 * promo banners, no promo link.
 */
public class BrokenDataTest extends AppTest {

    @BeforeClass
    public static void serveBrokenData() throws Exception {
        // Renaming Nativebannerads_idf to Other removes just one of the nine ADS keys.
        serve("json/app/1/config.json", config("admob", "interstitial-1", "app-open-1").replace("\"Nativebannerads_idf\"", "\"Other\""),
                "JSON/Apps/applist1", "{\"ad1\": [{\"image_path\": \"https://ads-host.example/images/app1.png\", \"ads_name\": \"A\", \"ads_Link\": \"market://details?id=a\"}]}",
                "Qureka/QurekaBanner.json", "{\"ADS\": []}",
                "Qureka/IndividualUrls.json", "{\"ADS\": {}}");
    }

    @Test
    public void configMissingAKeyLeavesEveryAdOff() throws Exception {
        letNetworkAnswer();
        // One missing key leaves adConfig empty rather than partly filled, and no admob banner is
        // built.
        assertTrue(app().adConfig.isEmpty());
        assertNull(app().admobBanner);
        LoginActivity login = start(LoginActivity.class);
        letNetworkAnswer();
        // None of the login screen's three ad containers gets a child.
        for (int id : new int[] {R.id.banner, R.id.llAdHolder, R.id.fl_adplaceholder}) {
            assertEquals(0, ((ViewGroup) login.findViewById(id)).getChildCount());
        }
        app().showInterstitialAd(login);
        letNetworkAnswer();
        // Even a direct call shows nothing: no log under myAd starts with Interstitial.
        assertFalse(logged("myAd", "Interstitial"));
    }

    @Test
    public void appWithoutBannerDropsTheWholeList() throws Exception {
        SkipActivity skip = start(SkipActivity.class);
        letNetworkAnswer();
        // With its only entry lacking banner, the list never gets an adapter.
        assertNull(((RecyclerView) skip.findViewById(R.id.moreappdata1)).getAdapter());
    }

    @Test
    public void noBannersAndNoPromoLinkChangeNothing() throws Exception {
        SkipActivity skip = start(SkipActivity.class);
        letNetworkAnswer();
        // Two seconds would move a slider that had slides; with an empty ADS list it has no
        // children.
        shadowOf(skip.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, ((ViewGroup) skip.findViewById(R.id.imageSlider)).getChildCount());
        StartActivity startScreen = start(StartActivity.class);
        startScreen.findViewById(R.id.img_1).performClick();
        letNetworkAnswer();
        // With an empty promo links object, img_1 opens nothing.
        assertNull(shadowOf(startScreen).getNextStartedActivity());
    }
}
