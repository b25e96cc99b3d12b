// Stand-in for the MoPub SDK: a banner that fills with a plain test ad naming its ad unit id.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MoPubView extends FrameLayout {

    public enum MoPubAdSize {
        HEIGHT_50(50);

        public final int heightDp;

        MoPubAdSize(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public String adUnitId;
    public MoPubAdSize adSize = MoPubAdSize.HEIGHT_50;

    public MoPubView(Context context) {
        super(context);
    }

    // Used when the view comes from a layout.
    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(MoPubAdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd() {
        // Answered later on the main Looper, never inside this call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    Log.d("MoPubView", "loadAd failed: " + MoPubErrorCode.MISSING_AD_UNIT_ID);
                    return;
                }
                Log.d("MoPubView", "loadAd filled: " + adUnitId);
                // The test ad names its ad unit id, so the banner on screen traces back to the config.
                TextView testAd = new TextView(getContext());
                testAd.setText("Test ad " + adUnitId);
                testAd.setTextColor(Color.WHITE);
                testAd.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
                testAd.setGravity(Gravity.CENTER);
                int heightPx = Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
                removeAllViews();
                addView(testAd, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
            }
        });
    }
}
