/*
 * Fetches promotion data from a remote JSON host with Volley and uses it in two ways: it opens one
 * link directly in Chrome, or it fills an image slider. openIndividualAd reads a single link and
 * launches it. setupSlider queues loadBanners, then creates the shared static adapter and styles
 * the slider. Each banner response then appends one SliderItem per JSON entry to that adapter, so
 * sliderAdapter must already be set when a response is delivered.
 */
package app.promo.slider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.ads.applist.AppListLoader;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.smarteist.autoimageslider.SliderView;
import com.garrivo.utsavone.starutsav.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PromoLoader {

    /**
     * These scratch fields are overwritten for every entry in loadBanners, so after a response
     * they hold the values of the last entry parsed.
     */
    public String title;
    public String bannerUrl;
    public String webUrl;
    /**
     * Set from indi_url each time openIndividualAd gets a response. A network error or a missing
     * key leaves the previous value in place.
     */
    public String individualUrl;

    /**
     * Replaced with fresh lists on each banner response. Index i in all three lists belongs to the
     * i-th JSON entry, which is how the loop reads back the item it has just added.
     */
    public ArrayList titles;
    public ArrayList bannerUrls;
    public ArrayList webUrls;

    /**
     * Static, so every PromoLoader shares one adapter. Each setupSlider call replaces it, and a
     * banner response adds to whichever adapter the field holds when the response is delivered.
     */
    public static SliderAdapter sliderAdapter;

    /**
     * Requests a JSON object whose ADS object carries indi_url, then launches that link in Chrome
     * with custom-tab extras and the dark primary colour as the toolbar colour.
     */
    public void openIndividualAd(final Context context) {

        String url1 = "https://ads-host.example/Qureka/IndividualUrls.json";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url1, null, new Response.Listener() {
            @Override
            public void onResponse(Object result) {
                JSONObject response = (JSONObject) result;
                // Every failure here is only logged, so the tap then appears to do nothing. This
                // covers a missing ADS or indi_url key, and also no activity for the Chrome
                // package, where startActivity throws ActivityNotFoundException.
                try {

                    JSONObject jsonObject = response.getJSONObject("ADS");

                    Log.d("QurekaAds", "onResponse: Individual Json Data " + jsonObject + "\n" );

                    individualUrl = jsonObject.getString("indi_url");

                    Log.d("QurekaAds", "onResponse: " + individualUrl);

                    // open the URL in Chrome as a custom tab
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // The custom-tabs protocol requires the session key to be present, even with a
                    // null binder, for the intent to open as a custom tab rather than a plain
                    // view.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.colorPrimaryDark));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Pinning the package lets only Chrome handle the intent; no other browser is
                    // used as a fallback.
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(individualUrl));
                    context.startActivity(intent, null);

                } catch (Exception e) {
                    Log.d("QurekaAds", "onResponse: " + e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        Volley.newRequestQueue(context).add(jsonObjectRequest);
    }

    /**
     * Downloads the banner list as text, parses its ADS array and appends one slide per entry to
     * the shared adapter, calling h() after each append. For example, an array of three entries
     * yields three SliderItems and three h() calls.
     */
    public void loadBanners(final Context context) {

        String url = "https://ads-host.example/Qureka/QurekaBanner.json";

        StringRequest stringRequest = new StringRequest(url, new Response.Listener() {
            @Override
            public void onResponse(Object result) {
                String response = (String) result;

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    JSONArray jsonArray = jsonObject.getJSONArray("ADS");

                    titles = new ArrayList();
                    bannerUrls = new ArrayList();
                    webUrls = new ArrayList();

                    // Nothing is added when the array is empty or when AppListLoader reports no
                    // network. An entry missing title, banner_url or web_url throws, which ends
                    // the loop with the earlier entries already in the adapter.
                    if (jsonArray.length() != 0 && AppListLoader.isNetworkAvailable(context)) {

                        for (int i = 0; i < jsonArray.length(); i++) {

                            Log.d("QurekaAds", "onResponse: Json Data " + jsonArray.get(i).toString() + "\n" );

                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                            title = jsonObject1.getString("title");
                            bannerUrl = jsonObject1.getString("banner_url");
                            webUrl = jsonObject1.getString("web_url");

                            titles.add(title);
                            bannerUrls.add(bannerUrl);
                            webUrls.add(webUrl);

                            SliderItem sliderItem = new SliderItem();
                            sliderItem.title = titles.get(i).toString();
                            sliderItem.bannerUrl = bannerUrls.get(i).toString();
                            sliderItem.webUrl = webUrls.get(i).toString();

                            // add the banner and refresh the slider
                            sliderAdapter.items.add(sliderItem);
                            sliderAdapter.h();

                        }
                    }

                } catch (Exception e) {
                    Log.d("QurekaAds", "onResponse: " + e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        Volley.newRequestQueue(context).add(stringRequest);


    }

    /**
     * The banner request is queued before the adapter exists. This works because Volley posts its
     * response to the main thread, which is busy running this method until it returns, and by then
     * sliderAdapter is set.
     */
    public void setupSlider(Context context, final SliderView sliderView) {

        this.loadBanners(context);

        sliderAdapter = new SliderAdapter(context);

        sliderView.setSliderAdapter(sliderAdapter);

        sliderView.setIndicatorAnimation(c.g.a.a.d.d.e.WORM);
        sliderView.setSliderTransformAnimation(c.g.a.d_2.SIMPLETRANSFORMATION);
        // Slides advance left to right on their own every 2 seconds, with white marking the
        // current indicator and gray the others.
        sliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        sliderView.setScrollTimeInSec(2); //set scroll delay in seconds
        sliderView.setAutoCycle(true);

        sliderView.f();
        sliderView.setOnIndicatorClickListener(new c.g.a.a.e.b.b_2.a_2() {
        });
    }
}
