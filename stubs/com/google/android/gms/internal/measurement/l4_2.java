// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package com.google.android.gms.internal.measurement;

public class l4_2 {
    public static l4_2 d;
    public static l4_2 i;

    public Object a() {
        return null;
    }
}
