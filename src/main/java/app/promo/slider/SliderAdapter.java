package app.promo.slider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.g.a.f;

import com.garrivo.utsavone.starutsav.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the auto image slider; its slide count is the size of items.
 */
public class SliderAdapter extends f<SliderAdapter.SliderViewHolder> {

    /**
     * Public and filled directly by PromoLoader, which must call the change notification after
     * each add.
     */
    public List<SliderItem> items = new ArrayList<>();

    public Context context;

    public SliderAdapter(Context context) {
        this.context = context;
    }

    // number of slides
    @Override
    public int c() {
        return items.size();
    }

    public class SliderViewHolder extends f.b_2 {
        public View rootView;

        public ImageView imageView;

        public TextView textView;

        public SliderViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_auto_image_slider);
            // Looked up but never kept, so this view is not reachable through the holder.
            ImageView imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            textView = itemView.findViewById(R.id.tv_auto_image_slider);
            this.rootView = itemView;

        }
    }
}
