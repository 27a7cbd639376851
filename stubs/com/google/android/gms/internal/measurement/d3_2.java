// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package com.google.android.gms.internal.measurement;

public class d3_2 {
    public static d3_2 b;
    public static d3_2 c;

    public Object a() {
        return null;
    }
}
