/*
 * Fetches a JSON list of app entries with Volley and, if there are any, shows them in a
 * three-column grid through a new AppListAdapter. It also keeps that adapter in a static field.
 * Parsing reads four string fields per entry into parallel lists. A parse failure is only printed,
 * and a network error reaches an empty callback.
 */
package app.ads.applist;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListLoader {

    /**
     * Replaced by each non-empty load here or in AppListResponseListener, so it holds whichever
     * adapter was created last.
     */
    public static AppListAdapter adapter;

    public static void loadAppList(final Context context, final RecyclerView recyclerView, final ProgressBar progressBar) {
        // A new request queue is created on each call. Volley delivers the response string on the
        // main thread, so the listener can touch views directly.
        Volley.newRequestQueue(context).add(new StringRequest("https://applist.example/JSON/Apps/applist1", new Response.Listener() {

            @Override
            public void onResponse(Object obj) {
                try {
                    // A body that is not a JSON object, a missing "ad1" array or any missing field
                    // inside the loop throws JSONException. The views are then left untouched.
                    JSONArray apps = new JSONObject((String) obj).getJSONArray("ad1");
                    ArrayList<String> imageUrls = new ArrayList<>();
                    ArrayList<String> titles = new ArrayList<>();
                    ArrayList<String> links = new ArrayList<>();
                    ArrayList<String> banners = new ArrayList<>();
                    if (apps.length() != 0) {
                        // Without an active network the loop is skipped, and the adapter below is
                        // still built on empty lists, so it shows zero rows.
                        if (isNetworkAvailable(context)) {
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
                        // Three columns per row. The layout manager is replaced on every load.
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                        adapter = new AppListAdapter(context, imageUrls, titles, links);
                        recyclerView.invalidate();
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(adapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }));
    }

    public static boolean isNetworkAvailable(Context context) {
        // True whenever ConnectivityManager reports an active network. The call requires the
        // ACCESS_NETWORK_STATE permission.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }
}
