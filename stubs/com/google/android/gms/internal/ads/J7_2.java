// Stand-in for an obfuscated Mobile Ads flag (d); p() reads it, and it is off.
package com.google.android.gms.internal.ads;

public class J7_2 {
    public static final J7_2 d = new J7_2();

    public Object p() {
        return Boolean.FALSE;
    }
}
