// Stand-in for an obfuscated Mobile Ads flag key.
package com.google.android.gms.internal.ads;

public class f7 {
}
