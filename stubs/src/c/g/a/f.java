// Replaces the image slider library's adapter base (R8 name c.g.a.f): it counts, creates and binds
// the slides a SliderView shows.
package c.g.a;

import android.view.View;
import android.view.ViewGroup;

import com.smarteist.autoimageslider.SliderView;

public abstract class f<VH extends f.b_2> {

    // Set by SliderView.setSliderAdapter, so that h() can reach the view.
    public SliderView sliderView;

    // The slide count.
    public abstract int c();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);

    // The change notice: the slider shows the slides the adapter has now.
    public void h() {
        if (sliderView != null) {
            sliderView.showSlide();
        }
    }

    // A slide's holder.
    public static class b_2 {
        public final View itemView;

        public b_2(View itemView) {
            this.itemView = itemView;
        }
    }
}
