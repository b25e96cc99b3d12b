/*
 * Final exit screen with a banner ad, the promo slider and a remote app list from AppListLoader.
 * Exit calls finishAffinity, which closes this activity and the ones below it in the task that
 * share its affinity. Cancel opens SkipActivity on top without finishing this one. Each resume
 * asks the application for its promo dialog.
 */
package com.garrivo.utsavone.starutsav;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.applist.AppListLoader;
import app.promo.slider.PromoLoader;
import androidx.appcompat.app.AppCompatActivity;

import com.garrivo.utsavone.starutsav.Ads.MyApplication;

public class Exit2Activity extends AppCompatActivity {

    public MyApplication application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit2);

        application = (MyApplication) getApplicationContext();

        application.showBannerAd(Exit2Activity.this, findViewById(R.id.banner), findViewById(R.id.mf_banner_adview));

        // A fresh PromoLoader is used, but the adapter lives in the static sliderAdapter field, so
        // this screen replaces any adapter set up earlier.
        new PromoLoader().setupSlider(Exit2Activity.this, findViewById(R.id.imageSlider));

        RecyclerView recyclerView = findViewById(R.id.moreappdata_exit2);
        ProgressBar progressBar = findViewById(R.id.pro_exit2);

        AppListLoader.loadAppList(Exit2Activity.this, recyclerView, progressBar);

        findViewById(R.id.txtexit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                finishAffinity();
            }
        });

        findViewById(R.id.txtcancel_exit2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                // This activity is not finished, so back from SkipActivity returns here.
                Intent intent = new Intent(Exit2Activity.this, SkipActivity.class);
                startActivity(intent);
            }
        });


    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        application.showPromoDialog(Exit2Activity.this);
    }
}
