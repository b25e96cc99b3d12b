/*
 * Screen with five pulsing images that each open a promo through PromoLoader, plus a title tile
 * that leads on to PlayGamesActivity. Tapping the title requests an interstitial at once, then
 * shows a progress dialog and opens PlayGamesActivity after 2000 ms. Banner and native ads are
 * placed in onCreate, and each resume asks MyApplication for a promo dialog.
 */
package com.garrivo.utsavone.starutsav;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.promo.slider.PromoLoader;

import com.garrivo.utsavone.starutsav.Ads.MyApplication;

public class Start2Activity extends AppCompatActivity implements View.OnClickListener {
    public RelativeLayout titleLayout;
    public ImageView image1, image2, image3, image4, image5;

    public MyApplication myApplication;
    /**
     * One loader per activity instance, reused for every image tap.
     */
    public PromoLoader promoLoader = new PromoLoader();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start2);

        titleLayout = findViewById(R.id.rvStart2);
        // Cast to the app's Application class; it throws ClassCastException if the manifest names
        // another class.
        myApplication=((MyApplication) getApplicationContext());
        myApplication.showBannerAd(this, findViewById(R.id.banner), findViewById(R.id.mf_banner_adview));
        myApplication.showNativeAd(this, findViewById(R.id.llAdHolder), findViewById(R.id.fl_adplaceholder));

        image1 = findViewById(R.id.img_1);
        image1.setOnClickListener(this);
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

        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other screens, the interstitial is requested at tap time, before the
                // wait, not inside the delayed task.
                myApplication.showInterstitialAd(Start2Activity.this);
                view.startAnimation(AnimationUtils.loadAnimation(Start2Activity.this.getApplicationContext(), R.anim.button_press));

                final ProgressDialog pd = new ProgressDialog(Start2Activity.this);
                pd.show();
                // Called after show() so the custom layout wins over ProgressDialog's own.
                pd.setContentView(R.layout.progress_dialog);
                pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A screen left in the meantime opens nothing; its window takes the dialog.
                        if (isFinishing() || isDestroyed()) return;
                        // The dialog is dismissed first, then PlayGamesActivity starts; this
                        // activity stays on the back stack.
                        pd.dismiss();
                        startActivity(new Intent(Start2Activity.this, PlayGamesActivity.class));

                    }
                }, 2000);

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_1:
            case R.id.img_2:
            case R.id.img_3:
            case R.id.img_4:
            case R.id.img_5:
                // The tapped id is not passed, so all five images make the identical call.
                promoLoader.openIndividualAd(this);
                break;
            default:
                Toast.makeText(Start2Activity.this, "Nothing Happened...", Toast.LENGTH_SHORT).show();
                break;

        }

    }

    /**
     * Runs on first display and on every return, for example back from PlayGamesActivity.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        myApplication.showPromoDialog(this);
    }
}
