/*
 * Runs the app against the sample data exactly as stubs/data holds it, and checks what the admob
 * setting builds: the config map, the one shared banner view, interstitials, the Google native ad,
 * the promo dialog and link, the image slider and both app lists. The config is requested as the
 * app starts, so most tests first call letNetworkAnswer to have it in place before a screen is
 * built. A second wait after start gives that screen's own requests and image loads time to reach
 * the main Looper. Screens are driven through the AppTest helpers start, next and logged.
 */
package com.garrivo.utsavone.starutsav;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.nativead.ValueCache;

import com.garrivo.utsavone.starutsav.Ads.MyApplication;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The jobs on the sample data, whose ad network is "admob".
 */
public class AdmobTest extends AppTest {

    @BeforeClass
    public static void serveSampleData() throws Exception {
        // No (path, content) pairs are passed, so the sample data is served unchanged; the host
        // stays up until stopServing runs after this class's last test.
        serve();
    }

    @Test
    public void adConfigSetsUpTheNetworkItNames() throws Exception {
        // No activity is started: the config lands on the application itself within this wait.
        letNetworkAnswer();
        MyApplication app = app();
        assertEquals("admob", app.adConfig.get("checkNetworkAd"));
        assertEquals("interstitial-1", app.adConfig.get("Interstitial_id"));
        assertEquals("native-banner-f-1", app.adConfig.get("Nativebannerads_idf"));
        // The assertion fixes the map at eight entries, so adding or dropping a config key fails
        // this line.
        assertEquals(8, app.adConfig.size());
        // ValueCache.cache must be the same map object, not a copy, so both see the same entries.
        assertSame(app.adConfig, ValueCache.cache);
        assertNotNull(app.admobBanner);
        // With network admob only the admob banner is built; FacebookTest checks the reverse.
        assertNull(app.mopubBanner);
    }

    @Test
    public void bannerMovesToTheNextScreen() throws Exception {
        letNetworkAnswer();
        ViewGroup loginBanner = start(LoginActivity.class).findViewById(R.id.banner);
        // The login banner's child is the application's single admobBanner view itself.
        assertSame(app().admobBanner, loginBanner.getChildAt(0));
        ViewGroup startBanner = start(StartActivity.class).findViewById(R.id.banner);
        assertSame(app().admobBanner, startBanner.getChildAt(0));
        // Starting the next screen moves that one view into the new container, which leaves the
        // login container empty, since an Android view can have only one parent.
        assertEquals(0, loginBanner.getChildCount());
        // A loaded banner shows its test ad and crashes nothing.
        assertEquals("Test ad banner-1", ((TextView) app().admobBanner.getChildAt(0)).getText().toString());
    }

    @Test
    public void navigationShowsTheLoadedInterstitial() throws Exception {
        letNetworkAnswer();
        // Checked before navigating, so the true below can only come from this click.
        assertFalse(logged("myAd", "Interstitial onAdClosed"));
        // next waits out the 2-second dialog; by the time it returns the interstitial has been
        // shown and closed, and the screen still goes on to StartActivity.
        assertOpens(StartActivity.class, next(start(LoginActivity.class), R.id.login_cardView_2));
        assertTrue(logged("myAd", "Interstitial onAdClosed"));
    }

    @Test
    public void unreadyInterstitialIsNotShown() throws Exception {
        letNetworkAnswer();
        MyApplication app = app();
        // Puts a newly constructed object in place of the admobInterstitial the config set up.
        app.admobInterstitial = new c.d.b.a.a.l(app);
        // Called directly, with no click and no 2-second dialog, so only the ad's readiness
        // decides whether it is shown.
        app.showInterstitialAd(start(LoginActivity.class));
        assertFalse(logged("myAd", "Interstitial onAdClosed"));
    }

