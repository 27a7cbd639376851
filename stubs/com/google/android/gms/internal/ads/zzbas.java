// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;

public class zzbas {
    public static Object CREATOR;
    public boolean k;
    public long u;

    public boolean k() {
        return false;
    }

    public ParcelFileDescriptor.AutoCloseInputStream i() {
        return null;
    }

    public boolean r() {
        return false;
    }

    public boolean n() {
        return false;
    }
}
