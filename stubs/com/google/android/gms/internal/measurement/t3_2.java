// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package com.google.android.gms.internal.measurement;

public class t3_2 {
    public static t3_2 k;

    public Object get() {
        return null;
    }
}
