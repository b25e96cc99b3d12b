// Stand-in for the MoPub SDK: the renderer type; inflates the ad layout and fills its texts.
package com.mopub.nativeads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class MoPubAdRenderer {
    public int layoutId;
    public int titleId;
    public int textId;
    public int callToActionId;

    public MoPubAdRenderer(int layoutId, int titleId, int textId, int callToActionId) {
        this.layoutId = layoutId;
        this.titleId = titleId;
        this.textId = textId;
        this.callToActionId = callToActionId;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public void renderAdView(View view, BaseNativeAd ad) {
        setText(view, titleId, ad.title);
        setText(view, textId, ad.text);
        setText(view, callToActionId, ad.callToAction);
    }

    // A binder id with no TextView under the view is skipped, as the SDK leaves it alone.
    public void setText(View view, int id, String text) {
        View found = view.findViewById(id);
        if (found instanceof TextView) {
            ((TextView) found).setText(text);
        } else {
            Log.d("MoPubAdRenderer", "no TextView for id " + id);
        }
    }
}
