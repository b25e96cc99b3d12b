/*
 * Full-screen detail page that shows a title from the "str" extra and one of eight guide strings
 * picked by the "position" extra, alongside banner and native ads. Five pulsing images all open
 * the remote ad link through PromoLoader, and the back arrow finishes the page. Each resume asks
 * the application to show its promo dialog.
 */
package com.garrivo.utsavone.starutsav;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.promo.slider.PromoLoader;
import androidx.appcompat.app.AppCompatActivity;

import com.garrivo.utsavone.starutsav.Ads.MyApplication;

public class DetailsActivity extends AppCompatActivity implements View.OnClickListener {

    public MyApplication application;

    public ImageView backButton;
    public TextView guideText;

    /**
     * Indexed by the position extra, so valid positions are 0 to 7. For example, position 3 shows
     * R.string.dd, while 8 or more throws ArrayIndexOutOfBoundsException.
     */
    public int[] guideTextIds = {R.string.aa, R.string.bb, R.string.cc, R.string.dd, R.string.ee, R.string.ff, R.string.gg, R.string.hh};

    public ImageView firstImage, secondImage, thirdImage, fourthImage, fifthImage;

    /**
     * One loader per activity; its individualUrl field is overwritten on every image tap.
     */
    public PromoLoader promoLoader = new PromoLoader();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        //Make Full Screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        application = (MyApplication) getApplicationContext();

        application.showBannerAd(DetailsActivity.this, findViewById(R.id.banner), findViewById(R.id.mf_banner_adview));

        application.showNativeAd(DetailsActivity.this, findViewById(R.id.llAdHolder), findViewById(R.id.fl_adplaceholder));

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


        guideText = findViewById(R.id.tvGuide);

        // A missing position extra falls back to 0, the first guide string. A missing str extra
        // gives null, which the TextView shows as empty text.
        int pos = getIntent().getIntExtra("position", 0);
        String s = getIntent().getStringExtra("str");
        TextView textTitle = findViewById(R.id.tvTitle);
        textTitle.setText(s);

        guideText.setText(guideTextIds[pos]);

        backButton = findViewById(R.id.imgBack);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Only the five images are registered with this listener here, so each of their taps fetches
     * and opens the ad link; the toast covers any other view wired to it. Switching on R.id values
     * relies on them being compile-time constants.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_1:
            case R.id.img_2:
            case R.id.img_3:
            case R.id.img_4:
            case R.id.img_5:

                promoLoader.openIndividualAd(DetailsActivity.this);

                break;

            default:
                Toast.makeText(DetailsActivity.this, "Nothing Happened...", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Runs on every return to this screen, including coming back from a Chrome page opened by an
     * image tap, so the promo dialog can appear each time.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        application.showPromoDialog(DetailsActivity.this);
    }
}
