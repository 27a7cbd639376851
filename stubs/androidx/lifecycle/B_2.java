// Stand-in for an obfuscated AndroidX Lifecycle internal (LifecycleRegistry) named by library code.
package androidx.lifecycle;

public class B_2 {
    public void d(Object event) {
    }
}
