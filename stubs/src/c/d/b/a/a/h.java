// Stand-in for Google Mobile Ads: AdView, the banner view.
package c.d.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class h extends FrameLayout {

    public String adUnitId;
    public c_2 adListener;

    public h(Context context) {
        super(context);
    }

    public h(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Only the banner size exists here, so there is nothing to keep.
    public void setAdSize(f size) {
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(c_2 listener) {
        adListener = listener;
    }

    /**
     * A missing ad unit id fails the load here; the real AdView throws IllegalStateException from
     * loadAd instead.
     */
    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Id and listener are read now: the code sets the listener after starting the load.
                if (adUnitId == null || adUnitId.isEmpty()) {
                    Log.d("Ads", "banner failed: no ad unit id");
                    if (adListener != null) adListener.v(new m(1, "Ad unit id is empty"));
                    return;
                }
                TextView text = new TextView(getContext());
                text.setText("Test ad " + adUnitId);
                text.setTextColor(Color.WHITE);
                text.setBackgroundColor(Color.DKGRAY);
                text.setGravity(Gravity.CENTER);
                text.setPadding(16, 16, 16, 16);
                removeAllViews();
                addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                Log.d("Ads", "banner loaded: " + adUnitId);
                if (adListener != null) adListener.E();
            }
        });
    }
}
