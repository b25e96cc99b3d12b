/*
 * Walks the app's screens on the sample data: where each forward control leads, the details screen
 * for a chosen menu, the share, rate and developer-page links, the back-press way out through the
 * exit screens, and how the app list adapter wraps positions and cycles colours. Forward controls
 * go through next, which clicks, checks that nothing opens at once and then runs out the 2-second
 * delay. Controls that open at once are read straight from the shadow activity.
 */
package com.garrivo.utsavone.starutsav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;


import app.ads.applist.AppListAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ways between the screens, and what the screens open outside the app.
 */
public class ScreensTest extends AppTest {

    @BeforeClass
    public static void serveSampleData() throws Exception {
        serve();
    }

    @Test
    public void forwardControlsOpenTheirNextScreen() {
        SkipActivity skip = start(SkipActivity.class);
        assertOpens(LoginActivity.class, next(skip, R.id.rel_bottom));
        // The launcher finishes itself as it opens the login screen.
        assertTrue(skip.isFinishing());
        assertOpens(StartActivity.class, next(start(LoginActivity.class), R.id.login_cardView_2));
        assertOpens(MoreActivity.class, next(start(StartActivity.class), R.id.rvStart));
        assertOpens(GetStartActivity.class, next(start(MoreActivity.class), R.id.rvMoreStart));
        assertOpens(MainActivity.class, next(start(GetStartActivity.class), R.id.img_get_start));
        assertOpens(DetailsActivity.class, next(start(MainActivity.class), R.id.menu_1));
        // Start2Activity leads to PlayGamesActivity, whose guide leads back to GetStartActivity.
        assertOpens(PlayGamesActivity.class, next(start(Start2Activity.class), R.id.rvStart2));
        assertOpens(GetStartActivity.class, next(start(PlayGamesActivity.class), R.id.guide_1));
    }

    @Test
    public void detailsShowTheChosenMenuAndItsGuide() {
        Intent menu = next(start(MainActivity.class), R.id.menu_4);
        // Robolectric does not start the target itself, so the intent next returned, with whatever
        // extras mark menu_4, builds the details screen here.
        DetailsActivity details = org.robolectric.Robolectric.buildActivity(DetailsActivity.class, menu).setup().get();
        // menu_4 selects the strings d and dd for the title and the guide.
        assertEquals(details.getString(R.string.d), ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(details.getString(R.string.dd), ((TextView) details.findViewById(R.id.tvGuide)).getText().toString());
        details.findViewById(R.id.imgBack).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void shareAndRateOpenTheStore() {
        StartActivity startScreen = start(StartActivity.class);
        startScreen.findViewById(R.id.rvShareApp).performClick();
        Intent chooser = shadowOf(startScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share goes through a chooser that wraps a text intent; the text is this package's Play
        // Store page, with a trailing newline.
        assertEquals("https://play.google.com/store/apps/details?id=com.garrivo.utsavone.starutsav\n", share.getStringExtra(Intent.EXTRA_TEXT));
        startScreen.findViewById(R.id.rvRateApp).performClick();
        // Rate opens the market link at once, with no 2-second wait.
        assertEquals("market://details?id=com.garrivo.utsavone.starutsav", shadowOf(startScreen).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        MoreActivity more = start(MoreActivity.class);
        more.findViewById(R.id.rvMoreApp).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", shadowOf(more).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitLeadsOutThroughTwoScreens() {
        LoginActivity login = start(LoginActivity.class);
        login.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_rate_us).performClick();
        // The first back press shows a dialog, and its rate-us choice dismisses it.
        assertFalse(dialog.isShowing());
        login.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_exit).performClick();
        assertFalse(dialog.isShowing());
        // The exit choice dismisses the dialog and opens ExitActivity.
        assertOpens(ExitActivity.class, shadowOf(login).getNextStartedActivity());

        ExitActivity exit = start(ExitActivity.class);
        assertOpens(Exit2Activity.class, next(exit, R.id.txtok));
        exit.findViewById(R.id.txtcancle).performClick();
        // Ok on the first exit screen opens the second after the delay; cancel finishes the
        // screen.
        assertTrue(exit.isFinishing());

        Exit2Activity exit2 = start(Exit2Activity.class);
        exit2.findViewById(R.id.txtcancel_exit2).performClick();
        assertOpens(SkipActivity.class, shadowOf(exit2).getNextStartedActivity());
        exit2.findViewById(R.id.txtexit).performClick();
        // Cancel on the second exit screen returns to the launcher, and exit finishes it.
        assertTrue(exit2.isFinishing());
    }

    @Test
    public void appListWrapsPositionsAndCyclesItsStylesByBind() {
        LoginActivity context = start(LoginActivity.class);
        // Three apps, each with its own image, name and link.
        AppListAdapter adapter = new AppListAdapter(context, new ArrayList<>(Arrays.asList("i0", "i1", "i2")),
                new ArrayList<>(Arrays.asList("A", "B", "C")), new ArrayList<>(Arrays.asList("l0", "l1", "l2")));
        // One holder is created and bound again and again, so its colour follows the number of
        // binds: positions 3 to 9 wrap to items 0, 1, 2, 0, 1, 2, 0, yet the colours run through
        // six values before repeating.
        AppListAdapter.AppViewHolder holder = (AppListAdapter.AppViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        String[] colours = {"#E91E63", "#25ca2d", "#00B8D4", "#560A86", "#FE53BB", "#FF6600", "#E91E63"};
        for (int bind = 0; bind < colours.length; bind++) {
            // Bound at a position one list further on each time.
            adapter.onBindViewHolder(holder, bind + 3);
            assertEquals(Color.parseColor(colours[bind]), holder.primaryCard.getCardBackgroundColor().getDefaultColor());
        }
        // The last bind was at position 9, which wraps to item 0 in a three-item list, hence name
        // A and link l0.
        assertEquals("A", holder.nameView.getText().toString());
        holder.clickArea.performClick();
        assertEquals("l0", shadowOf(context).getNextStartedActivity().getDataString());
    }
}
