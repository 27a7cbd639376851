// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package com.google.android.gms.measurement.internal;

import t4.f0_2;

public class AppMeasurementDynamiteService {
    public f0_2 a;
}
