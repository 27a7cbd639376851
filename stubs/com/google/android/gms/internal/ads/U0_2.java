// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

public class U0_2 {
    public Object s;

    public void a(long time, boolean first, boolean second) {
    }
}
