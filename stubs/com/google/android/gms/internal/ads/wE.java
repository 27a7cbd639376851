// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;

public class wE {
    public static Object Z = new Object();
    public static int b0;
    public static ExecutorService a0;
}
