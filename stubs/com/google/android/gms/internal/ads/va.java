// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

public class va {
    public void f(String message) {
    }

    public void g(String message, Object arg) {
    }

    public void e(Object arg1, Object arg2, String message) {
    }

    public void h(String message, Object arg1, Object arg2, Object arg3) {
    }
}
