// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

public class a6_2 {
    public a6_2(Z5 stream, boolean first, boolean second, long value, boolean third) {
    }
}
