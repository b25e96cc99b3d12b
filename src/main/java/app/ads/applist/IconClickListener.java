/*
 * Click handler for the icon. It starts an ACTION_VIEW intent for the adapter's link at the stored
 * index, which the adapter has already wrapped into the list's range.
 */
package app.ads.applist;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class IconClickListener implements View.OnClickListener {

    public final AppListAdapter adapter;
    public final int position;

    public IconClickListener(AppListAdapter adapter, int idx) {
        this.adapter = adapter;
        position = idx;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.links.get(position))));
    }
}
