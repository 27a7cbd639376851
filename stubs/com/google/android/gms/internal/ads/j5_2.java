// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public class j5_2 {
    public Parcel L1() {
        return null;
    }

    public Parcel D2(Parcel data, int code) throws RemoteException {
        return null;
    }
}
