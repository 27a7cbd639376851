// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package com.google.android.gms.internal.measurement;

public class T_2 {
}
