/*
 * Click handler for the install button. It builds an ACTION_VIEW intent from the adapter's link at
 * its stored index and starts it with the adapter's context.
 */
package app.ads.applist;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class InstallClickListener implements View.OnClickListener {

    public final AppListAdapter adapter;
    public final int position;

    public InstallClickListener(AppListAdapter adapter, int idx) {
        this.adapter = adapter;
        position = idx;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.links.get(position))));
    }
}
