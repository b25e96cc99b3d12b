/*
 * Entry screen that initializes the Audience Network SDK, fills an image slider and an app list,
 * and shows a banner. Tapping the bottom bar shows a progress dialog; 2000 ms later an
 * interstitial is requested, LoginActivity opens and this activity finishes, so Back does not
 * return here. Each resume asks MyApplication for a promo dialog.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.applist.AppListLoader;
import app.promo.slider.PromoLoader;

import com.facebook.ads.AudienceNetworkAds;
import com.smarteist.autoimageslider.SliderView;
import com.garrivo.utsavone.starutsav.Ads.MyApplication;

public class SkipActivity extends AppCompatActivity {
    public RelativeLayout bottomLayout;
    public MyApplication myApplication;
    public Context hostContext;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        // Window flags take effect whenever they are set, so applying fullscreen after inflation
        // still works.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        hostContext = SkipActivity.this;

        bottomLayout=findViewById(R.id.rel_bottom);
        // SDK initialization runs with the activity context, before the ad calls further down in
        // this method.
        AudienceNetworkAds.initialize(hostContext);

        PromoLoader sliderHelper = new PromoLoader();
        SliderView imageSlider= findViewById(R.id.imageSlider);
        sliderHelper.setupSlider(SkipActivity.this, imageSlider);

        RecyclerView appListRV= findViewById(R.id.moreappdata1);
        ProgressBar progressBar= findViewById(R.id.pro);
        // AppListLoader is handed the ProgressBar together with the RecyclerView it fills.
        AppListLoader.loadAppList(hostContext, appListRV, progressBar);

        myApplication=((MyApplication) getApplicationContext());
        myApplication.showBannerAd(this, findViewById(R.id.banner), findViewById(R.id.mf_banner_adview));

        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Animates the field, which is the same view that received the click.
                bottomLayout.startAnimation(AnimationUtils.loadAnimation(SkipActivity.this.getApplicationContext(),R.anim.button_press));
                final ProgressDialog pd= new ProgressDialog(SkipActivity.this);
                pd.show();
                pd.setContentView(R.layout.progress_dialog);
                pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A screen left in the meantime opens nothing; its window takes the dialog.
                        if (isFinishing() || isDestroyed()) return;
                        myApplication.showInterstitialAd(SkipActivity.this);
                        startActivity(new Intent(SkipActivity.this,LoginActivity.class));
                        pd.dismiss();
                        // finish() takes this screen off the back stack once LoginActivity has
                        // been requested.
                        finish();
                    }
                }, 2000);

            }
        });

    }

    /**
     * Runs after onCreate on first display as well as on any later resume, so a promo dialog is
     * requested on entry.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        myApplication.showPromoDialog(this);
    }
}
