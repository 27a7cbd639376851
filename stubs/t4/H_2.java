// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package t4;

import com.google.android.gms.internal.ads.va;

public class H_2 {
    public va B = new va();
    public va D = new va();
    public va E = new va();
    public va F = new va();
    public va G = new va();
    public va H = new va();
    public va I = new va();
    public va J = new va();
    public va K = new va();

    public static Object n0(Object value) {
        return value;
    }
}
