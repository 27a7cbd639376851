// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package com.google.android.gms.measurement.internal;

public class zznk {
    public String s;
    public Object k;
}
