// Stand-in for an obfuscated Play Billing internal named by library code; no app path reaches it.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;

public class p0_2 {
    public static Result c(String tag, Intent intent) {
        return new Result();
    }

    public static void f(String tag, String message) {
    }

    /** The type c() returns; the code never names its class. */
    public static class Result {
        public int a_2;
    }
}
