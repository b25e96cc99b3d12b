/*
 * Click handler for the card area, with the same effect as the icon and install handlers: it views
 * the link at its fixed index through the adapter's context.
 */
package app.ads.applist;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class LinkClickListener implements View.OnClickListener {

    public final AppListAdapter adapter;
    public final int position;

    public LinkClickListener(AppListAdapter adapter, int idx) {
        this.adapter = adapter;
        position = idx;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.links.get(position))));
    }
}
