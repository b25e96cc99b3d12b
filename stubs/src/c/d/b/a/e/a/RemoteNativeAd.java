// Stand-in for Google Mobile Ads: the remote side of a native ad (a5.a), here a plain object.
// Its methods declare RemoteException because the code catches it around them.
package c.d.b.a.e.a;

import android.os.RemoteException;
import android.util.Log;

public class RemoteNativeAd {

    public String headline;

    public RemoteNativeAd(String headline) {
        this.headline = headline;
    }

    public void destroy() throws RemoteException {
        Log.d("Ads", "native ad destroyed: " + headline);
    }

    public String a() throws RemoteException {
        return headline;
    }

    // The test ad has no media.
    public Object A1() throws RemoteException {
        return null;
    }
}
