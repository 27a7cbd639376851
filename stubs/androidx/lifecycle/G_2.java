// Stand-in for an obfuscated AndroidX Lifecycle internal (ProcessLifecycleOwner) named by library code.
package androidx.lifecycle;

public class G_2 {
    public LifecycleRegistry A;
    public int a;
    public int k;
    public boolean s;
    public boolean u;
}
