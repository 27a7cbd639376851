// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package com.google.android.gms.internal.measurement;

public class f4_2 {
    public static f4_2 b;
    public static f4_2 d;

    public Object a() {
        return null;
    }
}
