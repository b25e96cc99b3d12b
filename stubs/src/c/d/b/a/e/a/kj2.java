// Stand-in for Google Mobile Ads: the native ad loader builder (X4 = native ad listener,
// k3 = native options, s0 = ad listener, X3 = build). Its methods declare RemoteException
// because the code catches it around them.
package c.d.b.a.e.a;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaeh;

public class kj2 {

    public String adUnitId;
    public l5 nativeListener;
    public yh2 adListener;

    public kj2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void X4(l5 listener) throws RemoteException {
        nativeListener = listener;
    }

    // The test ads need no options.
    public void k3(zzaeh options) throws RemoteException {
    }

    public void s0(yh2 listener) throws RemoteException {
        adListener = listener;
    }

    public NativeAdLoaderClient X3() throws RemoteException {
        return new NativeAdLoaderClient(this);
    }
}
