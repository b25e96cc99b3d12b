/*
 * Binds parallel lists of image URLs, titles and links into ad cards for a RecyclerView. It
 * repeats the whole list ten times by reporting ten rows per entry and wrapping each position back
 * into range. Each bound card gets click listeners that open the entry's link, an icon loaded with
 * Glide, two animations and one of six color and rating styles. The style comes from a counter
 * kept in the adapter and advanced on every bind, so styles follow bind order rather than item
 * position. The three lists are read with the same index, so they must line up entry for entry.
 */
package app.ads.applist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.garrivo.utsavone.starutsav.R;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Next style to apply, from 0 to 5. Each bind uses it and advances it, wrapping from 5 back to
     * 0. Rows are recycled and rebound as the list scrolls, so the same row can get a different
     * style each time it is bound.
     */
    public int currentStyle = 0;
    /**
     * Its size drives both getItemCount and the position wrap. Titles and links are read with the
     * same wrapped index, so they need at least as many entries.
     */
    public ArrayList<String> imageUrls;
    public ArrayList<String> links;
    public ArrayList<String> titles;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the card layout with the adapter's stored context. attachToRoot is false
        // because RecyclerView adds the view itself.
        return new AppViewHolder(LayoutInflater.from(context).inflate(R.layout.ads, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int pos = position;
        AppViewHolder appViewHolder = (AppViewHolder)holder;
        // The list is shown repeatedly, so wrap the position back into its range
        if(pos/imageUrls.size()>=1){
            // Same result as pos % size: with 4 entries, position 9 gives 9/4 = 2 and 9 - 8 = 1,
            // so row 9 shows entry 1.
            pos = pos - ((pos/imageUrls.size())*imageUrls.size());
        }
        // Each listener captures the wrapped index, so a click opens the link of the entry shown,
        // not one chosen by the raw row position.
        appViewHolder.clickArea.setOnClickListener(new LinkClickListener(this, pos));
        appViewHolder.installButton.setOnClickListener(new InstallClickListener(this, pos));
        appViewHolder.nameView.setText(titles.get(pos));
        String imageUrl = imageUrls.get(pos);
        // Glide loads the icon asynchronously into the recycled ImageView, so a reused holder
        // shows the new entry's image once it arrives.
        Glide.with(context).load(imageUrl).into(appViewHolder.iconView);
        appViewHolder.iconView.setOnClickListener(new IconClickListener(this, pos));
        // Both animations restart on every bind, including when a recycled holder is bound again.
        appViewHolder.backgroundView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoominout));
        appViewHolder.installButton.startAnimation(AnimationUtils.loadAnimation(context, R.anim.blink));
        // Each of the six cases sets the same three backgrounds to one color and a fixed rating.
        // Only case 5 resets the counter to 0, which closes the cycle.
        switch(currentStyle){
            case 0:
                appViewHolder.primaryCard.setCardBackgroundColor(Color.parseColor("#E91E63"));
                appViewHolder.secondaryCard.setCardBackgroundColor(Color.parseColor("#E91E63"));
                appViewHolder.backgroundView.setBackgroundColor(Color.parseColor("#E91E63"));
                appViewHolder.ratingBar.setRating(Float.parseFloat("4.5"));
                currentStyle++;
                break;
            case 1:
                appViewHolder.primaryCard.setCardBackgroundColor(Color.parseColor("#25ca2d"));
                appViewHolder.secondaryCard.setCardBackgroundColor(Color.parseColor("#25ca2d"));
                appViewHolder.backgroundView.setBackgroundColor(Color.parseColor("#25ca2d"));
                appViewHolder.ratingBar.setRating(Float.parseFloat("5"));
                currentStyle++;
                break;
            case 2:
                appViewHolder.primaryCard.setCardBackgroundColor(Color.parseColor("#00B8D4"));
                appViewHolder.secondaryCard.setCardBackgroundColor(Color.parseColor("#00B8D4"));
                appViewHolder.backgroundView.setBackgroundColor(Color.parseColor("#00B8D4"));
                appViewHolder.ratingBar.setRating(Float.parseFloat("4"));
                currentStyle++;
                break;
            case 3:
                appViewHolder.primaryCard.setCardBackgroundColor(Color.parseColor("#560A86"));
                appViewHolder.secondaryCard.setCardBackgroundColor(Color.parseColor("#560A86"));
                appViewHolder.backgroundView.setBackgroundColor(Color.parseColor("#560A86"));
                appViewHolder.ratingBar.setRating(Float.parseFloat("4"));
                currentStyle++;
                break;
            case 4:
                appViewHolder.primaryCard.setCardBackgroundColor(Color.parseColor("#FE53BB"));
                appViewHolder.secondaryCard.setCardBackgroundColor(Color.parseColor("#FE53BB"));
                appViewHolder.backgroundView.setBackgroundColor(Color.parseColor("#FE53BB"));
                appViewHolder.ratingBar.setRating(Float.parseFloat("4.5"));
                currentStyle++;
                break;
            case 5:
                appViewHolder.primaryCard.setCardBackgroundColor(Color.parseColor("#FF6600"));
                appViewHolder.secondaryCard.setCardBackgroundColor(Color.parseColor("#FF6600"));
                appViewHolder.backgroundView.setBackgroundColor(Color.parseColor("#FF6600"));
                appViewHolder.ratingBar.setRating(Float.parseFloat("5"));
                currentStyle=0;
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Ten rows per entry, so 4 entries give 40 rows. An empty list gives 0 rows, so
        // onBindViewHolder is never called and never divides by zero.
        return imageUrls.size()*10;
    }

    /**
     * Keeps references to the caller's lists, not copies, so they must stay index-aligned for as
     * long as the adapter is in use.
     */
    public AppListAdapter(Context context, ArrayList<String> imageUrls, ArrayList<String> titles, ArrayList<String> links) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.titles = titles;
        this.links = links;
    }

    /**
     * Looks up each child view once per inflated card, so binding does not repeat findViewById.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout clickArea;
        public CardView primaryCard;
        public CardView secondaryCard;
        public TextView backgroundView;
        public ImageView iconView;
        public TextView nameView;
        public TextView installButton;
        public RatingBar ratingBar;

        public AppViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            iconView = itemView.findViewById(R.id.imgIcon);
            backgroundView = itemView.findViewById(R.id.bg);
            installButton = itemView.findViewById(R.id.Install);
            ratingBar = itemView.findViewById(R.id.rating);
            // Set once here because the same holder is rebound many times.
            nameView.setSelected(true);
            primaryCard = itemView.findViewById(R.id.back);
            secondaryCard = itemView.findViewById(R.id.abc);
            clickArea = itemView.findViewById(R.id.onclick);
        }
    }
}
