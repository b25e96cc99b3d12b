/*
 * Volley response listener that parses entries the same way as AppListLoader but shows them in one
 * horizontal row instead of a grid. It holds the context, progress bar and list given at
 * construction. On each non-empty response it replaces the shared AppListLoader.adapter.
 */
package app.ads.applist;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListResponseListener implements Response.Listener {

    public final Context context;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public AppListResponseListener(Context context, ProgressBar progressBar, RecyclerView recyclerView) {
        this.context = context;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Object obj) {
        try {
            // The body is cast to String, which fits a StringRequest. A response of any other type
            // would throw ClassCastException, and this try does not catch it.
            JSONArray apps = new JSONObject((String) obj).getJSONArray("ad1");
            ArrayList<String> imageUrls = new ArrayList<>();
            ArrayList<String> titles = new ArrayList<>();
            ArrayList<String> links = new ArrayList<>();
            ArrayList<String> banners = new ArrayList<>();
            if (apps.length() != 0) {
                // With no active network the entries are not read, and the adapter below is built
                // on empty lists.
                if (AppListLoader.isNetworkAvailable(context)) {
                    for (int i = 0; i < apps.length(); i++) {
                        Log.d("MyAppsLink", "onResponse: Json Data " + apps.get(i).toString() + "\n");
                        JSONObject app = apps.getJSONObject(i);
                        imageUrls.add(app.getString("image_path"));
                        titles.add(app.getString("ads_name"));
                        links.add(app.getString("ads_Link"));
                        banners.add(app.getString("banner"));
                    }
                    // Hidden once every entry is read, so a list that fails keeps its progress bar.
                    progressBar.setVisibility(View.INVISIBLE);
                }
                // Horizontal and not reversed, so entries scroll sideways in a single row from the
                // start.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                // Writes the shared static field, so AppListLoader.adapter now points at this
                // adapter even if a grid was loaded earlier.
                AppListLoader.adapter = new AppListAdapter(context, imageUrls, titles, links);
                recyclerView.invalidate();
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(AppListLoader.adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
