/*
 * Home screen with eight menu tiles and four blinking promo tiles, with banner and native ads
 * placed when it is built. Every tap goes through one onClick: a progress dialog shows, and after
 * a 2000 ms wait on the main thread an interstitial is requested and the tapped view's id picks
 * the target. Promo tiles hand off to PromoLoader.openIndividualAd, and menu tiles open
 * DetailsActivity with a position and a title string. The application object, cast to
 * MyApplication, makes every ad call and is shared with the other screens; onPostResume asks it
 * for a promo dialog and an interstitial on every resume.
 */
package com.garrivo.utsavone.starutsav;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.promo.slider.PromoLoader;

import com.garrivo.utsavone.starutsav.Ads.MyApplication;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The application object, set in onCreate; every ad call on this screen goes through it, so it
     * stays null until onCreate has run.
     */
    public MyApplication adManager;
    /**
     * Created with the activity and used only when a promo tile is tapped.
     */
    public PromoLoader promoLoader = new PromoLoader();
    public LinearLayout menu1Layout, menu2Layout, menu3Layout, menu4Layout, menu5Layout, menu6Layout, menu7Layout, menu8Layout;
    public LinearLayout ad1Layout, ad2Layout, ad3Layout, ad4Layout;
    /**
     * The activity itself, kept for the Toast shown from the delayed click task.
     */
    public Context hostContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Window flags can be changed at any time, so setting them after setContentView still
        // hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hostContext=MainActivity.this;
        // Each of the eight menu tiles and four promo tiles routes to this activity's onClick,
        // which tells them apart by view id.
        menu1Layout = findViewById(R.id.menu_1);
        menu1Layout.setOnClickListener(this);

        menu2Layout = findViewById(R.id.menu_2);
        menu2Layout.setOnClickListener(this);

        menu3Layout = findViewById(R.id.menu_3);
        menu3Layout.setOnClickListener(this);

        menu4Layout = findViewById(R.id.menu_4);
        menu4Layout.setOnClickListener(this);

        menu5Layout = findViewById(R.id.menu_5);
        menu5Layout.setOnClickListener(this);

        menu6Layout = findViewById(R.id.menu_6);
        menu6Layout.setOnClickListener(this);

        menu7Layout = findViewById(R.id.menu_7);
        menu7Layout.setOnClickListener(this);

        menu8Layout = findViewById(R.id.menu_8);
        menu8Layout.setOnClickListener(this);

        ad1Layout = findViewById(R.id.ad_1);
        ad1Layout.setOnClickListener(this);
        // The blink starts at creation; the press animation in onClick replaces it on the tapped
        // tile, since startAnimation swaps the running animation.
        ad1Layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));


        ad2Layout = findViewById(R.id.ad_2);
        ad2Layout.setOnClickListener(this);
        ad2Layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));
        ad3Layout = findViewById(R.id.ad_3);
        ad3Layout.setOnClickListener(this);
        ad3Layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));

        ad4Layout = findViewById(R.id.ad_4);
        ad4Layout.setOnClickListener(this);
        ad4Layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink));

        // The cast succeeds only when the manifest names MyApplication as the Application class;
        // otherwise ClassCastException is thrown here and the screen never appears.
        adManager=((MyApplication)getApplicationContext());
        adManager.showBannerAd(this, findViewById(R.id.banner), findViewById(R.id.mf_banner_adview));
        adManager.showNativeAd(this, findViewById(R.id.llAdHolder), findViewById(R.id.fl_adplaceholder));

    }

    @Override
    public void onClick(final View view) {

        // Each tap builds its own dialog and posts its own delayed task, so two quick taps give
        // two dialogs and two runs.
        final ProgressDialog pd= new ProgressDialog(MainActivity.this);
        pd.show();
        // show() comes first because ProgressDialog builds its own layout on first show; setting
        // progress_dialog afterwards replaces that layout instead of being overwritten by it.
        pd.setContentView(R.layout.progress_dialog);
        // A transparent window background means only the custom layout is drawn.
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Handler() binds to the calling thread's Looper, here the main thread, so run() executes
        // on the UI thread 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A screen left in the meantime opens nothing; its window takes the dialog.
                if (isFinishing() || isDestroyed()) return;
                // The interstitial is requested before the branch runs, so it comes up for promo
                // and menu taps alike, ahead of the next screen.
                adManager.showInterstitialAd(MainActivity.this);
                switch (view.getId()) {
                    case R.id.ad_1:
                    case R.id.ad_2:
                    case R.id.ad_3:
                    case R.id.ad_4:
                        // The press animation plays only after the wait, when this branch is
                        // reached, not at the moment of the tap.
                        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                        // Closed before the hand-off, so the dialog does not stay over the
                        // activity while the promo opens.
                        pd.dismiss();
                        promoLoader.openIndividualAd(MainActivity.this);
                    break;

                    case R.id.menu_1:
                    case R.id.menu_2:
                    case R.id.menu_3:
                    case R.id.menu_4:
                    case R.id.menu_5:
                    case R.id.menu_6:
                    case R.id.menu_7:
                    case R.id.menu_8:

                        // Filled by the inner switch; the outer cases ensure that one of its eight
                        // cases matches, so menuIntent is non-null when putExtra runs below.
                        Intent menuIntent = null;
                        String menuText="";
                        switch (view.getId()) {
                            // Tile n maps to position n-1 and to the nth string resource in order;
                            // for example menu_3 gives position 2 and R.string.c.
                            case R.id.menu_1:
                                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                                menuIntent = new Intent(MainActivity.this, DetailsActivity.class);
                                menuIntent.putExtra("position", 0);
                                menuText=getResources().getString(R.string.a);
                                break;

                            case R.id.menu_2:
                                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                                menuIntent = new Intent(MainActivity.this, DetailsActivity.class);
                                menuIntent.putExtra("position", 1);
                                menuText=getResources().getString(R.string.b);
                                break;

                            case R.id.menu_3:
                                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                                menuIntent = new Intent(MainActivity.this, DetailsActivity.class);
                                menuIntent.putExtra("position", 2);
                                menuText=getResources().getString(R.string.c);
                                break;

                            case R.id.menu_4:
                                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                                menuIntent = new Intent(MainActivity.this, DetailsActivity.class);
                                menuIntent.putExtra("position", 3);
                                menuText=getResources().getString(R.string.d);

                                break;

                            case R.id.menu_5:
                                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                                menuIntent = new Intent(MainActivity.this, DetailsActivity.class);
                                menuIntent.putExtra("position", 4);
                                menuText=getResources().getString(R.string.e);

                                break;


                            case R.id.menu_6:
                                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                                menuIntent = new Intent(MainActivity.this, DetailsActivity.class);
                                menuIntent.putExtra("position", 5);
                                menuText=getResources().getString(R.string.f);

                                break;

                            case R.id.menu_7:
                                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                                menuIntent = new Intent(MainActivity.this, DetailsActivity.class);
                                menuIntent.putExtra("position", 6);
                                menuText=getResources().getString(R.string.g);

                                break;
                            case R.id.menu_8:
                                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                                menuIntent = new Intent(MainActivity.this, DetailsActivity.class);
                                menuIntent.putExtra("position", 7);
                                menuText=getResources().getString(R.string.h);
                                break;

                        }
                        // The title travels as extra "str" beside "position", so DetailsActivity
                        // receives both on the same Intent.
                        menuIntent.putExtra("str", menuText);
                        // Dismissed before startActivity, so the dialog's window is closed while
                        // this activity is still current.
                        pd.dismiss();
                        startActivity(menuIntent);
                        break;


                    default:
                        Toast.makeText(hostContext, "Nothing happened", Toast.LENGTH_LONG).show();

                }
            }
        }, 2000);




    }

    /**
     * Runs on first display and on every return, including coming back from DetailsActivity or a
     * promo, so each return asks MyApplication for a promo dialog and an interstitial.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        adManager.showPromoDialog(this);
        adManager.showInterstitialAd(this);
    }
}
