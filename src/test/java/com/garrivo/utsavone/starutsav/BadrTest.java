package com.garrivo.utsavone.starutsav;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import com.garrivo.utsavone.starutsav.Ads.MyApplication;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ad network "badr", which sets up both networks and picks one at random on every show.
 */
public class BadrTest extends AppTest {

    @BeforeClass
    public static void serveBadrConfig() throws Exception {
        // Only the network name differs from the usual ids.
        serve("json/app/1/config.json", config("badr", "interstitial-1", "app-open-1"));
    }

    @Test
    public void startUpMoPubInterstitialLoadsAndShows() throws Exception {
        // The config arrives over the launcher, and the ad shows over it.
        start(SkipActivity.class);
        letNetworkAnswer();
        assertTrue(logged("MoPubInterstitial", "show: Test ad interstitial-f-1"));
    }

    @Test
    public void bannerComesFromEitherNetwork() throws Exception {
        letNetworkAnswer();
        MyApplication app = app();
        RelativeLayout banner = start(LoginActivity.class).findViewById(R.id.banner);
        boolean admob = false, mopub = false;
        // The loop stops once both networks have shown. 40 random picks make missing one unlikely.
        for (int i = 0; i < 40 && !(admob && mopub); i++) {
            // Each show replaces the holder's child, so child 0 is the banner just picked.
            app.showBannerAd(app, banner, null);
            View shown = banner.getChildAt(0);
            admob |= shown == app.admobBanner;
            mopub |= shown == app.mopubBanner;
        }
        assertTrue(admob && mopub);
    }
}
