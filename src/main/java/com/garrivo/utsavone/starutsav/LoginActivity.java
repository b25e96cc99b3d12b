/*
 * Login screen with banner and native ads. The second login card leads on to StartActivity after a
 * 2-second progress dialog and an interstitial, while the first card and five images open the
 * remote ad link. Back is replaced by a custom exit dialog with its own ads, whose exit button
 * opens ExitActivity. Each resume asks the application for its promo dialog.
 */
package com.garrivo.utsavone.starutsav;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.promo.slider.PromoLoader;
import androidx.appcompat.app.AppCompatActivity;

import com.garrivo.utsavone.starutsav.Ads.MyApplication;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Card 1 opens the ad link; card 2 is the route onward to StartActivity.
     */
    public CardView loginCard1, loginCard2;

    public MyApplication application;

    public ImageView firstImage, secondImage, thirdImage, fourthImage, fifthImage;

    public PromoLoader promoLoader = new PromoLoader();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        application = (MyApplication) getApplicationContext();

        application.showBannerAd(LoginActivity.this, findViewById(R.id.banner), findViewById(R.id.mf_banner_adview));

        application.showNativeAd(LoginActivity.this, findViewById(R.id.llAdHolder), findViewById(R.id.fl_adplaceholder));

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
        // For the third to fifth images the zoom animation runs on cardView_4 to cardView_6, while
        // the click listeners stay on the images themselves.
        final View cardView4 = findViewById(R.id.cardView_4);
        // Start animation on card view
        cardView4.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoominout));

        fourthImage = findViewById(R.id.img_4);
        fourthImage.setOnClickListener(this);
        final View cardView5 = findViewById(R.id.cardView_5);
        // Start animation on card view
        cardView5.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoominout));

        fifthImage = findViewById(R.id.img_5);
        fifthImage.setOnClickListener(this);
        final View cardView6 = findViewById(R.id.cardView_6);
        // Start animation on card view
        cardView6.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoominout));

        loginCard1 = findViewById(R.id.login_cardView_1);

        loginCard2 = findViewById(R.id.login_cardView_2);
        loginCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                // show() comes before setContentView so progress_dialog is not replaced by the
                // layout installed on first show. The transparent background leaves only that
                // layout visible.
                ProgressDialog progressDialog = new ProgressDialog(LoginActivity.this);
                progressDialog.show();
                progressDialog.setContentView(R.layout.progress_dialog);
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                Handler handler = new Handler();
                // Fires 2000 ms later on the main thread, even if the dialog was cancelled with
                // back meanwhile.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // A screen left in the meantime opens nothing; its window takes the dialog.
                        if (isFinishing() || isDestroyed()) return;
                        // The interstitial is requested before StartActivity launches, and the
                        // dialog is dismissed only after the launch.
                        application.showInterstitialAd(LoginActivity.this);
                        Intent i = new Intent(LoginActivity.this, StartActivity.class);
                        startActivity(i);
                        progressDialog.dismiss();
                    }
                }, 2000);

            }
        });

        loginCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Animates the card itself, which is the same view as v in this listener.
                loginCard1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                promoLoader.openIndividualAd(LoginActivity.this);

            }
        });
    }

    //******************exit dialog code******************
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so back never finishes this screen directly and
        // only opens this dialog. The dialog is not cancelable, so back and outside taps leave it
        // open and one of its two buttons must be used.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set before the dialog is shown so the animation style applies when the window appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.ext_dialog);
        dialog.setCancelable(false);

        // These lookups run after setContentView so the ad container ids resolve inside ext_dialog
        // rather than in the activity layout.
        application.showBannerAd(LoginActivity.this, dialog.findViewById(R.id.banner), dialog.findViewById(R.id.mf_banner_adview));
        application.showNativeAd(LoginActivity.this, dialog.findViewById(R.id.llAdHolder), dialog.findViewById(R.id.fl_adplaceholder));

        TextView txtexit = dialog.findViewById(R.id.txt_exit);
        txtexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is dismissed before ExitActivity starts. LoginActivity stays in the
                // stack beneath it until Exit2Activity's finishAffinity closes the task's
                // activities that share its affinity.
                dialog.dismiss();
                LoginActivity.this.startActivity(new Intent(LoginActivity.this, ExitActivity.class));
            }
        });

        // Despite the id txt_rate_us, this button only plays the press animation and closes the
        // dialog, leaving the user on this screen.
        TextView txtcancle = dialog.findViewById(R.id.txt_rate_us);
        txtcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_press));
                dialog.dismiss();

            }
        });

        dialog.show();

    }

    /**
     * All five image ids fall through to one branch that fetches and opens the ad link; unlike
     * GetStartActivity, no press animation is played.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_1:

            case R.id.img_2:

            case R.id.img_3:

            case R.id.img_4:

            case R.id.img_5:
                promoLoader.openIndividualAd(LoginActivity.this);

                break;

            default:
                Toast.makeText(LoginActivity.this, "Nothing Happened...", Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * Runs on each return to this screen, such as after a Chrome page or after coming back from
     * the exit screens, so the promo dialog may show repeatedly.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        application.showPromoDialog(LoginActivity.this);
    }
}
