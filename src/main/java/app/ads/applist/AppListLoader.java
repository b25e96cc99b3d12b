package app.ads.applist;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;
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
     * Shared across both loader paths; each response replaces the previous adapter.
     */
    public static AppListAdapter adapter;

    public static void loadAppList(final Context context, final RecyclerView recyclerView, final ProgressBar progressBar) {
        // The response string must be a JSON object with an "ad1" array.
        Volley.newRequestQueue(context).add(new StringRequest("https://applist.example/JSON/Apps/applist1", new Response.Listener() {

            @Override
            public void onResponse(Object obj) {
                try {
                    JSONArray jSONArray = new JSONObject((String) obj).getJSONArray("ad1");
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    final ArrayList arrayList3 = new ArrayList();
                    ArrayList arrayList4 = new ArrayList();
                    // An empty array leaves the list and its progress bar untouched.
                    if (jSONArray.length() != 0) {
                        // Offline, the adapter is still installed but with empty lists, so nothing
                        // is shown and the progress bar stays visible.
                        if (isNetworkAvailable(context)) {
                            for (int i = 0; i < jSONArray.length(); i++) {
                                Log.d("MyAppsLink", "onResponse: Json Data " + jSONArray.get(i).toString() + "\n");
                                JSONObject jSONObject = jSONArray.getJSONObject(i);
                                String string = jSONObject.getString("image_path");
                                String string2 = jSONObject.getString("ads_name");
                                String string3 = jSONObject.getString("ads_Link");
                                arrayList.add(string);
                                arrayList2.add(string2);
                                arrayList3.add(string3);
                                // Each entry must have all four keys, including "banner", or
                                // getString throws and the whole list is dropped; banners are
                                // collected but never used.
                                arrayList4.add(jSONObject.getString("banner"));
                            }
                            // Hidden once every entry is read, so a list that fails keeps its progress bar.
                            progressBar.setVisibility(4);
                        }
                        // Grid of three columns, unlike the horizontal list in
                        // AppListResponseListener.
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                        adapter = new AppListAdapter(context, arrayList, arrayList2, arrayList3);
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
            public void onErrorResponse(VolleyError uVar) {
            }
        }));
    }

    /**
     * True when any active network exists; it says nothing about whether that network reaches the
     * server.
     */
    public static boolean isNetworkAvailable(Context context) {
        return ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo() != null;
    }
}
