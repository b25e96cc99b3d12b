package app.ads.applist;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same parsing as AppListLoader, but lays the apps out as a single horizontal row.
 */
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
            JSONArray jSONArray = new JSONObject((String) obj).getJSONArray("ad1");
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            final ArrayList<String> arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            // Empty "ad1" arrays change nothing on screen.
            if (jSONArray.length() != 0) {
                // Without a network the lists stay empty and the progress bar stays visible.
                if (AppListLoader.isNetworkAvailable(context)) {
                    for (int i = 0; i < jSONArray.length(); i++) {
                        Log.d("MyAppsLink", "onResponse: Json Data " + jSONArray.get(i).toString() + "\n");
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        String string = jSONObject.getString("image_path");
                        String string2 = jSONObject.getString("ads_name");
                        String string3 = jSONObject.getString("ads_Link");
                        arrayList.add(string);
                        arrayList2.add(string2);
                        arrayList3.add(string3);
                        // A missing "banner" key fails the whole parse although the value is
                        // unused.
                        arrayList4.add(jSONObject.getString("banner"));
                    }
                    // Hidden once every entry is read, so a list that fails keeps its progress bar.
                    progressBar.setVisibility(4);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                // Replaces the shared adapter, so the grid path and this row path overwrite each
                // other.
                AppListLoader.adapter = new AppListAdapter(context, arrayList, arrayList2, arrayList3);
                recyclerView.invalidate();
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(AppListLoader.adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
