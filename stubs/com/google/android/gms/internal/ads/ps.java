// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

public interface ps {
    void b(int eventTag, long startTime);

    void d(int eventTag, String errorDescription, long startTime);
}
