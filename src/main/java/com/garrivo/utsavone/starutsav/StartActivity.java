/*
 * Shows the start screen: on creation it asks the shared MyApplication to place a banner and a
 * native ad, animates five promo images, and wires start, share and rate buttons. Start shows a
 * progress dialog, then two seconds later shows an interstitial, opens MoreActivity and dismisses
 * the dialog. Share sends a plain-text chooser with the store page address, and rate opens the
 * store listing. Each resume brings up the promo dialog from MyApplication.
 */
package com.garrivo.utsavone.starutsav;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garrivo.utsavone.starutsav.Ads.MyApplication;
import app.promo.slider.PromoLoader;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout startLayout,shareLayout,rateLayout;
    public PromoLoader promoLoader=new PromoLoader();
    public ImageView imageOne,imageTwo,imageThree,imageFour,imageFive;
    public MyApplication myApplication;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // The application object is this app's MyApplication, so the cast holds; both ad calls
        // below are no-ops if the config response has not yet arrived when this screen is created.
        myApplication = (MyApplication) getApplicationContext();
        // showBannerAd places the shared banner into R.id.banner, moving it out of whichever
        // screen held it before.
        myApplication.showBannerAd(this,findViewById(R.id.banner),findViewById(R.id.mf_banner_adview));
        myApplication.showNativeAd(this,findViewById(R.id.llAdHolder),findViewById(R.id.fl_adplaceholder));


        imageOne=findViewById(R.id.img_1);
        imageOne.setOnClickListener(this);
        imageOne.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.zoominout));

        imageTwo=findViewById(R.id.img_2);
        imageTwo.setOnClickListener(this);
        imageTwo.startAnimation(AnimationUtils.loadAnimation(StartActivity.this, R.anim.zoominout));

        // From the third image on, the zoom animation runs on the cardView views rather than on
        // the images themselves.
        imageThree=findViewById(R.id.img_3);
        imageThree.setOnClickListener(this);
        findViewById(R.id.cardView_4).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoominout));

        imageFour=findViewById(R.id.img_4);
        imageFour.setOnClickListener(this);
        findViewById(R.id.cardView_5).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoominout));

        imageFive=findViewById(R.id.img_5);
        imageFive.setOnClickListener(this);
        findViewById(R.id.cardView_6).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoominout));

        startLayout=findViewById(R.id.rvStart);
        shareLayout=findViewById(R.id.rvShareApp);
        rateLayout=findViewById(R.id.rvRateApp);


        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                // The progress dialog covers the wait between the tap and the interstitial plus
                // the next screen.
                final ProgressDialog progressDialog = new ProgressDialog(StartActivity.this);
                progressDialog.show();
                progressDialog.setContentView(R.layout.progress_dialog);
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // The delay is 2 * 1000 ms, two seconds, measured from the tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A screen left in the meantime opens nothing; its window takes the dialog.
                        if (isFinishing() || isDestroyed()) return;
                        // The interstitial is requested with this activity as context, so a promo
                        // dialog from a failed load opens on this activity's window, not
                        // MoreActivity's.
                        myApplication.showInterstitialAd(StartActivity.this);
                        startActivity(new Intent(StartActivity.this, MoreActivity.class));
                        // The dialog is dismissed only after MoreActivity is started, so it stays
                        // up until the switch begins.
                        progressDialog.dismiss();

                    }
                }, 2* 1000);
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                // create an intent
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);

                    // set the type of the content which you are sharing 
                    shareIntent.setType("text/plain");

                    // the API that receives your content read it
                    String shareSubject = "Share Star Plus App";
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);

                    // what is the content which you want to share 
                    String shareBody = ("https://play.google.com/store/apps/details?id=" + getPackageName() + "\n");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                    // finally start the Activity 
                    startActivity(Intent.createChooser(shareIntent, shareBody));
                } catch (Exception e) {
                    // Any failure building or starting the chooser is shown in a long toast rather
                    // than ending the screen.
                    Toast.makeText(StartActivity.this, "Error Occurred " + e, Toast.LENGTH_LONG).show();
                }
            }
        });

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                final String appPackageName = getPackageName();
                try {
                    // The store app's market scheme is tried first; if no app handles it,
                    // startActivity throws ActivityNotFoundException and the web store page opens
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // onCreate sets this listener only on the five images, so every call here opens a promo ad
        // through promoLoader.
        switch(view.getId()){
            case R.id.img_1:
            case R.id.img_2:
            case R.id.img_3:
            case R.id.img_4:
            case R.id.img_5:
                promoLoader.openIndividualAd(StartActivity.this);
                break;
            default:
                Toast.makeText(this,"Nothing Happened...",Toast.LENGTH_SHORT).show();
                break;
        }
    }
    @Override
    public void onPostResume() {
        super.onPostResume();
        // onPostResume runs on every resume, so the promo dialog opens again each time the user
        // comes back here, for example from MoreActivity or the share chooser.
        myApplication.showPromoDialog(StartActivity.this);
    }
}
