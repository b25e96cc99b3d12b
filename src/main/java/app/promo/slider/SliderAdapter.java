/*
 * Feeds SliderItem entries to the image slider. c() reports the list size, each view is inflated
 * from image_slider_layout_item, and binding fills the caption, the banner image and a tap handler
 * from the item at that position. PromoLoader appends to items directly.
 */
package app.promo.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import c.g.a.f;

import com.bumptech.glide.Glide;

import com.garrivo.utsavone.starutsav.R;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends f<SliderAdapter.SliderViewHolder> {

    /**
     * Public and mutable so PromoLoader can append slides; the positions passed to
     * onBindViewHolder index straight into it.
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

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, so the slider, not this call, attaches the view to
        // parent.
        return new SliderViewHolder(LayoutInflater.from(context).inflate(R.layout.image_slider_layout_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        final SliderItem item = items.get(position);
        holder.textView.setText(item.title);
        // Loads the banner asynchronously from its URL, as the app list loads its icons.
        Glide.with(context).load(item.bannerUrl).into(holder.imageView);
        // A tap on the slide opens its web link.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.webUrl)));
            }
        });
    }

    public class SliderViewHolder extends f.b_2 {
        public View rootView;

        public ImageView imageView;

        public TextView textView;

        public SliderViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_auto_image_slider);
            ImageView imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            textView = itemView.findViewById(R.id.tv_auto_image_slider);
            // The whole item view is kept so the click listener covers the entire slide, not just
            // the image.
            this.rootView = itemView;

        }
    }
}
