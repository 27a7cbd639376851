// Stand-in for an obfuscated lifecycle internal named by library code; no app path reaches it.
package androidx.lifecycle;

public class o_2 {
}
