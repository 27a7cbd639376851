// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class l5_2 {
    public static void c(Parcel data, Object value) {
    }

    public static Object a(Parcel reply, Object creator) {
        return null;
    }
}
