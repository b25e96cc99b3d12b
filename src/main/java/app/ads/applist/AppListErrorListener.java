/*
 * Volley error listener whose empty body leaves every failed request unhandled.
 */
package app.ads.applist;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AppListErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
