// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package com.google.android.gms.internal.measurement;

public class v3_2 {
    public static v3_2 a;

    public Object a() {
        return null;
    }
}
