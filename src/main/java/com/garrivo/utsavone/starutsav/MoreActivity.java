/*
 * Secondary screen with banner and native ads, five pulsing images and two actions. The start tile
 * waits 2000 ms behind a progress dialog, then requests an interstitial and opens
 * GetStartActivity. The app tile opens a developer page through ACTION_VIEW right away. Tapping
 * any of the five images reaches onClick but triggers nothing further.
 */
package com.garrivo.utsavone.starutsav;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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

public class MoreActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout startLayout, appLayout;
    public ImageView image1, image2, image3, image4, image5;
    /**
     * The application object, cast in onCreate; the delayed start task reads it after the wait.
     */
    public MyApplication myApplication;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        startLayout = findViewById(R.id.rvMoreStart);
        appLayout = findViewById(R.id.rvMoreApp);

        // The cast fails with ClassCastException unless MyApplication is the manifest's
        // Application class, and it runs before any image view is looked up.
        myApplication=((MyApplication)getApplicationContext());
        myApplication.showBannerAd(this, findViewById(R.id.banner), findViewById(R.id.mf_banner_adview));
        myApplication.showNativeAd(this, findViewById(R.id.llAdHolder), findViewById(R.id.fl_adplaceholder));

        image1 = findViewById(R.id.img_1);
        image1.setOnClickListener(this);
        // zoominout is loaded separately for each image, so each one runs its own Animation
        // instance.
        image1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoominout));

        image2 = findViewById(R.id.img_2);
        image2.setOnClickListener(this);
        image2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoominout));

        image3 = findViewById(R.id.img_3);
        image3.setOnClickListener(this);
        image3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoominout));


        image4 = findViewById(R.id.img_4);
        image4.setOnClickListener(this);
        image4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoominout));

        image5 = findViewById(R.id.img_5);
        image5.setOnClickListener(this);
        image5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoominout));

        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The press animation runs at the moment of the tap, ahead of the wait.
                view.startAnimation(AnimationUtils.loadAnimation(MoreActivity.this.getApplicationContext(), R.anim.button_press));

                final ProgressDialog pd = new ProgressDialog(MoreActivity.this);
                // show() comes before setContentView so the custom layout replaces
                // ProgressDialog's own layout instead of being replaced by it.
                pd.show();
                pd.setContentView(R.layout.progress_dialog);
                pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Posted to the main thread's Looper; run() executes there after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A screen left in the meantime opens nothing; its window takes the dialog.
                        if (isFinishing() || isDestroyed()) return;
                        myApplication.showInterstitialAd(MoreActivity.this);
                        // Dismissed before the next activity starts, so the dialog closes while
                        // this window is still current.
                        pd.dismiss();
                        startActivity(new Intent(MoreActivity.this, GetStartActivity.class));

                    }
                }, 2000);


            }
        });

        appLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // This path shows no dialog and no interstitial: the page opens straight after the
                // press animation starts.
                view.startAnimation(AnimationUtils.loadAnimation(MoreActivity.this.getApplicationContext(), R.anim.button_press));
                Intent intent= null;
                // Both branches build the same https Intent; the retry goes through the chooser,
                // which says so itself when no Activity handles it.
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                    MoreActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    intent =new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                    MoreActivity.this.startActivity(Intent.createChooser(intent, null));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // All five image ids end in break with no action, so a tap adds nothing beyond the
        // animation already running.
        switch (view.getId()) {
            case R.id.img_1:
            case R.id.img_2:
            case R.id.img_3:
            case R.id.img_4:
            case R.id.img_5:
                break;
            default:
                Toast.makeText(MoreActivity.this, "Nothing Happened...", Toast.LENGTH_SHORT).show();
                break;

        }

    }
}
