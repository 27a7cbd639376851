// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import java.util.List;

public class u9 {
    public void X1(List<Object> results) throws RemoteException {
    }
}
