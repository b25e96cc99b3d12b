/*
 * Exit confirmation screen with banner and native ads, a remote app list, and two images that open
 * the ad link. Confirming shows a transparent progress dialog and opens Exit2Activity 2 seconds
 * later. Cancelling calls onBackPressed, which this class does not override, so the default back
 * handling finishes the screen.
 */
package com.garrivo.utsavone.starutsav;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.applist.AppListLoader;
import app.promo.slider.PromoLoader;
import androidx.appcompat.app.AppCompatActivity;

import com.garrivo.utsavone.starutsav.Ads.MyApplication;

public class ExitActivity extends AppCompatActivity {

    public MyApplication application;

    public PromoLoader promoLoader = new PromoLoader();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        //Make Full Screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        application = (MyApplication) getApplicationContext();

        application.showBannerAd(ExitActivity.this, findViewById(R.id.banner), findViewById(R.id.mf_banner_adview));
        application.showNativeAd(ExitActivity.this, findViewById(R.id.llAdHolder), findViewById(R.id.fl_adplaceholder));

        RecyclerView recyclerView = findViewById(R.id.moreappdata_exit);
        ProgressBar progressBar = findViewById(R.id.pro_exit);

        AppListLoader.loadAppList(ExitActivity.this, recyclerView, progressBar);

        findViewById(R.id.txtok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));

                ProgressDialog progressDialog = new ProgressDialog(ExitActivity.this);

                // show() must come before setContentView because the dialog installs its own
                // layout when first shown, which would otherwise replace progress_dialog. The
                // transparent window background then leaves only that custom layout visible.
                progressDialog.show();
                progressDialog.setContentView(R.layout.progress_dialog);
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // The no-argument Handler binds to the current thread's looper, here the main
                // thread, so the runnable runs on the UI thread. Cancelling the dialog with back
                // does not remove the posted runnable, so Exit2Activity still opens after the
                // delay.
                Handler handler = new Handler();
                // After 2000 ms Exit2Activity starts, unless this activity is gone by then.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // A screen left in the meantime opens nothing; its window takes the dialog.
                        if (isFinishing() || isDestroyed()) return;
                        Intent i = new Intent(ExitActivity.this, Exit2Activity.class);
                        // Exit2Activity starts before the dialog is dismissed. This activity stays
                        // on the stack until Exit2Activity's exit button calls finishAffinity.
                        startActivity(i);
                        progressDialog.dismiss();
                    }
                }, 2000);
            }
        });


        findViewById(R.id.txtcancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                onBackPressed();

            }
        });

        // Both images behave the same: each tap fetches the individual link afresh before opening
        // it.
        findViewById(R.id.img_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promoLoader.openIndividualAd(ExitActivity.this);

            }
        });
        findViewById(R.id.img_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promoLoader.openIndividualAd(ExitActivity.this);

            }
        });

    }
}
