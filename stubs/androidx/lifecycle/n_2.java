// Stand-in for an obfuscated AndroidX Lifecycle internal (Lifecycle.Event) named by library code.
package androidx.lifecycle;

public enum n_2 {
    ON_PAUSE, ON_STOP
}
