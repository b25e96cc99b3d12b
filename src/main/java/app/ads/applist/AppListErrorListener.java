package app.ads.applist;

import c.a.b.q;
import c.a.b.u;

/**
 * Request errors are discarded, so a failed fetch leaves any progress bar showing.
 */
public class AppListErrorListener implements q.a_2 {

    @Override
    public void a(u volleyError) {
    }
}
