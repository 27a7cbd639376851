// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

public class yc {
    public Object x;

    public yc() {
    }

    public yc(android.graphics.Typeface typeface, Object metadata) {
    }
}
