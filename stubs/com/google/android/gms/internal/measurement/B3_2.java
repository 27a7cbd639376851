// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package com.google.android.gms.internal.measurement;

public class B3_2 {
    public static B3_2 a;
    public static B3_2 c;

    public Object a() {
        return null;
    }
}
