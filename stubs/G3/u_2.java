// Stand-in for an obfuscated Crashlytics internal named by library code; no app path reaches it.
package G3;

public class u_2 {
    public Object c;

    public u_2(Object owner, Object value, int kind, boolean flag) {
        this.c = owner;
    }
}
