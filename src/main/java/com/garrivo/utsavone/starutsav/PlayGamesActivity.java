/*
 * Games screen with a promo slider, a banner ad and ten tappable views that all route to onClick.
 * Eight images and the play tile only run a press animation. The guide tile shows a progress
 * dialog, and 2000 ms later it requests an interstitial, opens GetStartActivity and then dismisses
 * the dialog.
 */
package com.garrivo.utsavone.starutsav;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.promo.slider.PromoLoader;

import com.garrivo.utsavone.starutsav.Ads.MyApplication;

public class PlayGamesActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView image1, image2, image3, image4, image5, image6,image8,image9;
    public LinearLayout play1Layout,guide1Layout;
    /**
     * Builds the image slider in onCreate and has no other use on this screen.
     */
    public PromoLoader sliderHelper=new PromoLoader();
    public MyApplication myApplication;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_games);



        // The slider is set up before the ad object is fetched; the call takes only this activity
        // and the SliderView.
        sliderHelper.setupSlider(PlayGamesActivity.this, findViewById(R.id.imageSlider));

        myApplication=((MyApplication) getApplicationContext());
        // Only a banner is placed on this screen; no native ad call is made.
        myApplication.showBannerAd(this, findViewById(R.id.banner), findViewById(R.id.mf_banner_adview));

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

        image6 = findViewById(R.id.img_6);
        image6.setOnClickListener(this);
        image6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoominout));


        image8 = findViewById(R.id.img_8);
        image8.setOnClickListener(this);
        image8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoominout));

        image9 = findViewById(R.id.img_9);
        image9.setOnClickListener(this);
        image9.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoominout));
        // play_1 and guide_1 share onClick with the images, and the view id decides which branch
        // runs.
        play1Layout=findViewById(R.id.play_1);
        play1Layout.setOnClickListener(this);

        guide1Layout=findViewById(R.id.guide_1);
        guide1Layout.setOnClickListener(this);



    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()){
            case R.id.img_1:
            case R.id.img_2:
            case R.id.img_3:
            case R.id.img_4:
            case R.id.img_5:
            case R.id.img_6:
            case R.id.img_8:
            case R.id.img_9:
            // play_1 falls in with the images: press animation only, with no dialog and no
            // navigation.
            case R.id.play_1:
                view.startAnimation(AnimationUtils.loadAnimation(this,R.anim.button_press));

                break;

            case R.id.guide_1:
                view.startAnimation(AnimationUtils.loadAnimation(this,R.anim.button_press));

                // Each tap builds its own dialog, so two quick taps on guide_1 post two delayed
                // tasks.
                final ProgressDialog pd= new ProgressDialog(PlayGamesActivity.this);
                pd.show();
                // Called after show() so the custom layout replaces the one ProgressDialog builds
                // on first show.
                pd.setContentView(R.layout.progress_dialog);
                pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A screen left in the meantime opens nothing; its window takes the dialog.
                        if (isFinishing() || isDestroyed()) return;
                        myApplication.showInterstitialAd(PlayGamesActivity.this);
                        // startActivity only queues the launch, so the dismiss right after it
                        // still happens on this window.
                        startActivity(new Intent(PlayGamesActivity.this,GetStartActivity.class));
                        pd.dismiss();

                    }
                }, 2000);


                break;

            default:
                Toast.makeText(PlayGamesActivity.this, "Nothing Happened...", Toast.LENGTH_SHORT).show();
                break;
        }

    }
}
