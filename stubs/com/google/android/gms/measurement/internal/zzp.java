// Stand-in for a measurement internal (not served) named by library code; no app path reaches it.
package com.google.android.gms.measurement.internal;

public class zzp {
}
