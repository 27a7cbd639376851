// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package com.google.android.gms.internal.measurement;

public class W2_2 {
    public static W2_2 Z;
    public static W2_2 Y;
    public static W2_2 m;
    public static W2_2 r;
    public static W2_2 s;
    public static W2_2 o;
    public static W2_2 n;
    public static W2_2 i;
    public static W2_2 y;
    public static W2_2 c;
    public static W2_2 C;

    public Object a() {
        return null;
    }
}
