// Replaces the image slider library's SliderView: shows one slide of its adapter at a time and
// moves to the next every few seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import c.g.a.f;

/**
 * Slides change only on the timer, while the library also lets the user swipe between them.
 */
public class SliderView extends FrameLayout {

    public f adapter;
    // The slide shown, and its holder, made once by the adapter and bound again for each slide.
    public int position;
    public f.b_2 holder;

    public int scrollTimeInSec;
    public boolean autoCycle;
    public int autoCycleDirection;

    // Kept only; this slider draws no indicator and no transformation.
    public c.g.a.a.d.d.e indicatorAnimation;
    public c.g.a.d_2 transformation;
    public int indicatorSelectedColor;
    public int indicatorUnselectedColor;
    public c.g.a.a.e.b.b_2.a_2 indicatorClickListener;

    public Handler handler = new Handler(Looper.getMainLooper());

    public Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (!autoCycle) return;
            int count = adapter == null ? 0 : adapter.c();
            if (count > 0) {
                // LTR moves forward; anything else moves backward; both wrap around.
                position = autoCycleDirection == LAYOUT_DIRECTION_LTR
                        ? (position + 1) % count
                        : (position - 1 + count) % count;
                showSlide();
            }
            // Keeps ticking with no slides too, since they arrive later from the network.
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    // Used when the view comes from a layout.
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(f adapter) {
        this.adapter = adapter;
        adapter.sliderView = this;
        position = 0;
        holder = null;
        showSlide();
    }

    // Shows the slide at position as the adapter has it now; with no slides, shows nothing.
    @SuppressWarnings("unchecked")
    public void showSlide() {
        int count = adapter == null ? 0 : adapter.c();
        if (count == 0) {
            removeAllViews();
            holder = null;
            return;
        }
        if (position >= count) position = 0;
        if (holder == null) {
            // Drops a slide left from an earlier adapter.
            removeAllViews();
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView);
        }
        adapter.onBindViewHolder(holder, position);
        Log.d("SliderView", "showSlide " + position + " of " + count);
    }

    // Starts cycling.
    public void f() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    // A slider whose screen is gone stops, so no slide is bound for a destroyed activity.
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(cycle);
    }

    public void setScrollTimeInSec(int scrollTimeInSec) {
        this.scrollTimeInSec = scrollTimeInSec;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void setAutoCycleDirection(int autoCycleDirection) {
        this.autoCycleDirection = autoCycleDirection;
    }

    public void setIndicatorAnimation(c.g.a.a.d.d.e indicatorAnimation) {
        this.indicatorAnimation = indicatorAnimation;
    }

    public void setSliderTransformAnimation(c.g.a.d_2 transformation) {
        this.transformation = transformation;
    }

    public void setIndicatorSelectedColor(int color) {
        this.indicatorSelectedColor = color;
    }

    public void setIndicatorUnselectedColor(int color) {
        this.indicatorUnselectedColor = color;
    }

    public void setOnIndicatorClickListener(c.g.a.a.e.b.b_2.a_2 listener) {
        this.indicatorClickListener = listener;
    }
}
