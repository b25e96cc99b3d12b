/*
 * Start screen that fetches the applist1 app list through Volley into a RecyclerView, shows banner
 * and native ads, and animates five images that open the ad link. The get-started button shows a
 * transparent progress dialog; 2 seconds later it requests an interstitial through the application
 * and opens MainActivity. Here the list request is built directly with AppListResponseListener and
 * AppListErrorListener, rather than through AppListLoader.loadAppList as the exit screens do.
 */
package com.garrivo.utsavone.starutsav;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.applist.AppListErrorListener;
import app.ads.applist.AppListResponseListener;
import app.promo.slider.PromoLoader;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.garrivo.utsavone.starutsav.Ads.MyApplication;

public class GetStartActivity extends AppCompatActivity implements View.OnClickListener {

    public MyApplication application;

    public ImageView firstImage , secondImage , thirdImage , fourthImage , fifthImage;

    public PromoLoader promoLoader = new PromoLoader();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_start);

        RecyclerView recyclerView = findViewById(R.id.moreappdata_getstart);
        ProgressBar progressBar = findViewById(R.id.pro_getstart);

        // Base path of the app-list endpoint; the request path for this screen is this base
        // followed by applist1.
        String Url = "https://ads-host.example/JSON/Apps/";

        // Queued on a new request queue before the ads are set up. Only the listener classes,
        // which receive this activity, the progress bar and the recycler view, see the response or
        // error.
        StringRequest appListRequest = new StringRequest(Url + "applist1", new AppListResponseListener(GetStartActivity.this, progressBar, recyclerView), new AppListErrorListener());
        Volley.newRequestQueue(GetStartActivity.this).add(appListRequest);

        application = (MyApplication) getApplicationContext();

        application.showBannerAd(GetStartActivity.this, findViewById(R.id.banner), findViewById(R.id.mf_banner_adview));

        application.showNativeAd(GetStartActivity.this, findViewById(R.id.llAdHolder), findViewById(R.id.fl_adplaceholder));

        firstImage = findViewById(R.id.img_1);
        firstImage.setOnClickListener(this);
        // Load ZoomIn and ZoomOut animation
        final Animation animZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoominout);
        // Start animation on image view
        firstImage.startAnimation(animZoomIn);

        secondImage = findViewById(R.id.img_2);
        secondImage.setOnClickListener(this);
        final Animation animZoomIn2 = AnimationUtils.loadAnimation(this, R.anim.zoominout);
        // Start animation on image view
        secondImage.startAnimation(animZoomIn2);

        thirdImage = findViewById(R.id.img_3);
        thirdImage.setOnClickListener(this);
        final Animation animZoomIn3 = AnimationUtils.loadAnimation(this, R.anim.zoominout);
        // Start animation on image view
        thirdImage.startAnimation(animZoomIn3);

        fourthImage = findViewById(R.id.img_4);
        fourthImage.setOnClickListener(this);
        final Animation animZoomIn4 = AnimationUtils.loadAnimation(this, R.anim.zoominout);
        // Start animation on image view
        fourthImage.startAnimation(animZoomIn4);

        fifthImage = findViewById(R.id.img_5);
        fifthImage.setOnClickListener(this);
        final Animation animZoomIn5 = AnimationUtils.loadAnimation(this, R.anim.zoominout);
        // Start animation on image view
        fifthImage.startAnimation(animZoomIn5);


        findViewById(R.id.img_get_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(GetStartActivity.this, R.anim.button_press));

                // show() precedes setContentView so progress_dialog is not replaced by the layout
                // the dialog installs when it is first shown.
                ProgressDialog progressDialog = new ProgressDialog(GetStartActivity.this);
                progressDialog.show();
                progressDialog.setContentView(R.layout.progress_dialog);
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Runs on the main thread after 2000 ms; backing out of the dialog does not cancel
                // it.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // A screen left in the meantime opens nothing; its window takes the dialog.
                        if (isFinishing() || isDestroyed()) return;

                        // The interstitial call is made with this activity before the dialog is
                        // dismissed and MainActivity starts. This activity is not finished, so
                        // back from MainActivity can return here.
                        application.showInterstitialAd(GetStartActivity.this);

                        Intent i = new Intent(GetStartActivity.this, MainActivity.class);
                        progressDialog.dismiss();
                        startActivity(i);
                    }
                }, 2000);
            }
        });
    }

    /**
     * All five image ids fall through to one branch. The tap plays button_press, which replaces
     * that image's zoom animation from onCreate, and then fetches and opens the ad link.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_1:

            case R.id.img_2:

            case R.id.img_3:

            case R.id.img_4:

            case R.id.img_5:
                v.startAnimation(AnimationUtils.loadAnimation(GetStartActivity.this, R.anim.button_press));
                promoLoader.openIndividualAd(GetStartActivity.this);

                break;

            default:
                Toast.makeText(GetStartActivity.this, "Nothing Happened...", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
