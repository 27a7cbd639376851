// Stand-in for Firebase's ExecutorsRegistrar (not served), with the obfuscated fields library code reads; no app path reaches it.
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
    public static N5.b_2 a_2;
    public static N5.b_2 b;
    public static N5.b_2 c;
}
