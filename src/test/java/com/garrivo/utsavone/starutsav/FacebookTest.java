/*
 * Serves a config that names the network facebook and checks that the app then builds only MoPub
 * ads: the shared banner view, the native ad in llAdHolder and the start-up interstitial.
 */
package com.garrivo.utsavone.starutsav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ad network "facebook", which MyApplication sets up as MoPub.
 */
public class FacebookTest extends AppTest {

    @BeforeClass
    public static void serveFacebookConfig() throws Exception {
        serve("json/app/1/config.json", config("facebook", "interstitial-1", "app-open-1"));
    }

    @Test
    public void bannerIsMoPubsAndMovesToTheNextScreen() throws Exception {
        letNetworkAnswer();
        // No admob banner is built for this network.
        assertNull(app().admobBanner);
        ViewGroup loginBanner = start(LoginActivity.class).findViewById(R.id.banner);
        assertSame(app().mopubBanner, loginBanner.getChildAt(0));
        ViewGroup startBanner = start(StartActivity.class).findViewById(R.id.banner);
        assertSame(app().mopubBanner, startBanner.getChildAt(0));
        // The single mopubBanner view moves from screen to screen like the admob banner in
        // AdmobTest, which empties the login container.
        assertEquals(0, loginBanner.getChildCount());
    }

    @Test
    public void moPubNativeAdFillsTheHolder() throws Exception {
        letNetworkAnswer();
        LoginActivity login = start(LoginActivity.class);
        letNetworkAnswer();
        ViewGroup holder = login.findViewById(R.id.llAdHolder);
        assertEquals(1, holder.getChildCount());
        assertEquals("Test ad native-f-1", ((TextView) holder.findViewById(R.id.mopub_native_ad_title)).getText().toString());
        // Exactly one view lands in the MoPub holder, its title carrying native-f-1, while the
        // Google placeholder stays empty.
        assertEquals(0, ((ViewGroup) login.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    @Test
    public void startUpInterstitialLoadsAndShows() throws Exception {
        // The config arrives over the launcher, and the ad shows over it.
        start(SkipActivity.class);
        letNetworkAnswer();
        // The start-up interstitial uses Interstitial_idf, interstitial-f-1, not Interstitial_id,
        // and logs its show under MoPubInterstitial.
        assertTrue(logged("MoPubInterstitial", "show: Test ad interstitial-f-1"));
    }
}