    @Test
    public void googleNativeAdFillsThePlaceholder() throws Exception {
        // The first wait delivers the config; the second, after start, lets the login screen's
        // native ad request answer.
        letNetworkAnswer();
        LoginActivity login = start(LoginActivity.class);
        letNetworkAnswer();
        ViewGroup placeholder = login.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView ad = (UnifiedNativeAdView) placeholder.getChildAt(0);
        // The headline ends in native-1, the config's Nativeads_id value.
        assertEquals("Test ad native-1", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_call_to_action).getVisibility());
        // Price and stars must be INVISIBLE, which keeps their space, but the icon must be GONE,
        // which takes none; changing either way of hiding fails these lines.
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_price).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_stars).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        // The MoPub holder stays empty under admob, since only the Google placeholder is filled.
        assertEquals(0, ((ViewGroup) login.findViewById(R.id.llAdHolder)).getChildCount());
    }

    @Test
    public void promoDialogShowsOnResumeAndOpensThePromo() throws Exception {
        // No wait comes before start, yet once setup has resumed the screen the promo dialog is
        // already showing.
        SkipActivity skip = start(SkipActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.qureka_splash_img).performClick();
        // The wait lets whatever the click set going reach the main Looper before the started
        // activity is read.
        letNetworkAnswer();
        assertEquals("https://ads-host.example/contest", shadowOf(skip).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.btn_close).performClick();
        // The close button dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void promoImageOpensTheLinkInChrome() throws Exception {
        StartActivity startScreen = start(StartActivity.class);
        startScreen.findViewById(R.id.img_3).performClick();
        letNetworkAnswer();
        Intent intent = shadowOf(startScreen).getNextStartedActivity();
        // The intent is a Custom Tabs launch: ACTION_VIEW on the promo link, pinned to the
        // com.android.chrome package, with a session extra, the toolbar colour set to
        // colorPrimaryDark and instant apps enabled.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://ads-host.example/contest", intent.getDataString());
        assertEquals("com.android.chrome", intent.getPackage());
        assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertEquals(startScreen.getColor(R.color.colorPrimaryDark), intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue(intent.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
    }

    @Test
    public void sliderCyclesTheBannersAndOpensTheirLinks() throws Exception {
        SkipActivity skip = start(SkipActivity.class);
        // The wait lets the slide data and the slide images arrive.
        letNetworkAnswer();
        ViewGroup slider = skip.findViewById(R.id.imageSlider);
        TextView title = slider.findViewById(R.id.tv_auto_image_slider);
        // The slides come from the promo banner JSON; BrokenDataTest empties it and the slider
        // gets no children.
        assertEquals("Quiz of the day", title.getText().toString());
        // A BitmapDrawable shows that the image load finished within the wait.
        assertTrue(((ImageView) slider.findViewById(R.id.iv_auto_image_slider)).getDrawable() instanceof BitmapDrawable);
        // Two seconds of main-Looper time move the slider one step, from Quiz of the day to Play
        // and win.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Play and win", title.getText().toString());
        slider.getChildAt(0).performClick();
        // Clicking the current child opens the link of the slide now shown, the second one.
        assertEquals("https://ads-host.example/play", shadowOf(skip).getNextStartedActivity().getDataString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // One more step returns to the first title, as two slides cycling would.
        assertEquals("Quiz of the day", title.getText().toString());
    }

    @Test
    public void appListShowsTheAppsAndOpensTheirLinks() throws Exception {
        SkipActivity skip = start(SkipActivity.class);
        letNetworkAnswer();
        RecyclerView grid = skip.findViewById(R.id.moreappdata1);
        // The adapter reports 30 items; ScreensTest shows that positions past the list's end wrap
        // to its start, so this count need not equal the number of apps.
        assertEquals(30, grid.getAdapter().getItemCount());
        // The progress bar is hidden once the list has arrived.
        assertEquals(View.INVISIBLE, skip.findViewById(R.id.pro).getVisibility());
        View first = grid.getChildAt(0);
        assertEquals("Cricket Live", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("Music Box", ((TextView) grid.getChildAt(2).findViewById(R.id.name)).getText().toString());
        assertTrue(((ImageView) first.findViewById(R.id.imgIcon)).getDrawable() instanceof BitmapDrawable);
        // The first card takes #E91E63, the first colour of the cycle checked in ScreensTest.
        assertEquals(Color.parseColor("#E91E63"), ((CardView) first.findViewById(R.id.back)).getCardBackgroundColor().getDefaultColor());
        assertEquals(4.5f, ((RatingBar) first.findViewById(R.id.rating)).getRating(), 0);

        GetStartActivity getStart = start(GetStartActivity.class);
        letNetworkAnswer();
        RecyclerView row = getStart.findViewById(R.id.moreappdata_getstart);
        // GetStartActivity lays its list out as one horizontal row.
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) row.getLayoutManager()).getOrientation());
        View second = row.getChildAt(1);
        assertEquals("Quiz Time", ((TextView) second.findViewById(R.id.name)).getText().toString());
        // All three controls of an item open the same store link; each click is checked on its
        // own, because getNextStartedActivity takes each started intent off the queue.
        for (int id : new int[] {R.id.onclick, R.id.imgIcon, R.id.Install}) {
            second.findViewById(id).performClick();
            assertEquals("market://details?id=com.example.quiz", shadowOf(getStart).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void noNetworkLeavesTheListEmpty() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info is how the shadow reports that the device is offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        GetStartActivity getStart = start(GetStartActivity.class);
        letNetworkAnswer();
        // An adapter is set but empty, and the progress bar stays showing; in EmptyIdsTest an
        // empty list leaves no adapter at all.
        assertEquals(0, ((RecyclerView) getStart.findViewById(R.id.moreappdata_getstart)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, ((ProgressBar) getStart.findViewById(R.id.pro_getstart)).getVisibility());
    }
}
