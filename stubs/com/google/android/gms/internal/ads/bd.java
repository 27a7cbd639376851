// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

public class bd {
    public void a(a6_2 result) {
    }

    public void b(Exception error) {
    }
}
